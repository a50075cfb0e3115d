/*
 * Keeps no state of its own; everything it shows comes from the result Intent of its single
 * chooser launch.
 */
package com.misavex.tadbirsoapp.debug;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.ACCVector;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.ui.acc_vector.ACCVectorActivity;
import com.misavex.tadbirsoapp.ui.acc_vector.AccountTree;

import java.util.Objects;

/**
 * Debug screen behind Settings' account vector button: it runs the account vector chooser from
 * the account step with an empty vector, shows the vector the chooser answers with (a skipped step
 * as 0), and closes when that is dismissed.
 */
public class TestActivity extends UAppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after a recreation such as rotation the chooser is already on the
        // stack, and launching it again would open a second one. Request code 0 is not checked
        // when the result comes back.
        if (savedInstanceState == null)
            startActivityForResult(new Intent(this, ACCVectorActivity.class)
                    .putExtra(IntentKey.KEY_ACC_VECTOR_ROOT.getKey(), AccountTree.ACCOUNT)
                    .putExtra(IntentKey.KEY_ACC_VECTOR.getKey(), new ACCVector()), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser, or a result with no Intent, closes this screen without showing a
        // dialog.
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        // The vector is read back under the same key it was sent with. The lines below call
        // getAccount, getCostCenter, getProject and getDetailAcc on it, so all four parts must be
        // non-null.
        ACCVector vector = (ACCVector) data.getSerializableExtra(IntentKey.KEY_ACC_VECTOR.getKey());
        new AlertDialog.Builder(this)
                .setTitle(R.string.cpt_acc_vector)
                .setMessage(line(vector.getAccount().getFullId(), vector.getAccount().getName())
                        + "\n" + line(vector.getCostCenter().getCCCode(), vector.getCostCenter().getName())
                        + "\n" + line(vector.getProject().getPCode(), vector.getProject().getName())
                        + "\n" + line(vector.getDetailAcc().getId(), vector.getDetailAcc().getName()))
                .setOnDismissListener(dialog -> finish())
                .show();
    }

    /**
     * Formats one code/name row: a null code shows as 0 and a null name as nothing, and trim drops
     * the leftover space, so (null, "Cash") gives "0 Cash" and (12, null) gives "12".
     */
    private static String line(Object code, String name) {
        return (Objects.toString(code, "0") + " " + Objects.toString(name, "")).trim();
    }
}
