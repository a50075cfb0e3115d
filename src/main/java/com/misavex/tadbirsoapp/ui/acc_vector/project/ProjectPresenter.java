/*
 * Presenter of the project step: it supplies the base presenter with a count of the projects
 * linked to an account, and turns a picked list row into the Project that the view stores. It
 * registers itself with the view when it is built.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.project;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.Project;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;
import com.misavex.tadbirsoapp.ui.acc_vector.base.ACCPresenter;

/**
 * Presenter of the project step.
 */
public class ProjectPresenter extends ACCPresenter implements ProjectContract.Presenter {

    private final ProjectContract.View mView;

    private ProjectPresenter(@NonNull ProjectContract.View view) {
        super(view);
        mView = view;
        mView.setPresenter(this);
    }

    static ProjectContract.Presenter create(@NonNull ProjectContract.View view) {
        return new ProjectPresenter(view);
    }

    @Override
    public void prepareListData() {
        // The callback takes an account full id and returns how many projects the relation table
        // links to it.
        prepareListData(accountFullId -> getDBComponent().accVsPrjDao().getAccVsPrjRelatedProject(accountFullId).size());
    }

    @Override
    public void setProject(AccVectorInfo item) {
        // The list query gives the project's _id as parentAccount.
        Project project = new Project();
        // Integer.parseInt throws NumberFormatException if the id or code text is not numeric.
        project.setId(Integer.parseInt(item.getParentAccount()));
        project.setPCode(Integer.parseInt(item.getCode()));
        project.setName(item.getAccountName());
        // The project is stored before nextStep, because the fragment's nextStep reads it back
        // through getProject.
        mView.setProject(project);
        mView.nextStep(item);
    }
}
