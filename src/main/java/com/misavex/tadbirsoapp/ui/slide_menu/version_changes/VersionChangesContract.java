package com.misavex.tadbirsoapp.ui.slide_menu.version_changes;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.sub_model.VersionChanges;

import java.util.List;

public interface VersionChangesContract {
    interface View extends BaseView<Presenter> {

        /**
         * Newest first; empty when the server could not be asked (its message is shown already).
         */
        void showVersionChanges(List<VersionChanges> versionChanges);
    }

    interface Presenter extends BasePresenter {

    }
}
