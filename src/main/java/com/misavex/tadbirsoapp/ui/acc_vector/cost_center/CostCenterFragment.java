/*
 * Shows cost centers for the account-vector flow as a paged, searchable and sortable list inside
 * ACCVectorActivity. onCreate makes the presenter. onViewCreated then either restores an earlier
 * selection or, for a root other than COST_CENTER, only asks the presenter to prepare list data;
 * otherwise it fills the search box and calls initData and then initLayout. initData links the
 * activity-scoped CostCenterViewModel to this view and presenter, makes a new adapter and feeds
 * the observed paged list into it. Search, clear, sort change and selection reload through the
 * view model, and choosing a row stores its code before moving to the next step.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.cost_center;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.CostCenter;
import com.misavex.tadbirsoapp.data.model.sub_model.ACCVector;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;
import com.misavex.tadbirsoapp.ui.acc_vector.ACCVectorActivity;
import com.misavex.tadbirsoapp.ui.acc_vector.ACCVectorContract;
import com.misavex.tadbirsoapp.ui.acc_vector.AccountTree;
import com.misavex.tadbirsoapp.ui.acc_vector.SortDialog;
import com.misavex.tadbirsoapp.ui.acc_vector.base.ACCFragment;

public class CostCenterFragment extends ACCFragment implements CostCenterContract.View, SortDialog {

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

    private CostCenterViewModel mViewModel;
    private CostCenterAdapter mAdapter;
    private CostCenterContract.Presenter mPresenter;

    public static CostCenterFragment newInstance() {
        return new CostCenterFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cost_center;
    }

    @Override
    protected Fragment getFragment() {
        return this;
    }

    @Override
    protected AccountTree getAccountTree() {
        return AccountTree.COST_CENTER;
    }

    @Override
    public void clearSearch() {
        super.clearSearch();
        initViewModel();
    }

    /**
     * Submitting null empties the adapter so old rows are not shown while the view model reloads;
     * onChangedItemSelected resets the list the same way when the sort option changes.
     */
    public void onItemSelected() {
        mAdapter.submitList(null);

        mViewModel.initData();
    }

    private TextWatcher searchTextChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only an emptied search box acts here: it rebuilds the view model link and the
            // adapter, then attaches the new adapter. Non-empty text does nothing until search is
            // called.
            if (s.length() == 0) {
                initData();
                initRecyclerView();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    //////////////////////////////////////////// override /////////////////////////////////////////

    @Override
    protected ACCVectorContract.View getACC() {
        // These casts need the host activity to be an ACCVectorActivity that implements
        // ACCVectorContract.View; any other host throws ClassCastException.
        assert getActivity() != null;
        return (ACCVectorContract.View) getActivity();
    }

    @Override
    public ACCVector getACCVector() {
        assert getActivity() != null;
        return ((ACCVectorActivity) getActivity()).getACCVector();
    }

    @Override
    public AccountTree getRoot() {
        assert getActivity() != null;
        return ((ACCVectorActivity) getActivity()).getRoot();
    }

    @Override
    public ACCVector getTempACCVector() {
        assert getActivity() != null;
        return ((ACCVectorActivity) getActivity()).getTempACCVector();
    }


    @Override
    @OnClick({R.id.img_search, R.id.img_clear_search, R.id.img_sort})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_sort) {
            // The sort icon opens the presenter's sort options here, while the search and
            // clear-search icons go to ACCFragment's handler.
            showSortDialog(mPresenter.getSortList());
        } else {
            super.onViewClicked(view);
        }
    }

    @Override
    public boolean initData() {
        if (getSortPosition() == 0) {
            setSortPosition(0);
        }

        if (getFilter() == null) {
            setFilter(null);
            // With no filter set there is nothing to clear, so the clear-search icon is hidden.
            imgClearSearch.setVisibility(View.INVISIBLE);
        }

        assert getActivity() != null;
        // The view model is scoped to the activity and outlives this fragment, so the view and
        // presenter are set on it again each time before prepare.
        mViewModel = ViewModelProviders.of(getActivity()).get(CostCenterViewModel.class);
        mViewModel.setView(this);
        mViewModel.setPresenter(mPresenter);
        mViewModel.prepare();

        // initData makes a new adapter on every call, so initRecyclerView must run afterwards to
        // attach it. getViewLifecycleOwner stops list updates once this fragment's view is
        // destroyed.
        mAdapter = new CostCenterAdapter(mPresenter, this);
        mViewModel.getPagedList().observe(getViewLifecycleOwner(), pagedList -> mAdapter.submitList(pagedList));

        initViewModel();

        return false;
    }

    @Override
    public boolean initLayout() {
        initRecyclerView();
        return false;
    }

    @Override
    public void initViewModel() {
        mViewModel.initData();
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
    public boolean validData(boolean showMessage) {
        return false;
    }

    @Override
    public void nextStep(AccVectorInfo bundleArgument) {
        // Integer.valueOf parses the row's code string, so a non-numeric code throws
        // NumberFormatException before navigation. Example: code "12" sets CC code 12 and passes
        // "12" to the base nextStep.
        getCostCenter().setCCCode(Integer.valueOf(bundleArgument.getCode()));
        super.nextStep(bundleArgument.getCode());
    }

    @Override
    public void onItemSelected(String title, int itemIndex) {

    }

    @Override
    public void onChangedItemSelected(String title, int itemIndex) {
        mAdapter.submitList(null);

        mViewModel.initData();
    }

    @Override
    public void onChangeBranch(StateProgressBar.StateNumber stateNumber) {
        super.onChangeBranch(stateNumber);
    }

    @Override
    public void onDisAgree() {

    }

    @Override
    public void search() {
        // search and clearSearch let ACCFragment update its own state first and then reload the
        // list through the view model.
        super.search();
        initViewModel();
    }

    @Override
    public void skipNextStep() {
        // Skipping stores a new cost center with code 0 and passes "0" on; 0 is the value
        // onViewCreated treats as no selection.
        setCostCenter(new CostCenter());
        getCostCenter().setCCCode(0);
        super.nextStep(String.valueOf(getCostCenter().getCCCode()));
    }

    @Override
    public void previousStep() {
        // Going back clears the code and the filter, so a later return to this step starts
        // unfiltered and does not restore a selection.
        setCostCenter(new CostCenter());
        getCostCenter().setCCCode(0);
        setFilter(null);

        super.previousStep();
    }

    @Override
    public void selectCostCenter(AccVectorInfo item) {
        mPresenter.setCostCenter(item);
    }

    @Override
    public void setPresenter(CostCenterContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onViewCreated and onStart, which both use it; onDestroy
        // tears it down.
        mPresenter = CostCenterPresenter.create(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.start();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        etSearch.addTextChangedListener(searchTextChangeListener);

        updateView();
        // A selection is restored when a cost center code is already set. Under the ACCOUNT root
        // the account id must also be nonzero. Example: ACCOUNT root with account id 5 and code 0
        // goes to the else branch.
        if ((getRoot() == AccountTree.COST_CENTER && getACCVector().getCostCenter().getCCCode() != 0) ||
                (getRoot() == AccountTree.ACCOUNT && getACCVector().getAccount().getId() != 0 && getACCVector().getCostCenter().getCCCode() != 0)) {
            super.restoreSelection();
        } else {
            if (getRoot() != AccountTree.COST_CENTER) {
                // For any root other than COST_CENTER with nothing to restore, the method returns
                // early, so the search box, initData and initLayout are skipped on this path.
                mPresenter.prepareListData();
                return;
            } else {
                // Under the COST_CENTER root the saved cost center's name becomes the search
                // filter.
                setFilter(getACCVector().getCostCenter().getName());
            }
        }

        // The text listener is already attached, so the text set here passes through
        // searchTextChangeListener.
        etSearch.setText(getACCVector().getCostCenter().getName());

        initData();
        initLayout();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    //////////////////////////////////////////// methods //////////////////////////////////////////

    private void initRecyclerView() {

        // setHasFixedSize tells RecyclerView that content changes do not change its own size, so
        // it can skip requesting a full layout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setAdapter(mAdapter);
    }

}
