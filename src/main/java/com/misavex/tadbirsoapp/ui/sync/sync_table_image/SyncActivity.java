/*
 * Hosts two sync pages, tables and images, each a fragment in its own container with its own
 * presenter, and tracks through SyncCallback whether either one is running. The fragments report
 * start and end through onTablesUpdating and onImagesUpdating, which only set two flags. The
 * hardware back key and the menu back item both reach onBackPressed. It leaves at once when
 * neither flag is set, and otherwise asks for confirmation first; confirming cancels the table
 * request and finishes the activity.
 */
package com.misavex.tadbirsoapp.ui.sync.sync_table_image;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.misavex.helperlibrary.dialog.material_dialog.DialogType;
import com.misavex.helperlibrary.dialog.material_dialog.manager.MDialogManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.sync_images.SyncImageFragment;
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.sync_images.SyncImagePresenter;
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.sync_tables.SyncTableContract;
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.sync_tables.SyncTableFragment;
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.sync_tables.SyncTablePresenter;
import com.misavex.tadbirsoapp.util.app.ActivityUtils;

/**
 * Hosts the table sync and the image sync pages. Through SyncCallback it tracks whether tables or
 * images are still syncing, so leaving the screen can be guarded.
 */
public class SyncActivity extends UAppCompatActivity implements SyncCallback {
    /**
     * Both flags start false and change only through the callbacks below; back checks them
     * together, so one running sync is enough to bring up the warning.
     */
    private boolean                 mIsTablesUpdating  = false;
    private boolean                 mIsImagesUpdating  = false;
    /**
     * Kept so the back confirmation can dispose the table request; the image presenter is not
     * stored.
     */
    private SyncTableContract.Presenter mSyncTablePresenter;
    private SyncTableFragment mSyncTableFragment;
    Unbinder unbinder;

    @Override
    public void onBackPressed() {
        // With either sync running, back shows a warning dialog instead of leaving; the lambda
        // runs only when the user confirms.
        if(mIsImagesUpdating || mIsTablesUpdating)
            MDialogManager.warningDialog(
                    this, SyncActivity.this, DialogType.WARNING,
                    "خروج از این صفحه باعث لغو بروزرسانی میشود",
                    () -> {
                        // Only the table presenter's request is disposed here, then finish closes
                        // the screen.
                        mSyncTablePresenter.disposeRequest();
                        finish();
                    });
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new ActivityViewBuilder(this)
                .requestFeatures()
                .noTitlebar()
                .noActionbar()
                .contentView(R.layout.activity_sync_page)
                .build();

        // Binding must follow the content view, because it looks views up in the layout set just
        // above.
        unbinder = ButterKnife.bind(this);

        // The fragment manager restores fragments after recreation, so looking one up first reuses
        // it instead of adding a second copy to the container.
        mSyncTableFragment =
                (SyncTableFragment) getSupportFragmentManager().findFragmentById(R.id.cf_sync_table);

        if (mSyncTableFragment == null) {

            mSyncTableFragment = SyncTableFragment.newInstance();

            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    mSyncTableFragment,
                    R.id.cf_sync_table);
        }

        // The presenter is built around whichever fragment is in place, restored or new.
        mSyncTablePresenter = SyncTablePresenter.getSyncTablesPresenterInstance(mSyncTableFragment);

        SyncImageFragment syncImageFragment =
                (SyncImageFragment) getSupportFragmentManager().findFragmentById(R.id.cf_sync_image);

        if (syncImageFragment == null) {

            syncImageFragment = SyncImageFragment.newInstance();

            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    syncImageFragment,
                    R.id.cf_sync_image);
        }

        // Same pattern for images, but the new presenter is not kept in a field.
        new SyncImagePresenter(syncImageFragment);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Cleared first so that inflating again does not add the back item twice.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_back, menu);
        @Nullable
        Drawable drawableBackArrow = menu.getItem(0).getIcon();
        if (drawableBackArrow != null) {
            // mutate gives this icon its own state, so the tint does not spread to other users of
            // the same drawable.
            drawableBackArrow.mutate();
            drawableBackArrow.setColorFilter(getResources().getColor(R.color.surfaceColor), PorterDuff.Mode.SRC_ATOP);
        }
        return true;
    }

    @Override
    public void onImagesUpdating(boolean isImagesUpdating) {
        this.mIsImagesUpdating = isImagesUpdating;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.back) {
            // This goes through onBackPressed, so the menu back item shows the same warning while
            // a sync is running.
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onTablesUpdating(boolean isTablesUpdating) {
        this.mIsTablesUpdating = isTablesUpdating;
    }
}
