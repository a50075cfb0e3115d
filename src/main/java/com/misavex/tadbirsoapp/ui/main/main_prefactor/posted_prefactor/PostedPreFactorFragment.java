/*
 * Lists posted prefactors and lets the user sort or search them. initData builds an
 * activity-scoped view model and observes its list LiveData, which feeds the adapter. A sort
 * choice from the menu updates mSortType and reposts it, so the view model runs the query again
 * with that value. Setup must follow this order: the presenter is set through setPresenter, then
 * the views are bound, then initData creates the adapter, then initLayout attaches it. onStart has
 * the presenter load its sort captions, and onDestroy releases the presenter's singleton.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor;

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
import com.misavex.tadbirsoapp.data.model.sub_model.PostedPrefactorInfo;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.enums.SortType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor.search_posted_prefactor.SearchPostedPrefactorActivity;
import com.misavex.tadbirsoapp.ui.sp.SPActivity;

import java.util.Objects;

public class PostedPreFactorFragment extends UFragment implements PostedPreFactorContract.View
{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PostedPreFactorContract.Presenter mPresenter;
    private PostedPreFactorViewModel mViewModel;
    private PostedPreFactorAdapter mAdapter;

    /**
     * mSortType holds the SortType value read by the view model. mSortPosition is the index in the
     * sort dialog. mAdapterSize is the count of the last list observed.
     */
    private int mSortType;
    private int mSortPosition;
    private int mAdapterSize = 0;

    private int getAdapterSize() {
        return mAdapterSize;
    }

    private int getSortPosition() {
        return mSortPosition;
    }

    /**
     * Sets a fixed size and a vertical linear layout. mAdapter must already exist, so initData has
     * to run first.
     */
    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
    }

    private void initViewModel() {
        mViewModel.initData();
    }

    @NonNull
    public static PostedPreFactorFragment newInstance() {
        return new PostedPreFactorFragment();
    }

    /**
     * mAdapterSize changes only in the list observer, so it reflects the last emitted list. A size
     * of 0 shows a warning instead of opening the search screen.
     */
    private void onSearchSelected() {
        if (getAdapterSize() == 0) {
            showToast(
                    getActivity(),
                    getResources().getString(R.string.err_msg_empty_list),
                    MessageType.WARNING
            );
        }
        else {
            startActivity(
                    new Intent(getActivity(), SearchPostedPrefactorActivity.class)
            );
        }
    }

    private void onSortSelected() {
        // The position is captured before the dialog opens, so cancelling can restore it and a
        // selection can be compared against it.
        final int currentSort = getSortPosition();

        MDialogManager.basicListDialog(
                UApp.getAppContext(),
                getActivity(),
                mPresenter.getSortList(),
                UApp.getResourceString(R.string.cpt_sort_by),
                getSortPosition(),
                new SelectItemResponseListener() {
                    @Override
                    public void onDisAgree() {
                        setSortPosition(currentSort);
                    }

                    @Override
                    public void onItemSelected(String selectedTitle, int position) {
                        // Choosing the current entry again does nothing, which avoids a needless
                        // query.
                        if (position != currentSort) {

                            setSortPosition(position);
                            // The mapping follows the presenter's caption order. Position 0 gives
                            // ASCENDING; position 1, or any other position, gives DESCENDING.
                            setSortType(
                                    (getSortPosition() == 0 ?
                                            SortType.ASCENDING :
                                            SortType
                                                    .DESCENDING).getValue()
                            );

                            // Reposts the new sort type to the view model; its switchMap then
                            // swaps to a fresh query.
                            initViewModel();
                        }
                    }
                }
        );
    }

    private void setAdapterSize(int adapterSize) {
        mAdapterSize = adapterSize;
    }

    private void setSortPosition(int sortPosition) {
        mSortPosition = sortPosition;
    }

    private void setSortType(int sortType) {
        mSortType = sortType;
    }

    @Override
    public void callPrefactorActivity(final PostedPrefactorInfo postedPrefactorInfo) {

        Intent intent = new Intent(getActivity(), SPActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKey.KEY_DOC_TYPE.getKey(), DocType.SPFACTOR);
        bundle.putSerializable(IntentKey.KEY_FACTOR_TYPE.getKey(), FactorType.SP_PRESALES);
        bundle.putSerializable(IntentKey.KEY_MODE.getKey(), Mode.REVIEW);
        bundle.putInt(IntentKey.KEY_ID.getKey(), postedPrefactorInfo.getSPId());
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @Override
    public int getSortType() {
        return mSortType;
    }


    @Override
    public boolean initData() {

        // The default is dialog position 1 with the DESCENDING type, which keeps the dialog index
        // and the query order consistent.
        setSortPosition(1);
        setSortType(
                SortType.DESCENDING.getValue()
        );

        // Scoped to the activity, so the same view model survives while the fragment's views are
        // rebuilt. requireNonNull throws if the fragment has no activity.
        mViewModel =
                ViewModelProviders.of(
                        Objects.requireNonNull(getActivity())
                ).get(PostedPreFactorViewModel.class);

        // setView must come before setupPostedPrefactorInfoList. That setup posts
        // mView.getSortType(), so a null view would fail. mPresenter is expected to be set already
        // through setPresenter.
        mViewModel.setView(this);
        mViewModel.setPresenter(mPresenter);
        mViewModel.setupPostedPrefactorInfoList();

        mAdapter = new PostedPreFactorAdapter(mPresenter, this);
        // The observer uses the view lifecycle, so it stops when the fragment's view is destroyed.
        mViewModel.getPostedPrefactorInfoListLiveData().observe(
                getViewLifecycleOwner(),
                postedPrefactorInfos -> {
                    // Clearing first makes the new list arrive entirely as inserts, so every row
                    // is bound again. This refreshes each row's "n/total" counter instead of
                    // diffing against the old list.
                    mAdapter.submitList(null);
                    mAdapter.submitList(postedPrefactorInfos);

                    setAdapterSize(postedPrefactorInfos.size());
                }
        );

        return true;
    }

    @Override
    public boolean initLayout() {

        // Enables onCreateOptionsMenu, which supplies the sort and search items.
        setHasOptionsMenu(true);
        initRecyclerView();

        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        Log.i("LOGLOG" , "onActivityCreated  PostedPreFactorFragment");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i("LOGLOG" , "onCreate  PostedPreFactorFragment");
    }

    @Override
    public void onCreateOptionsMenu(
            Menu menu, MenuInflater inflater
    ) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears any items already in the menu, then inflates menu_posted, so this fragment's
        // items appear alone.
        menu.clear();
        inflater.inflate(R.menu.menu_posted, menu);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_posted_so, container, false);
        // The views must be bound before initLayout, because initRecyclerView uses recyclerView.
        ButterKnife.bind(this, view);

        initData();
        initLayout();

        Log.i("LOGLOG" , "onCreateView  PostedPreFactorFragment");

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.i("LOGLOG" , "onDestroy  PostedPreFactorFragment");
        // Clears the presenter's singleton, so the next screen gets a presenter tied to its own
        // view.
        mPresenter.destroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Log.i("LOGLOG" , "onDestroyView  PostedPreFactorFragment");
    }

    @Override
    public void onDetach() {
        super.onDetach();

        Log.i("LOGLOG" , "onDetach  PostedPreFactorFragment");
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Sort and search are handled here and report the event as consumed. Other items go to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.sort:
                onSortSelected();
                return true;
            case R.id.search:
                onSearchSelected();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        Log.i("LOGLOG" , "onPause  PostedPreFactorFragment");
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

    }

    @Override
    public void onResume() {
        super.onResume();


        Log.i("LOGLOG" , "onResume  PostedPreFactorFragment");
    }

    @Override
    public void onStart() {
        super.onStart();


        Log.i("LOGLOG" , "onStart  PostedPreFactorFragment");
        // Loads the sort captions that onSortSelected passes to the dialog. They stay null until
        // this has run.
        mPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();

        Log.i("LOGLOG" , "onStop  PostedPreFactorFragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.i("LOGLOG" , "onViewCreated  PostedPreFactorFragment");
        // Runs initLayout a second time on the same RecyclerView with the same adapter.
        initLayout();
    }

    @Override
    public void setPresenter(PostedPreFactorContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean updateModel() {
        return false;
    }

    @Override
    public boolean updateView() {
        return false;
    }

    @Override
    public boolean validData(boolean includeList) {
        return false;
    }
}
