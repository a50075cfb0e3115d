/*
 * Base for the document fragments inside SPActivity. Subclasses supply validation, the article
 * count, save and discard, and this class decides from the activity's mode and modified flag which
 * of these to call when the user approves or closes. finishView returns the mode to the caller as
 * the activity result and finishes. openPrintPreview starts the print preview with the document's
 * reference id and form name.
 */
package com.misavex.tadbirsoapp.ui.sp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.misavex.helperlibrary.dialog.material_dialog.DialogType;
import com.misavex.helperlibrary.dialog.material_dialog.listener.YNResponseListener;
import com.misavex.helperlibrary.dialog.material_dialog.manager.MDialogManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.IntentResult;
import com.misavex.tadbirsoapp.enums.MessageCode;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.enums.SubsystemsId;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.ui.print_preview.PrintPreviewActivity;
import com.misavex.tadbirsoapp.util.message.Message;

public abstract class SPFragment extends UFragment implements SPContract.Fragment {

    private final String TAG = SPFragment.class.getSimpleName();

    protected abstract View getAnchorView();

    protected abstract SPActivity getSPActivity();

    protected abstract boolean validate(boolean showError);

    protected abstract int getArticleCount();

    protected abstract void save();

    protected abstract void discard();

    @Override
    public void approveActivity() {

        // A failed validation shows its errors and stops approve before anything is saved or
        // closed.
        if (!validate(true))
            return;

        // NEW always saves; EDIT saves only when the activity reports changes and otherwise just
        // finishes; REVIEW does nothing here.
        if (getSPActivity().getMode() == Mode.NEW) {
            save();
        } else if (getSPActivity().getMode() == Mode.EDIT) {

            if (getSPActivity().isModified()) {
                save();
            } else {
                finishView();
            }
        }
    }

    @Override
    public void closeActivity() {

        // REVIEW closes without a prompt, whatever the modified flag says.
        if (getSPActivity().getMode() == Mode.REVIEW) {
            finishView();
            return;
        }

        // With pending changes the user is asked whether to save before closing.
        if (getSPActivity().isModified()) {
            MDialogManager.basicDialog(
                    UApp.getAppContext(),
                    getActivity(),
                    DialogType.WARNING_YES_NO,
                    UApp.getResourceString(R.string.msg_save_changes),

                    new YNResponseListener() {
                        @Override
                        public void onAgree() {

                            if (!validate(true))
                                return;

                            // Saving needs at least one article; with zero, a snackbar shows the
                            // empty-article message and the screen stays open.
                            if (getArticleCount() == 0) {
                                showCustomSnackbar(getAnchorView(), Message.getMessageForCode(MessageCode.E_EMPTY_ARTICLE), null);
                            } else {
                                save();
                            }
                        }

                        @Override
                        public void onDisAgree() {

                            // Declining in NEW discards the new document, and in EDIT it finishes
                            // without saving.
                            if (getSPActivity().getMode() == Mode.NEW) {
                                discard();
                            } else if (getSPActivity().getMode() == Mode.EDIT) {
                                finishView();
                            }
                        }
                    });
        } else {
            // Without changes there is no prompt: NEW discards and EDIT finishes.
            if (getSPActivity().getMode() == Mode.NEW) {
                discard();
            } else if (getSPActivity().getMode() == Mode.EDIT) {
                finishView();
            }
        }
    }

    public void finishView() {
        Intent mIntent = new Intent();
        // The mode's value goes under the key IntentResult.SO_INTENT.getRequestCode(), with the
        // result code of the same enum entry.
        mIntent.putExtra(IntentResult.SO_INTENT.getRequestCode(), getSPActivity().getMode().getValue());
        FragmentActivity activity = getActivity();
        activity.setResult(IntentResult.SO_INTENT.getResultCode(), mIntent);

        getActivity().finish();
    }

    protected void openPrintPreview() {
        Intent intent = new Intent(getActivity(), PrintPreviewActivity.class);
        Bundle extras = new Bundle();

        // The reference id comes from the activity's presenter, so the document must already be
        // loaded; the form name is passed as the report name.
        extras.putInt(IntentKey.KEY_PARAM_VALUES.getKey(), getSPActivity().getReferenceId());
        extras.putString(IntentKey.KEY_REPORT_NAME.getKey(), getSPActivity().getFormName());
        extras.putInt(IntentKey.KEY_SUBSYSTEM_ID.getKey(), SubsystemsId.SALESPURCHASE_SYS.getValue());

        intent.putExtras(extras);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // validate(false) checks the state without showing errors and only logs the outcome.
        Log.d(TAG, " " + validate(false));
    }

}
