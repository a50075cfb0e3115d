package com.misavex.tadbirsoapp.ui.acc_vector.project;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.Project;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;
import com.misavex.tadbirsoapp.ui.acc_vector.base.ACCContract;

import java.util.List;

/**
 * Contract of the project step.
 */
public interface ProjectContract {

    interface View extends BaseView<Presenter>, ACCContract.View {
        void selectProject(AccVectorInfo item);

        void setProject(Project project);

        /**
         * Stores the picked code and opens the next step.
         */
        void nextStep(AccVectorInfo item);
    }

    interface Presenter extends BasePresenter {
        List<String> getSortList();

        /**
         * Turns the picked row into the vector's project and moves on.
         */
        void setProject(AccVectorInfo item);

        void prepareListData();
    }
}
