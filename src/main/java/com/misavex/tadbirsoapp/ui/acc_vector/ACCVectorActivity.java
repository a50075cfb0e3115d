/*
 * Hosts the steps of the account vector chooser in a navigation host and holds the two vectors the
 * steps share. mACCVector is the one handed in, and mTempACCVector is the one being built and
 * returned. The step bar moves when a step calls onChangeBranch. The skip menu item and the back
 * key go to whichever step the navigation host shows, and returnACCVector ends the activity with
 * the result.
 */
package com.misavex.tadbirsoapp.ui.acc_vector;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.ACCVector;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.ui.acc_vector.base.ACCFragment;

/**
 * The account vector chooser. It starts at the root step (KEY_ACC_VECTOR_ROOT, ACCOUNT when
 * absent) with the vector handed in (KEY_ACC_VECTOR), walks the steps of nav_acc_vector, and
 * answers RESULT_OK with the chosen vector under KEY_ACC_VECTOR.
 */
public class ACCVectorActivity extends UAppCompatActivity implements ACCVectorContract.View {

    /**
     * Never null after onCreate: an empty ACCVector when the caller passed none.
     */
    private ACCVector mACCVector;
    /**
     * What returnACCVector sends back; mACCVector is only read.
     */
    private ACCVector mTempACCVector;
    private AccountTree mRoot;
    private StateProgressBar mStateProgressBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before the graph is set, since its first step asks for them.
        Intent intent = getIntent();
        mRoot = (AccountTree) intent.getSerializableExtra(IntentKey.KEY_ACC_VECTOR_ROOT.getKey());
        // Example: an intent with no root extra starts at ACCOUNT, so the first page is
        // accountFragment and mTempACCVector stays empty.
        if (mRoot == null) mRoot = AccountTree.ACCOUNT;
        mACCVector = (ACCVector) intent.getSerializableExtra(IntentKey.KEY_ACC_VECTOR.getKey());
        if (mACCVector == null) mACCVector = new ACCVector();
        // The choice starts empty, except for the account when the walk begins after it.
        mTempACCVector = new ACCVector();
        // Example: with root COST_CENTER the walk skips the account step, so the handed-in account
        // is copied over for the later steps to list under.
        if (mRoot != AccountTree.ACCOUNT) mTempACCVector.setAccount(mACCVector.getAccount());

        // The root's destination is passed to setNav as the start destination, with null
        // arguments.
        new ActivityViewBuilder(this)
                .setToolbar(R.id.toolbar)
                .contentView(R.layout.activity_acc_vector)
                .setActivityTitle(R.string.cpt_acc_vector)
                .setNav(R.id.nav_host, R.navigation.nav_acc_vector, mRoot.getDestinationId(), null)
                .build();

        mStateProgressBar = findViewById(R.id.state_progress_bar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_acc_vector, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.skip) {
            // The current step decides what skipping means; AccountFragment, for one, stores an
            // empty account first.
            getCurrentStep().skipNextStep();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity by the default path; the
        // current step's previousStep decides what happens.
        getCurrentStep().previousStep();
    }

    private ACCFragment getCurrentStep() {
        // The nav host's child manager has the shown destination as its primary navigation
        // fragment; the cast holds only while every destination is an ACCFragment.
        return (ACCFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Override
    public void onChangeBranch(StateProgressBar.StateNumber newBranch) {
        mStateProgressBar.setCurrentStateNumber(newBranch);
    }

    @Override
    public void returnACCVector() {
        // The built vector goes back, not the handed-in one.
        setResult(RESULT_OK, new Intent().putExtra(IntentKey.KEY_ACC_VECTOR.getKey(), mTempACCVector));
        finish();
    }

    public ACCVector getACCVector() {
        return mACCVector;
    }

    public ACCVector getTempACCVector() {
        return mTempACCVector;
    }

    public AccountTree getRoot() {
        return mRoot;
    }
}
