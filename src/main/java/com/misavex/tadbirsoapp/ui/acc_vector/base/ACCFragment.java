package com.misavex.tadbirsoapp.ui.acc_vector.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.misavex.helperlibrary.dialog.material_dialog.listener.SelectItemResponseListener;
import com.misavex.helperlibrary.dialog.material_dialog.manager.MDialogManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.Account;
import com.misavex.tadbirsoapp.data.model.CostCenter;
import com.misavex.tadbirsoapp.data.model.DetailAcc;
import com.misavex.tadbirsoapp.data.model.Project;
import com.misavex.tadbirsoapp.data.model.sub_model.ACCVector;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.ui.acc_vector.ACCVectorActivity;
import com.misavex.tadbirsoapp.ui.acc_vector.ACCVectorContract;
import com.misavex.tadbirsoapp.ui.acc_vector.AccountTree;
import com.misavex.tadbirsoapp.ui.acc_vector.SortDialog;
import com.misavex.tadbirsoapp.ui.acc_vector.cost_center.CostCenterFragmentDirections;
import com.misavex.tadbirsoapp.ui.acc_vector.project.ProjectFragmentDirections;

import java.util.List;

/**
 * One step of the account vector chooser: a searchable, sortable list whose pick is stored in the
 * host's vector being chosen (getTempACCVector) before the next step opens. Steps without their
 * own binding are bound by ACCFragment_ViewBinding.
 */
public abstract class ACCFragment extends UFragment implements ACCContract.View {

    protected RecyclerView recyclerView;
    protected AppCompatEditText etSearch;
    protected AppCompatImageView imgSearch;
    protected AppCompatImageView imgClearSearch;
    protected AppCompatImageView imgSort;

    private String mFilter;
    private int mSortPosition;

    @LayoutRes
    protected abstract int getLayoutResId();

    protected abstract AccountTree getAccountTree();

    /**
     * Runs the step's list query again with the current search text and sort.
     */
    public abstract void initViewModel();

    protected Fragment getFragment() {
        return this;
    }

    protected ACCVectorContract.View getACC() {
        return (ACCVectorContract.View) requireActivity();
    }

    /**
     * The vector the chooser was started with.
     */
    public ACCVector getACCVector() {
        return ((ACCVectorActivity) requireActivity()).getACCVector();
    }

    /**
     * The vector being chosen, which goes back to the caller.
     */
    @Override
    public ACCVector getTempACCVector() {
        return ((ACCVectorActivity) requireActivity()).getTempACCVector();
    }

    @Override
    public AccountTree getRoot() {
        return ((ACCVectorActivity) requireActivity()).getRoot();
    }

    public boolean updateView() {
        return false;
    }

    public boolean updateModel() {
        return false;
    }

    public boolean validData(boolean showMessage) {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onChangeBranch(getAccountTree().getStateNumber());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                search();
                break;
            case R.id.img_clear_search:
                clearSearch();
                break;
        }
    }

    @Override
    public void onChangeBranch(StateProgressBar.StateNumber stateNumber) {
        getACC().onChangeBranch(stateNumber);
    }

    public void search() {
        setFilter(etSearch.getText() == null ? null : etSearch.getText().toString());
        imgClearSearch.setVisibility(View.VISIBLE);
    }

    public void clearSearch() {
        setFilter(null);
        etSearch.setText(null);
        imgClearSearch.setVisibility(View.INVISIBLE);
    }

    /**
     * The vector handed in already holds this step's choice: it is kept, and its name becomes the
     * search text.
     */
    protected void restoreSelection() {
        if (getAccountTree() == AccountTree.COST_CENTER) {
            setCostCenter(getACCVector().getCostCenter());
            setFilter(getCostCenter().getName());
        } else if (getAccountTree() == AccountTree.PROJECT) {
            setProject(getACCVector().getProject());
            setFilter(getProject().getName());
        }
    }

    /**
     * Opens the step after this one; after the last step the chosen vector goes back to the caller.
     * The code of the choice is already stored by the step.
     */
    public void nextStep(String code) {
        NavDirections next;
        switch (getAccountTree()) {
            case ACCOUNT:
                next = new ActionOnlyNavDirections(R.id.action_accountFragment_to_costCenterFragment);
                break;
            case COST_CENTER:
                next = CostCenterFragmentDirections.actionCostCenterFragmentToProjectFragment();
                break;
            case PROJECT:
                next = ProjectFragmentDirections.actionProjectFragmentToDetailAccFragment();
                break;
            default:
                getACC().returnACCVector();
                return;
        }
        NavController navController = NavHostFragment.findNavController(getFragment());
        // A step skipped before its list was shown (nothing to choose for the account) leaves the
        // back stack, so going back passes over it.
        NavOptions navOptions = recyclerView.getAdapter() != null ? null : new NavOptions.Builder()
                .setPopUpTo(navController.getCurrentDestination().getId(), true).build();
        navController.navigate(next, navOptions);
    }

    @Override
    public void skipNextStep() {
        nextStep("0");
    }

    /**
     * Back to the step before; from the first step the chooser closes without a vector.
     */
    public void previousStep() {
        NavController navController = NavHostFragment.findNavController(getFragment());
        if (navController.getPreviousBackStackEntry() != null)
            navController.popBackStack();
        else
            getFragment().requireActivity().finish();
    }

    protected void showSortDialog(List<String> items) {
        final SortDialog sortDialog = (SortDialog) getFragment();
        final int previousPosition = getSortPosition();
        MDialogManager.basicListDialog(
                UApp.getAppContext(),
                getActivity(),
                items,
                UApp.getResourceString(R.string.cpt_sort_by),
                previousPosition,
                new SelectItemResponseListener() {
                    @Override
                    public void onItemSelected(String item, int position) {
                        setSortPosition(position);
                        sortDialog.onItemSelected(item, position);
                        if (position != previousPosition)
                            sortDialog.onChangedItemSelected(item, position);
                    }

                    @Override
                    public void onDisAgree() {
                        sortDialog.onDisAgree();
                    }
                });
    }

    /**
     * 0 sorts by code, 1 by name.
     */
    @Override
    public int getSortPosition() {
        return mSortPosition;
    }

    public void setSortPosition(int sortPosition) {
        mSortPosition = sortPosition;
    }

    /**
     * The text searched for in names and codes; null shows every row.
     */
    @Override
    public String getFilter() {
        return mFilter;
    }

    public void setFilter(String filter) {
        mFilter = filter;
    }

    public void setAccount(Account account) {
        getTempACCVector().setAccount(account);
    }

    public CostCenter getCostCenter() {
        return getTempACCVector().getCostCenter();
    }

    public void setCostCenter(CostCenter costCenter) {
        getTempACCVector().setCostCenter(costCenter);
    }

    public Project getProject() {
        return getTempACCVector().getProject();
    }

    public void setProject(Project project) {
        getTempACCVector().setProject(project);
    }

    public void setDetailAcc(DetailAcc detailAcc) {
        getTempACCVector().setDetailAcc(detailAcc);
    }
}
