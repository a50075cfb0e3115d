package com.misavex.tadbirsoapp.debug;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.misavex.tadbirsoapp.data.model.sub_model.ACCVector;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.ui.acc_vector.ACCVectorActivity;
import com.misavex.tadbirsoapp.ui.acc_vector.AccountTree;

/**
 * Debug screen behind Settings' account vector button: it runs the account vector chooser from
 * the account step with an empty vector, and closes when the chooser answers.
 */
public class TestActivity extends UAppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null)
            startActivityForResult(new Intent(this, ACCVectorActivity.class)
                    .putExtra(IntentKey.KEY_ACC_VECTOR_ROOT.getKey(), AccountTree.ACCOUNT)
                    .putExtra(IntentKey.KEY_ACC_VECTOR.getKey(), new ACCVector()), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }
}
