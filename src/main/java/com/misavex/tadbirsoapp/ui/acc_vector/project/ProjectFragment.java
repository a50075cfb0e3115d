/*
 * Runs the project step: a paged, searchable and sortable list of projects from which one is
 * picked and stored before the flow moves on. The presenter is made in onCreate, so it exists by
 * the time onViewCreated and onStart use it. onViewCreated calls restoreSelection when the vector
 * handed in already holds a project; under the ACCOUNT root with nothing to restore it hands off
 * to the presenter's prepareListData and stops there. Otherwise initData must run before
 * initLayout, because initData builds the adapter that initLayout attaches. A row click reaches
 * selectProject, and the presenter then calls back setProject and nextStep.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.project;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.Project;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;
import com.misavex.tadbirsoapp.ui.acc_vector.AccountTree;
import com.misavex.tadbirsoapp.ui.acc_vector.SortDialog;
import com.misavex.tadbirsoapp.ui.acc_vector.base.ACCFragment;

/**
 * The project step, built as the cost center step.
 */
public class ProjectFragment extends ACCFragment implements ProjectContract.View, SortDialog {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_search)
    AppCompatImageView imgSearch;
    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    @BindView(R.id.img_clear_search)
    AppCompatImageView imgClearSearch;
    @BindView(R.id.img_sort)
    AppCompatImageView imgSort;

    private ProjectViewModel mViewModel;
    private ProjectAdapter mAdapter;
    private ProjectContract.Presenter mPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_project;
    }

    @Override
    protected AccountTree getAccountTree() {
        return AccountTree.PROJECT;
    }

    @Override
    @OnClick({R.id.img_search, R.id.img_clear_search, R.id.img_sort})
    public void onViewClicked(View view) {
        // Only the sort icon is handled here, with the presenter's sort options; the search and
        // clear-search icons go to the base class.
        if (view.getId() == R.id.img_sort)
            showSortDialog(mPresenter.getSortList());
        else
            super.onViewClicked(view);
    }

    @Override
    public boolean initData() {
        // With no filter there is nothing to clear, so the clear icon is hidden; INVISIBLE rather
        // than GONE keeps its space in the layout.
        if (getFilter() == null)
            imgClearSearch.setVisibility(View.INVISIBLE);

        // Scoped to the activity, so the list outlives this fragment's view.
        mViewModel = ViewModelProviders.of(requireActivity()).get(ProjectViewModel.class);
        mViewModel.setView(this);
        mViewModel.setPresenter(mPresenter);
        mViewModel.prepare();

        mAdapter = new ProjectAdapter(mPresenter, this);
        // Observed on the view's lifecycle owner, so delivery stops when the view is destroyed
        // even though the activity-scoped view model stays.
        mViewModel.getPagedList().observe(getViewLifecycleOwner(), pagedList -> mAdapter.submitList(pagedList));

        // Starts the first load; search, clearSearch and a sort change call the same reload later.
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
    public void selectProject(AccVectorInfo item) {
        mPresenter.setProject(item);
    }

    @Override
    public void nextStep(AccVectorInfo item) {
        // The stored project takes the row's code as a number, and Integer.valueOf throws
        // NumberFormatException if the code is not numeric; the base class then advances with the
        // code as a string.
        getProject().setPCode(Integer.valueOf(item.getCode()));
        super.nextStep(item.getCode());
    }

    @Override
    public void skipNextStep() {
        // Skipping stores an empty project, code 0.
        setProject(new Project());
        super.skipNextStep();
    }

    @Override
    public void previousStep() {
        // Dropping the project and the search text means that coming back to this step starts with
        // no selection and no filter.
        setProject(new Project());
        setFilter(null);
        super.previousStep();
    }

    @Override
    public void onItemSelected(String title, int itemIndex) {
    }

    @Override
    public void onChangedItemSelected(String title, int itemIndex) {
        // The old rows are dropped first, so rows in the previous order are not shown while the
        // re-sorted list loads.
        mAdapter.submitList(null);
        mViewModel.initData();
    }

    @Override
    public void onDisAgree() {
    }

    @Override
    public void setPresenter(ProjectContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter's constructor already passes itself to setPresenter; this assignment
        // stores the same instance.
        mPresenter = ProjectPresenter.create(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.start();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A project in the vector handed in is shown again; under the ACCOUNT root the list is
        // the account's projects, and the step is skipped when it has none.
        if ((getRoot() == AccountTree.PROJECT && getACCVector().getProject().getPCode() != 0) ||
                (getRoot() == AccountTree.ACCOUNT && getACCVector().getAccount().getId() != 0 && getACCVector().getProject().getPCode() != 0)) {
            restoreSelection();
            etSearch.setText(getFilter());
        } else if (getRoot() == AccountTree.ACCOUNT) {
            // Example: root ACCOUNT with an account id set and PCode 0 fails the first test and
            // lands here, so initData and initLayout are not run from this method.
            mPresenter.prepareListData();
            return;
        }

        // Reached under the PROJECT root with or without a stored project, under ACCOUNT only when
        // both the account id and PCode are non-zero, and under any other root.
        initData();
        initLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }
}
