/*
 * Shows posted sales orders in a RecyclerView and lets the user search them or switch between
 * ascending and descending order from the options menu. mPresenter must be set through
 * setPresenter before onCreateView, because initData hands it to the ViewModel and the adapter.
 * onCreateView runs initData first: it sets the default sort, wires the activity-scoped
 * PostedSOViewModel and builds the adapter. Only then does it run initLayout, which attaches that
 * adapter to the list. The ViewModel reads the sort type back through getSortType, and its list
 * LiveData feeds submitList, so posting a new sort type reloads the list. onStart fills the
 * presenter's sort items and onDestroy drops the presenter.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.posted_so;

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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misavex.helperlibrary.dialog.material_dialog.listener.SelectItemResponseListener;
import com.misavex.helperlibrary.dialog.material_dialog.manager.MDialogManager;
import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedSOInfo;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.enums.SortType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.ui.main.main_so.posted_so.search_posted_so.SearchPostedSOActivity;
import com.misavex.tadbirsoapp.ui.sp.SPActivity;

/**
 * (View of {@link PostedSOViewModel},{@link PostedSOPresenter}).<br>
 *
 * Show the list of PostedSO({@link PostedSOInfo}) and start SPActivity<br>
 * when the observation button is pressed({@link PostedSOContract.View#callSOActivity(PostedSOInfo)}).<br>
 * The list is reloaded when the sort option changes({@link PostedSOContract.Presenter#getSortList()}).
 */
public class PostedSOFragment extends UFragment implements PostedSOContract.View {

    private PostedSOViewModel mViewModel;
    /**
     * Set only through setPresenter. It must be non-null by onCreateView and onStart, which pass
     * it on and call start on it.
     */
    private PostedSOContract.Presenter mPresenter;

    /*      Views       */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /*      Other       */
    private PostedSOAdapter mAdapter;
    /**
     * mSortPosition is the index picked in the sort dialog: 0 is ascending and 1 is descending,
     * matching the order of the presenter's sort list. mAdapterSize is the size of the last list
     * the observer received, so it stays 0 until the first query result arrives.
     */
    private int mSortPosition, mAdapterSize = 0;
    /**
     * Holds a SortType value, which the ViewModel reads through getSortType each time it posts a
     * new query.
     */
    private int mSortType;

    /*      Lifecycle Events        */
    //<editor-fold desc="LifeCycle Events">
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i("LOGLOG", "onActivityCreated  PostedPreFactorFragment");
    }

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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_posted_so, container, false);

        // Views must be bound before initLayout touches recyclerView. initData must run before
        // initLayout because initRecyclerView attaches mAdapter, which initData creates.
        ButterKnife.bind(this, view);
        initData();
        initLayout();

        Log.i("LOGLOG", "onCreateView  PostedPreFactorFragment");
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("LOGLOG", "onDestroy  PostedPreFactorFragment");

        // destroy clears the presenter's static singleton, so a later fragment gets a fresh
        // presenter tied to itself instead of this one.
        mPresenter.destroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("LOGLOG", "onDestroyView  PostedPreFactorFragment");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i("LOGLOG", "onDetach  PostedPreFactorFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("LOGLOG", "onPause  PostedPreFactorFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("LOGLOG", "onResume  PostedPreFactorFragment");
    }

    @Override
    public void onStart() {
        super.onStart();
        // start fills the sort list that onSortSelected reads, so the sort dialog depends on
        // onStart having run.
        mPresenter.start();
        Log.i("LOGLOG", "onStart  PostedPreFactorFragment");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("LOGLOG", "onStop  PostedPreFactorFragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i("LOGLOG", "onViewCreated  PostedPreFactorFragment");
    }
    //</editor-fold>

    /*      Setup Views     */
    /**
     * These methods include some operation on the views such as init some [View].
     */
    //<editor-fold desc="SetupViews">
    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Makes the ViewModel post the current mSortType, so setSortType has to come first. The
     * switchMap then swaps to a query in that order and the observer receives the new list.
     */
    private void initViewModel() {
        /* Get data from View to show in posted tab */
        mViewModel.initData();
    }
    //</editor-fold>

    /*      Setup then Other*/
    @NonNull
    public static PostedSOFragment newInstance() {
        return new PostedSOFragment();
    }

    //<editor-fold desc="Getter Setter">
    private int getAdapterSize() {
        return mAdapterSize;
    }

    private int getSortPosition() {
        return mSortPosition;
    }

    private void setAdapterSize(int size) {
        mAdapterSize = size;
    }

    private void setSortPosition(int position) {
        mSortPosition = position;
    }

    private void setSortType(int type) {
        mSortType = type;
    }
    //</editor-fold>

    //<editor-fold desc="Menu Option Clicked Listeners">
    private void onSearchSelected() {
        // mAdapterSize mirrors the last delivered list. An empty or not-yet-loaded list therefore
        // shows a warning toast instead of opening search.
        if (getAdapterSize() == 0)
            showToast(getActivity(),
                    getResources().getString(R.string.err_msg_empty_list), MessageType.WARNING);
        else
            startActivity(new Intent(getActivity(), SearchPostedSOActivity.class));
    }

    private void onSortSelected() {
        // Captured before the dialog opens, so a cancel can restore it and picking the same item
        // again is ignored.
        final int initialPosition = getSortPosition();
        MDialogManager.basicListDialog(
                UApp.getAppContext(),
                getActivity(), mPresenter.getSortList(),
                UApp.getResourceString(R.string.cpt_sort_by),
                getSortPosition(),
                new SelectItemResponseListener() {
                    @Override
                    public void onDisAgree() {
                        setSortPosition(initialPosition);
                    }

                    @Override
                    public void onItemSelected(String text, int position) {
                        /* If [SortPosition] changed, set sortType and then initViewModel(). */
                        if (position != initialPosition) {
                            setSortPosition(position);
                            // Example: the default position 1 gives DESCENDING, while picking
                            // position 0 gives ASCENDING and reloads the list. Any index other
                            // than 0 maps to DESCENDING.
                            setSortType((getSortPosition() == 0 ? SortType.ASCENDING : SortType.DESCENDING).getValue());
                            initViewModel();
                        }
                    }
                });
    }
    //</editor-fold>

    /*      PostedSOAdapter Callbacks       */
    /**
     * {@link PostedSOContract.View#callSOActivity(PostedSOInfo)},{@link PostedSOContract.View#getSortType()}
     */
    //<editor-fold desc="PostedSOAdapter CallBacks">
    @Override
    public void callSOActivity(PostedSOInfo postedSOInfo) {

        // Opens SPActivity in review mode for a sales order. Doc type, factor type and mode go in
        // as serializable enums and the order's id as an int, each under its IntentKey key.
        Intent intent = new Intent(getActivity(), SPActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKey.KEY_DOC_TYPE.getKey(), DocType.SALESORDER);
        bundle.putSerializable(IntentKey.KEY_FACTOR_TYPE.getKey(), FactorType.SP_NONE);
        bundle.putSerializable(IntentKey.KEY_MODE.getKey(), Mode.REVIEW);
        bundle.putInt(IntentKey.KEY_ID.getKey(), postedSOInfo.getSOId());
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @Override
    public int getSortType() {
        return mSortType;
    }
    //</editor-fold>

    /*      Publicly Overridden Methods     */
    //<editor-fold desc="Publicly Overridden Methods">
    @Override
    public boolean initData() {
        //set default value for sort position
        setSortPosition(1);//descending
        // The sort type must be set before setupPostedSOInfoList below, because that call
        // immediately posts getSortType as the first query's order.
        setSortType(SortType.DESCENDING.getValue());

        // The ViewModel is scoped to the activity, so the same instance outlives this fragment's
        // view. Each view creation re-points it at this fragment and rebuilds its list LiveData.
        mViewModel = ViewModelProviders.of(getActivity()).get(PostedSOViewModel.class);
        mViewModel.setView(this);
        mViewModel.setPresenter(mPresenter);
        mViewModel.setupPostedSOInfoList();
        mAdapter = new PostedSOAdapter(mPresenter, this);

        /* First initiation, here subscribe adapter to viewModel. */
        mViewModel.getPostedSOInfoListLiveData().observe(getViewLifecycleOwner(), preFactorPostedList -> {
            // Each emission replaces the adapter's list, which is diffed with DIFF_CALLBACK.
            // Observing with the view's lifecycle owner stops delivery once the view is destroyed.
            mAdapter.submitList(preFactorPostedList);

            /* Keep the list size for the search option. */
            setAdapterSize(preFactorPostedList.size());
        });
        return true;
    }

    @Override
    public boolean initLayout() {
        /* Option menu should be explicitly called */
        setHasOptionsMenu(true);

        /* Init recyclerView manager and adapter */
        initRecyclerView();

        return true;
    }

    @Override
    public boolean updateModel() {
        // updateModel, updateView and validData have no work on this screen and all return false.
        return false;
    }

    @Override
    public boolean updateView() {
        return false;
    }

    @Override
    public boolean validData(boolean showMessage) {
        return false;
    }

    @Override
    public void setPresenter(@Nullable PostedSOContract.Presenter presenter) {
        mPresenter = presenter;
    }

    //OptionMenu
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Items already in the menu are cleared before menu_posted is inflated. This way only this
        // screen's options show, and repeated calls don't duplicate them.
        super.onCreateOptionsMenu(menu, inflater);

        /* Clear old options */
        menu.clear();
        /* Set new options*/
        inflater.inflate(R.menu.menu_posted, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        /* handle item selection. */
        switch (item.getItemId()) {
            // Search and sort are consumed here by returning true; any other item goes to the
            // superclass.
            case R.id.search:
                onSearchSelected();
                return true;

            case R.id.sort:
                onSortSelected();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //</editor-fold>
}
