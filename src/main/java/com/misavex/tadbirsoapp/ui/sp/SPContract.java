/*
 * Links the sales/purchase host activity, its document fragments and its presenter. The activity
 * exposes the document context, the fragments handle close and approve, and the presenter loads
 * the access right and answers checks per position.
 */
package com.misavex.tadbirsoapp.ui.sp;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.listener.GenericResponseListener;

public interface SPContract {

    interface Activity {

        Mode getMode();

        int getId();

        DocType getDocType();

        FactorType getFactorType();

        int getSubsystems();

        int getFormId();

        String getFormName();

        int getReferenceId();

    }

    interface Fragment {

        void closeActivity();

        void approveActivity();

    }

    interface Presenter extends BasePresenter{

        void initData(GenericResponseListener<Boolean> listener);

        boolean getRight(int position);

    }
}
