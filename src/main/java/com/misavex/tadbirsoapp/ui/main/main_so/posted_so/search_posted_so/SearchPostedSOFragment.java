/*
 * Runs the search UI. initData wires the activity-scoped view model and the adapter, and the
 * options menu opens an expanded search field. Submitting a query stores the converted filter and
 * asks the view model to reload; the LiveData result then replaces the adapter's list. Collapsing
 * the search field finishes the host activity. Sort position and SortType value are kept here and
 * exposed through getSortType, and the observation button of a row opens SPActivity in review
 * mode.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.posted_so.search_posted_so;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.helperlibrary.dialog.material_dialog.listener.SelectItemResponseListener;
import com.misavex.helperlibrary.dialog.material_dialog.manager.MDialogManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedSOInfo;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.enums.SortType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.ui.sp.SPActivity;

import java.util.Objects;

public class SearchPostedSOFragment extends UFragment implements SearchPostedSOContract.View {

    private Menu mMenu;
    private SearchView mSearchView;
    private MenuItem mMenuItem;
    /**
     * Last submitted query after DC.faToEn. It stays null until the first submit, so the view
     * model's first load is posted with null.
     */
    private String mFilter;
    private int mSortType;
    /**
     * Index into the presenter's sort list, where 0 means ascending and 1 means descending; it is
     * kept in step with mSortType.
     */
    private int mSortPosition;

    private SearchPostedSOAdapter mAdapter;
    private SearchPostedSOContract.Presenter mPresenter;
    private SearchPostedSOViewModel mViewModel;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @NonNull
    public static SearchPostedSOFragment newInstance() {
        return new SearchPostedSOFragment();
    }

    @Override
    public boolean initData() {
        // Position 1 and DESCENDING must agree, because onSortSelected maps position 0 to
        // ASCENDING and any other position to DESCENDING.
        setSortPosition(1);  // 0: Ascending, 1: Descending
        setSortType(SortType.DESCENDING.getValue());

        // The view model is scoped to the activity, so the same instance and its LiveData outlive
        // a recreated fragment view. setView and setPresenter must come before initLiveData, since
        // initLiveData at once calls initData, which reads getFilter from the view.
        mViewModel =
                ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(SearchPostedSOViewModel.class);
        mViewModel.setView(this);
        mViewModel.setPresenter(mPresenter);
        mViewModel.initLiveData();

        // The adapter is created here, before initLayout attaches it in initRecyclerView, so
        // onCreateView must keep initData ahead of initLayout.
        mAdapter = new SearchPostedSOAdapter(mPresenter, this);

        // getViewLifecycleOwner ties the observer to the view, so a destroyed view stops receiving
        // lists. Submitting null first clears the rows, so every row in the new list is bound
        // again; this refreshes each "n/total" counter even for rows the diff would have kept.
        mViewModel.getPostedSOInfoListLiveData().observe(getViewLifecycleOwner(), postedSOInfos -> {
            mAdapter.submitList(null);
            mAdapter.submitList(postedSOInfos);
        });

        return true;
    }

    @Override
    public boolean initLayout() {
        // Without this, onCreateOptionsMenu is not called and the search field never appears.
        setHasOptionsMenu(true);
        initRecyclerView();
        return true;
    }

    private void initRecyclerView() {
        // This tells RecyclerView that changes to the rows don't resize the list widget itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean validData(boolean isAdding) {
        return false;
    }

    @Override
    public boolean updateView() {
        return false;
    }

    @Override
    public boolean updateModel() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("LOGLOG", "onCreate  PostedPreFactorFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_posted_so, container, false);
        // Binds recyclerView from the inflated view; it must run before initLayout, which
        // configures that field.
        ButterKnife.bind(this, view);
        initData();
        initLayout();
        Log.i("LOGLOG", "onCreateView  PostedPreFactorFragment");

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i("LOGLOG", "onActivityCreated  PostedPreFactorFragment");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting the presenter builds the sort labels once; a later start keeps the existing
        // list.
        mPresenter.start();
        Log.i("LOGLOG", "onStart  PostedPreFactorFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("LOGLOG", "onResume  PostedPreFactorFragment");
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is cleared before inflating so the search item isn't added twice if the menu is
        // built again.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        mMenu = menu;

        mMenuItem = menu.findItem(R.id.search);
        mSearchView = (SearchView) mMenuItem.getActionView();
        // The query hint text comes from an app string resource.
        mSearchView.setQueryHint(UApp.getResourceString(R.string.cpt_search_by_customer));

        // The field opens expanded as soon as the menu is built. The listeners are attached only
        // after this call, so this first expansion doesn't run onSearchViewExpand.
        mMenuItem.expandActionView();
        searchViewListeners();

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("LOGLOG", "onPause  PostedPreFactorFragment");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("LOGLOG", "onStop  PostedPreFactorFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("LOGLOG", "onDestroyView  PostedPreFactorFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("LOGLOG", "onDestroy  PostedPreFactorFragment");
        // The presenter's static instance is cleared here as well as in the activity's onDestroy.
        mPresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i("LOGLOG", "onDetach  PostedPreFactorFragment");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i("LOGLOG", "onViewCreated  PostedPreFactorFragment");
    }

    @Override
    public void callSOActivity(PostedSOInfo postedSOInfo) {
        // Opens SPActivity for the chosen order. The intent carries the SALESORDER doc type,
        // SP_NONE factor type, REVIEW mode and the order's id under the IntentKey keys.
        Intent intent = new Intent(getActivity(), SPActivity.class);
        Bundle extras = new Bundle();

        extras.putSerializable(IntentKey.KEY_DOC_TYPE.getKey(), DocType.SALESORDER);
        extras.putSerializable(IntentKey.KEY_FACTOR_TYPE.getKey(), FactorType.SP_NONE);
        extras.putSerializable(IntentKey.KEY_MODE.getKey(), Mode.REVIEW);
        extras.putInt(IntentKey.KEY_ID.getKey(), postedSOInfo.getSOId());

        intent.putExtras(extras);
        startActivity(intent);
    }

    @Override
    public String getFilter() {
        return mFilter;
    }

    public void setFilter(String mFilter) {
        this.mFilter = mFilter;
    }

    @Override
    public int getSortType() {
        return mSortType;
    }

    private void setSortType(int sortType) {
        mSortType = sortType;
    }

    private int getSortPosition() {
        return mSortPosition;
    }

    private void setSortPosition(int sortPosition) {
        mSortPosition = sortPosition;
    }

    private void onSearchViewExpand() {
        // This shows the text box instead of the search icon, and empties the list until a query
        // is submitted.
        mSearchView.setIconified(false);
        mAdapter.submitList(null);
    }

    private void onSearchViewCollapse() {
        // Collapsing the search field ends the screen: the menu is cleared and the host activity
        // is finished.
        mMenu.clear();
        Objects.requireNonNull(getActivity()).finish();
    }

    private void searchViewListeners() {
        mMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Only the search item is handled. Returning true lets the expand or collapse go
                // ahead for any item.
                switch (item.getItemId()) {
                    case R.id.search:
                        onSearchViewExpand();
                        break;
                    default:
                        break;
                }
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.search:
                        onSearchViewCollapse();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // OnSubmit Data...
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query is passed through DC.faToEn before it becomes the filter.
                // initViewModel then posts it, which swaps in a new DAO query. Returning false
                // leaves SearchView's own submit handling in place.
                query = DC.faToEn(query);
                setFilter(query);
                initViewModel();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text empties the list at once. Only a submit loads rows again, so
                // typing alone never queries.
                if (newText.equals("")) {
                    mAdapter.submitList(null);
                }
                return false;
            }
        });

    }

    private void initViewModel() {
        mViewModel.initData();
    }

    /**
     * Shows a single-choice dialog of the presenter's sort labels with the current position
     * checked, and reloads only when the choice differs. For example, with the initial position 1,
     * picking index 0 sets position 0 and ASCENDING and posts the unchanged filter, which reruns
     * the query.
     */
    private void onSortSelected() {
        // The position is captured before the dialog opens, so both callbacks compare against it
        // or restore it.
        final int initialSortPosition = getSortPosition();

        MDialogManager.basicListDialog(
                UApp.getAppContext(),
                getActivity(),
                mPresenter.getSortList(),
                UApp.getResourceString(R.string.cpt_sort_by),
                getSortPosition(),
                new SelectItemResponseListener() {
                    @Override
                    public void onItemSelected(String itemName, int selectedItemIndex) {
                        // Changed
                        if (selectedItemIndex != initialSortPosition) {
                            setSortPosition(selectedItemIndex);
                            SortType sortType = getSortPosition() == 0 ?
                                    SortType.ASCENDING : SortType.DESCENDING;
                            setSortType(sortType.getValue());
                            initViewModel();
                        }
                    }

                    @Override
                    public void onDisAgree() {
                        setSortPosition(initialSortPosition);
                    }
                });
    }

    /**
     * The presenter's constructor calls this, giving the fragment the presenter that initData
     * later hands to the view model and the adapter.
     */
    @Override
    public void setPresenter(SearchPostedSOContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
