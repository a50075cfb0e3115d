/*
 * Runs the last step of the chooser. Under the ACCOUNT root it first lets the presenter check
 * whether the chosen account needs any detail account, and skips when none does. Otherwise it sets
 * up the view model and paged adapter and shows the list. Search, clear and a changed sort each
 * rerun the query through DetailAccViewModel.initData, whose LiveData pushes new pages to the
 * adapter. A pick goes through the presenter, which stores the DetailAcc and calls nextStep. Since
 * DETAIL_ACC has no next destination, nextStep hands the vector back to the caller.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.detail_acc;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.DetailAcc;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;
import com.misavex.tadbirsoapp.ui.acc_vector.AccountTree;
import com.misavex.tadbirsoapp.ui.acc_vector.SortDialog;
import com.misavex.tadbirsoapp.ui.acc_vector.base.ACCFragment;

/**
 * The detail account step, the last one: a pick or a skip completes the vector.
 */
public class DetailAccFragment extends ACCFragment implements DetailAccContract.View, SortDialog {

    private DetailAccViewModel mViewModel;
    private DetailAccAdapter mAdapter;
    private DetailAccContract.Presenter mPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_detail_acc;
    }

    @Override
    protected AccountTree getAccountTree() {
        return AccountTree.DETAIL_ACC;
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_sort)
            showSortDialog(mPresenter.getSortList());
        else
            super.onViewClicked(view);
    }

    @Override
    public boolean initData() {
        // With no search text the clear icon is hidden; a filter already set leaves the icon as it
        // is.
        if (getFilter() == null)
            imgClearSearch.setVisibility(View.INVISIBLE);

        // The view model is scoped to the activity, so it can outlive this fragment's view.
        // prepare builds the paged LiveData only the first time, and setView points the view model
        // at this fragment again.
        mViewModel = ViewModelProviders.of(requireActivity()).get(DetailAccViewModel.class);
        mViewModel.setView(this);
        mViewModel.setPresenter(mPresenter);
        mViewModel.prepare();

        mAdapter = new DetailAccAdapter(mPresenter, this);
        // The observer uses this fragment as lifecycle owner, so pages stop arriving once the
        // fragment is destroyed.
        mViewModel.getPagedList().observe(this, pagedList -> mAdapter.submitList(pagedList));

        // This posts the first query with the current filter and sort, so the list starts loading.
        initViewModel();
        return false;
    }

    @Override
    public boolean initLayout() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // initLayout must follow initData, because mAdapter is only created there.
        recyclerView.setAdapter(mAdapter);
        return false;
    }

    @Override
    public void initViewModel() {
        mViewModel.initData();
    }

    @Override
    public void search() {
        super.search();
        initViewModel();
    }

    @Override
    public void clearSearch() {
        super.clearSearch();
        initViewModel();
    }

    @Override
    public void selectDetailAcc(AccVectorInfo item) {
        mPresenter.setDetailAcc(item);
    }

    @Override
    public void nextStep(AccVectorInfo item) {
        // As this step is DETAIL_ACC, the base nextStep takes its default branch and returns the
        // vector instead of navigating.
        super.nextStep(item.getCode());
    }

    @Override
    public void skipNextStep() {
        // Skipping stores an empty detail account, id 0.
        setDetailAcc(new DetailAcc());
        super.skipNextStep();
    }

    @Override
    public void previousStep() {
        // Going back also resets the detail account, so a pick made here is not kept when an
        // earlier step is chosen again.
        setDetailAcc(new DetailAcc());
        super.previousStep();
    }

    @Override
    public void onItemSelected(String title, int itemIndex) {
    }

    @Override
    public void onChangedItemSelected(String title, int itemIndex) {
        // Submitting null first empties the list, so rows in the old order are not diffed against
        // the newly sorted ones.
        mAdapter.submitList(null);
        mViewModel.initData();
    }

    @Override
    public void onDisAgree() {
    }

    @Override
    public void setPresenter(DetailAccContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before onViewCreated and onStart use it; its constructor calls
        // setPresenter on this fragment with the same object.
        mPresenter = DetailAccPresenter.create(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // start builds the sort list only once, and onViewClicked reads it through getSortList
        // when the sort icon is tapped.
        mPresenter.start();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Under the ACCOUNT root the list is the detail accounts the account needs; the step is
        // skipped when it needs none.
        if (getRoot() == AccountTree.ACCOUNT) {
            // prepareListData counts on the disk executor, then on the main thread either calls
            // skipNextStep or calls initData and initLayout.
            mPresenter.prepareListData();
        } else {
            initData();
            initLayout();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }
}
