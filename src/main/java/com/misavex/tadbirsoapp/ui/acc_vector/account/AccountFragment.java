/*
 * Lists accounts in a paged RecyclerView that is fed by the activity-scoped AccountViewModel. A
 * pick goes to AccountPresenter, which stores the account and calls nextStep here. The lifecycle
 * runs in order: onCreate makes the presenter, onViewCreated runs initData then initLayout,
 * onStart starts the presenter and onDestroy destroys it. Searching, clearing a search and picking
 * a different sort each reload the view model's data.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.account;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.Account;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;
import com.misavex.tadbirsoapp.ui.acc_vector.AccountTree;
import com.misavex.tadbirsoapp.ui.acc_vector.SortDialog;
import com.misavex.tadbirsoapp.ui.acc_vector.base.ACCFragment;

/**
 * The account step, the first one under the ACCOUNT root: its pick decides what the later steps
 * list.
 */
public class AccountFragment extends ACCFragment implements AccountContract.View, SortDialog {

    private AccountViewModel mViewModel;
    private AccountAdapter mAdapter;
    private AccountContract.Presenter mPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_account;
    }

    @Override
    protected AccountTree getAccountTree() {
        return AccountTree.ACCOUNT;
    }

    @Override
    public void onViewClicked(View view) {
        // The sort icon opens the dialog with the presenter's sort titles; every other click goes
        // to the base step.
        if (view.getId() == R.id.img_sort)
            showSortDialog(mPresenter.getSortList());
        else
            super.onViewClicked(view);
    }

    @Override
    public boolean initData() {
        // With no filter there is nothing to clear, so the clear icon is hidden.
        if (getFilter() == null)
            imgClearSearch.setVisibility(View.INVISIBLE);

        // Scoped to the activity, the view model outlives this fragment's view, so it is pointed
        // at this view and presenter each time initData runs.
        mViewModel = ViewModelProviders.of(requireActivity()).get(AccountViewModel.class);
        mViewModel.setView(this);
        mViewModel.setPresenter(mPresenter);
        mViewModel.prepare();

        // Built here because initLayout, which runs next in onViewCreated, sets it on the
        // RecyclerView.
        mAdapter = new AccountAdapter(mPresenter, this);
        // Tied to the view's lifecycle, the observer stops when the view is destroyed, and a
        // recreated view adds a new one without stacking on the old.
        mViewModel.getPagedList().observe(getViewLifecycleOwner(), pagedList -> mAdapter.submitList(pagedList));

        initViewModel();
        return false;
    }

    @Override
    public boolean initLayout() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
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
    public void selectAccount(AccVectorInfo item) {
        mPresenter.setAccount(item);
    }

    @Override
    public void nextStep(AccVectorInfo item) {
        // Moves on with the row's code, the account's FullId.
        super.nextStep(item.getCode());
    }

    @Override
    public void skipNextStep() {
        // Skipping stores an empty account, id 0, so no later step has anything to list.
        setAccount(new Account());
        super.skipNextStep();
    }

    /**
     * A pick of the sort already in use needs no reload, so only onChangedItemSelected acts.
     */
    @Override
    public void onItemSelected(String title, int itemIndex) {
    }

    @Override
    public void onChangedItemSelected(String title, int itemIndex) {
        // Emptying the adapter first keeps the rows of the old sort off screen while the new order
        // loads.
        mAdapter.submitList(null);
        mViewModel.initData();
    }

    @Override
    public void onDisAgree() {
    }

    @Override
    public void setPresenter(AccountContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter's constructor also calls setPresenter on this view, so mPresenter gets the
        // same object twice.
        mPresenter = AccountPresenter.create(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.start();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must come before initLayout, since it creates the adapter that initLayout
        // attaches.
        initData();
        initLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }
}
