/*
 * Hosts a search screen for posted pre-factors. onCreateView binds the views, builds the adapter
 * and the activity-scoped view model, and observes the filtered list. The options menu opens an
 * expanded SearchView, and each submitted query becomes the filter. Every submit or sort change
 * calls the view model's initData, which reposts the current filter so the list LiveData reloads
 * and the observer resubmits rows to the adapter. setPresenter must run before onStart and
 * onDestroy, which call the presenter, and collapsing the search view finishes the whole activity.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor.search_posted_prefactor;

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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.helperlibrary.dialog.material_dialog.listener.SelectItemResponseListener;
import com.misavex.helperlibrary.dialog.material_dialog.manager.MDialogManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedPrefactorInfo;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.enums.SortType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.ui.sp.SPActivity;

import java.util.List;
import java.util.Objects;

public class SearchPostedPreFactorFragment extends UFragment
        implements SearchPostedPreFactorContract.View{

    /**
     * Filled by ButterKnife.bind in onCreateView and null before then.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Menu mMenu;
    private MenuItem mMenuItem;
    private SearchView mSearchView;

    /**
     * Holds a SortType value that the view exposes through getSortType.
     */
    private int mSortType;
    /**
     * Index picked in the sort dialog: 0 means ascending and any other value means descending.
     */
    private int mSortPosition;

    /**
     * Last submitted query after DC.faToEn. It stays null until the first submit, so the first
     * load posts null to the view model.
     */
    private String mFilter;

    private SearchPostedPreFactorAdapter mAdapter;
    /**
     * Obtained with the activity as owner, so it outlives this fragment's view, and later views
     * reuse the same instance.
     */
    private SearchPostedPreFactorViewModel mViewModel;
    private SearchPostedPreFactorContract.Presenter mPresenter;

    public SearchPostedPreFactorFragment() {
        // Required empty public constructor
    }

    @NonNull
    public static SearchPostedPreFactorFragment newInstance() {

        return new SearchPostedPreFactorFragment();
    }

    private int getSortPosition() {
        return mSortPosition;
    }

    /**
     * init recycler view
     */
    private void initRecyclerView() {
        // Improve performance if you know that changes in content
        // do not change the size of the RecyclerView
        recyclerView.setHasFixedSize(true);

        // Set a linear layout manager to position elements in this list
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // mAdapter must already exist, so initData has to run before initLayout.
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * init view model
     */
    private void initViewModel() {
        mViewModel.initData();
    }

    /**
     * collapse search view. called when user press back button.
     */
    private void onSearchViewCollapse() {
        // Back collapses the search item, which clears the menu and leaves the screen by finishing
        // the host activity.
        mMenu.clear();
        Objects.requireNonNull(getActivity()).finish();
    }

    /**
     * expand searchView. called when user press search button in toolbar.
     */
    private void onSearchViewExpand() {
        mSearchView.setIconified(false);
        // Clears the rows so earlier results are not shown while a new query is typed.
        mAdapter.submitList(null);
    }

    /**
     * Show list of sort list and set selected item.
     */
    private void onSortSelected() {
        // The position is saved before the dialog opens so a cancel can restore it and picking the
        // same entry again skips the reload.
        final int sortPosition = getSortPosition();

        MDialogManager.basicListDialog(
                UApp.getAppContext(),
                getActivity(),
                mPresenter.getSortList(),
                UApp.getResourceString(R.string.cpt_sort_by),
                getSortPosition(),
                new SelectItemResponseListener() {

                    @Override
                    public void onItemSelected(String text, int position) {

                        if (position != sortPosition) {
                            setSortPosition(position);

                            // Position 0 gives ascending and position 1 gives descending, matching
                            // the presenter's label order (ascending first, then descending).
                            int type =
                                    getSortPosition() == 0 ?
                                            SortType.ASCENDING.getValue() :
                                            SortType.DESCENDING.getValue();

                            setSortType(type);

                            // Reloads by reposting the filter; the view model's query takes only
                            // the filter.
                            initViewModel();
                        }
                    }

                    @Override
                    public void onDisAgree() {
                        // Restores the position held before the dialog opened.
                        setSortPosition(sortPosition);
                    }
                }
        );
    }

    /**
     * search view listeners
     */
    private void searchViewListeners() {
        mMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(@NonNull MenuItem item) {
                // Only the search item reacts. Returning true lets the collapse or expand go
                // ahead.
                if (item.getItemId() == R.id.search)
                    onSearchViewCollapse();

                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(@NonNull MenuItem item) {

                if (item.getItemId() == R.id.search)
                    onSearchViewExpand();

                return true;
            }
        });

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String text) {

                // Empty text clears the rows without running a query. Returning false keeps
                // SearchView's own handling.
                if (text.equals(""))
                    mAdapter.submitList(null);

                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {

                query = DC.faToEn(query);

                // The filter is stored before the reload because initViewModel reads it back
                // through getFilter.
                setFilter(query);
                initViewModel();

                return false;
            }
        });
    }

    private void setSortPosition(int position) {
        mSortPosition = position;
    }

    private void setSortType(int type) {
        mSortType = type;
    }

    /**
     * NavigateViews
     ***********************************
     */
    @Override
    public void callPrefactorActivity(PostedPrefactorInfo postedPrefactorInfo) {
        // Opens SPActivity in review mode for this pre-factor, identified by its SP id, with the
        // doc type, factor type and mode passed as Serializable extras.
        Intent intent = new Intent(getActivity(), SPActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKey.KEY_DOC_TYPE.getKey(), DocType.SPFACTOR);
        bundle.putSerializable(IntentKey.KEY_FACTOR_TYPE.getKey(), FactorType.SP_PRESALES);
        bundle.putSerializable(IntentKey.KEY_MODE.getKey(), Mode.REVIEW);
        bundle.putInt(IntentKey.KEY_ID.getKey(), postedPrefactorInfo.getSPId());
        intent.putExtras(bundle);

        startActivity(intent);
    }

    /**
     * Contract
     * implemented methods
     ***********************************
     */
    public String getFilter() {
        return mFilter;
    }

    public int getSortType() {
        return mSortType;
    }

    /**
     * Starts at position 1 and descending, the second of the presenter's labels. It then wires
     * this view and the presenter into the view model and builds the filtered LiveData, which
     * already posts the current filter.
     */
    @Override
    public boolean initData() {

        setSortPosition(1);
        setSortType(SortType.DESCENDING.getValue());


        mViewModel =
                ViewModelProviders.of(
                        Objects.requireNonNull(
                                getActivity())).get(SearchPostedPreFactorViewModel.class);

        mViewModel.setView(this);
        mViewModel.setPresenter(mPresenter);

        mViewModel.setupFilteredList();

        // Built before the observer is registered because onChanged submits to it.
        mAdapter = new SearchPostedPreFactorAdapter(mPresenter, this);

        // Uses the view's lifecycle owner, so updates stop when the view is destroyed and each new
        // view registers its own observer.
        mViewModel.getPostedPrefactorInfoList().observe(
                getViewLifecycleOwner(),
                new Observer<List<PostedPrefactorInfo>>() {
                    @Override
                    public void onChanged(List<PostedPrefactorInfo> postedPrefactorInfoList) {
                        // Submitting null first empties the list, so the new list is inserted
                        // whole instead of being diffed against the old rows.
                        mAdapter.submitList(null);
                        mAdapter.submitList(postedPrefactorInfoList);
                    }
                });

        return true;
    }

    @Override
    public boolean initLayout() {
        // Without this flag onCreateOptionsMenu is not called, and the search view and its
        // listeners are never set up.
        setHasOptionsMenu(true);

        initRecyclerView();

        return true;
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
    public boolean validData(boolean b) {
        return false;
    }

    /**
     * lifecycle methods
     * *************************
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("LOGLOG", "onCreate  PostedPreFactorFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View parentView = inflater.inflate(R.layout.fragment_posted_so, container, false);

        ButterKnife.bind(this, parentView);

        // bind must come first because initRecyclerView uses recyclerView, and initData must
        // precede initLayout because it creates mAdapter.
        initData();
        initLayout();

        Log.i("LOGLOG", "onCreateView  PostedPreFactorFragment");

        return parentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i("LOGLOG", "onActivityCreated  PostedPreFactorFragment");
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes existing items so only the search menu remains.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);

        mMenu = menu;

        mMenuItem = menu.findItem(R.id.search);
        mSearchView = (SearchView) mMenuItem.getActionView();
        mSearchView.setQueryHint(UApp.getResourceString(R.string.cpt_search_by_customer));
        // The listeners are attached after this call, so this first expansion does not run
        // onSearchViewExpand.
        mMenuItem.expandActionView();

        searchViewListeners();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("LOGLOG", "onStart  PostedPreFactorFragment");
        // Loads the sort labels, which the sort dialog relies on.
        mPresenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("LOGLOG", "onResume  PostedPreFactorFragment");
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
    public void onDestroy() {
        super.onDestroy();
        Log.i("LOGLOG", "onDestroy  PostedPreFactorFragment");
        // Clears the presenter's static instance, so the next request builds a new one.
        mPresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i("LOGLOG", "onDetach  PostedPreFactorFragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i("LOGLOG", "onViewCreated  PostedPreFactorFragment");
        // Runs initLayout again after onCreateView has already run it.
        initLayout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("LOGLOG", "onDestroyView  PostedPreFactorFragment");
    }

    public void setFilter(String filter) {
        mFilter = filter;
    }

    @Override
    public void setPresenter(SearchPostedPreFactorContract.Presenter presenter) {
        // Called from the presenter's constructor, which passes itself in.
        mPresenter = presenter;
    }
}
