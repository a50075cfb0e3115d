/*
 * Main screen that shows either the pre-factor list or the sales-order list in contentFrame,
 * switched by the bottom navigation bar. A floating add button acts on whichever tab is current.
 * The static mMainActivityItem records the current tab. It is saved in onSaveInstanceState and
 * read back in onCreate, so the same tab returns after recreation. An add click goes through the
 * presenter in order: the first-sync check, then canAppend, then an optional prompt to sync,
 * before SPActivity opens with a new-document bundle. The presenter is started in onStart and
 * destroyed in onDestroy along with the ButterKnife bindings.
 */
package com.misavex.tadbirsoapp.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.misavex.helperlibrary.dialog.material_dialog.DialogType;
import com.misavex.helperlibrary.dialog.material_dialog.error_dialog.CustomDialog;
import com.misavex.helperlibrary.dialog.material_dialog.listener.YNResponseListener;
import com.misavex.helperlibrary.dialog.material_dialog.manager.MDialogManager;
import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.ui.main.main_prefactor.MainPreFactorContract;
import com.misavex.tadbirsoapp.ui.main.main_prefactor.MainPreFactorFragment;
import com.misavex.tadbirsoapp.ui.main.main_prefactor.MainPreFactorPresenter;
import com.misavex.tadbirsoapp.ui.main.main_so.MainSOContract;
import com.misavex.tadbirsoapp.ui.main.main_so.MainSOFragment;
import com.misavex.tadbirsoapp.ui.main.main_so.MainSOPresenter;
import com.misavex.tadbirsoapp.ui.sp.SPActivity;
import com.misavex.tadbirsoapp.ui.sync.sync_so_prefactor.SyncSOSPActivity;
import com.misavex.tadbirsoapp.update_app.update.UpdateAppContract;
import com.misavex.tadbirsoapp.util.app.ActivityUtils;
import com.misavex.tadbirsoapp.util.view.FullDrawerLayout;

public class MainActivity extends UAppCompatActivity
        implements MainContract.View {

    /**
     * Bundle key under which the current tab survives recreation.
     */
    private final String btmNavigationItem = "BTM_NAVIGATION_ITEM";
    /**
     * Static, so it is shared by every MainActivity instance; onCreate and replaceFragments set
     * it, and onViewClicked reads it to pick the add action.
     */
    public static MainActivityItem mMainActivityItem;
    Unbinder unbinder;
    @BindView(R.id.btm_navigation)
    BottomNavigationView btmNavigation;
    @BindView(R.id.fab_add)
    FloatingActionButton fabAdd;
    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.drawer_layout)
    FullDrawerLayout drawerLayout;
    /**
     * Set when the user declines a sync prompt, so later adds skip that prompt. The flags are not
     * saved in state, so they reset with each new activity instance.
     */
    boolean syncSODenied = false;
    boolean syncPrefactorDenied = false;
    private MainContract.Presenter mPresenter;
    private UpdateAppContract.Presenter mUpdateAppPresenter;
    private MainSOContract.Presenter mMainSOPresenter;

    private MainPreFactorContract.Presenter mMainPreFactorPresenter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set here, and it must be in place before ButterKnife.bind can find the
        // views it binds.
        new ActivityViewBuilder(this)
                .requestFeatures()
                .setToolbar(R.id.toolbar)
                .contentView(R.layout.activity_main)
                .setActivityTitle(R.string.main_menu_prefactor)
                .setActionbar(R.drawable.ic_menu)
                .setNavigationDrawer(R.id.drawer_layout, R.color.colorPrimary, R.id.nav_view)
                .build();

        unbinder = ButterKnife.bind(this);

        // Keeps the add button drawn above its siblings in the coordinator layout.
        fabAdd.bringToFront();

        mPresenter = MainPresenter.getMainPresenterInstance(this);

        // A fresh start opens the pre-factor tab; after recreation the saved tab is used, which
        // may be null if nothing was stored, hence the check below.
        mMainActivityItem = (savedInstanceState != null) ?
                (MainActivityItem) savedInstanceState.getSerializable(btmNavigationItem) :
                MainActivityItem.MAIN_PREFACTOR;

        if (mMainActivityItem != null)
            addFragments(mMainActivityItem);

        //====================================== btm_navigation clicks ===================================
        btmNavigation.setOnNavigationItemSelectedListener(item -> {
            MainActivityItem mActivityItem;
            switch (item.getItemId()) {
                case R.id.action_main_prefactor:
                    // Tapping the tab already shown returns false, which leaves the current
                    // fragment in place.
                    if (btmNavigation.getSelectedItemId() == R.id.action_main_prefactor)
                        return false;

                    // Hiding the button and showing it again after 200 ms animates it across the
                    // tab change.
                    fabAdd.hide();
                    fabAdd.postDelayed(() -> fabAdd.show(), 200);

                    mActivityItem = MainActivityItem.MAIN_PREFACTOR;

                    break;
                case R.id.action_main_so:
                    if (btmNavigation.getSelectedItemId() == R.id.action_main_so)
                        return false;

                    fabAdd.hide();
                    fabAdd.postDelayed(() -> fabAdd.show(), 200);

                    mActivityItem = MainActivityItem.MAIN_SO;

                    break;
                // Any other item is accepted as selected without replacing the fragment.
                default:
                    return true;
            }

            replaceFragments(mActivityItem);

            return true;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unbinder.unbind();
        mPresenter.destroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the shared current tab, which onCreate reads back.
        outState.putSerializable(btmNavigationItem, mMainActivityItem);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every onStart, not only the first, so the presenter refreshes each time the
        // screen becomes visible.
        mPresenter.start();
    }

    @OnClick(R.id.fab_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_add:
                // Only the two list tabs have an add action; SETTINGS or a null tab does nothing.
                if (mMainActivityItem == MainActivityItem.MAIN_PREFACTOR)
                    onAddPreFactorClicked();
                else if (mMainActivityItem == MainActivityItem.MAIN_SO)
                    onAddSalesOrderClicked();
                break;

            default:
                break;
        }
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        mPresenter = presenter;
    }

    //=================================================================================================
    //================================= Listener for Add FAB =========================================
    //=================================================================================================

    /**
     * will occur on clicked in add fab button while the sales order tab is shown.
     */
    void onAddSalesOrderClicked() {

        // Until the first sync has happened, every add shows the sync dialog instead.
        if (!mPresenter.getFirstSyncStatus()) {
            syncDialog();
        } else {
            // Sales orders are checked with no factor type, and the error message list is not used
            // on this path.
            mPresenter.canAppend(DocType.SALESORDER, null, (isValid, errorMessageList) -> {
                if (!isValid) {
                    showToast(getResources().getString(R.string.err_msg_invalid_access_add_salesorder), MessageType.DANGER);
                } else if (mPresenter.canSyncSO() && !syncSODenied && !mPresenter.getEmptyStatusSyncSO()) {
                    MDialogManager.basicDialog(UApp.getAppContext(), UApp.getCurrentActivity(), DialogType.WARNING_AGREE_DISMISS,
                            UApp.getResourceString(R.string.warning_sync_so), new YNResponseListener() {
                                @Override
                                public void onAgree() {
                                    Bundle mBundle = new Bundle();
                                    // SyncSOSPActivity reads the section to open from the
                                    // navigation-drawer key.
                                    mBundle.putSerializable(IntentKey.KEY_NAVIGATION_DRAWER.getKey(),
                                            IntentKey.KEY_SYNC_SO);
                                    startSyncSOActivity(mBundle);
                                }
                                @Override
                                public void onDisAgree() {
                                    // After a decline, the next valid add goes straight to a new
                                    // sales order.
                                    syncSODenied = true;
                                }
                            });
                } else {
                    Bundle args = new Bundle();
                    args.putSerializable(IntentKey.KEY_DOC_TYPE.getKey(), DocType.SALESORDER);
                    args.putSerializable(IntentKey.KEY_FACTOR_TYPE.getKey(), FactorType.SP_NONE);
                    args.putSerializable(IntentKey.KEY_MODE.getKey(), Mode.NEW);
                    // A new document carries Mode.NEW's value as its id.
                    args.putInt(IntentKey.KEY_ID.getKey(), Mode.NEW.getValue());
                    startSPActivity(args);
                }
            });
        }
    }

    void onAddPreFactorClicked() {

        if (!mPresenter.getFirstSyncStatus()) {
            syncDialog();
        } else {
            // Pre-factors are checked as SP_PRESALES factors.
            mPresenter.canAppend(DocType.SPFACTOR, FactorType.SP_PRESALES, (isValid, errorMessageList) -> {
                if (!isValid) {
                    showToast(getResources().getString(R.string.err_msg_invalid_access_add_spfactor), MessageType.DANGER);
                } else if (errorMessageList != null && errorMessageList.size() != 0) {
                    CustomDialog.showErrorAlertDialog(this,
                            getString(R.string.msg_error_add_prefactor), errorMessageList);
                } else if (mPresenter.canSyncSP() && !syncPrefactorDenied && !mPresenter.getEmptyStatusSyncSP()) {
                    MDialogManager.basicDialog(UApp.getAppContext(), UApp.getCurrentActivity()
                            , DialogType.WARNING_AGREE_DISMISS, UApp.getResourceString(R.string.warning_sync_prefactor),
                            new YNResponseListener() {
                                @Override
                                public void onAgree() {
                                    Bundle mBundle = new Bundle();
                                    mBundle.putSerializable(IntentKey.KEY_NAVIGATION_DRAWER.getKey(),
                                            IntentKey.KEY_SYNC_PRE_FACTOR);
                                    // Opens the same sync screen, this time on the pre-factor
                                    // section.
                                    startSyncSOActivity(mBundle);
                                }
                                @Override
                                public void onDisAgree() {
                                    syncPrefactorDenied = true;
                                }
                            });
                } else {
                    Bundle args = new Bundle();
                    args.putSerializable(IntentKey.KEY_DOC_TYPE.getKey(), DocType.SPFACTOR);
                    args.putSerializable(IntentKey.KEY_FACTOR_TYPE.getKey(), FactorType.SP_PRESALES);
                    args.putSerializable(IntentKey.KEY_MODE.getKey(), Mode.NEW);
                    args.putInt(IntentKey.KEY_ID.getKey(), Mode.NEW.getValue());
                    startSPActivity(args);

                }
            });
        }
    }

    /**
     * add fragment to container frame
     */
    private void addFragments(MainActivityItem activityItem) {

        // Reuses a fragment already in contentFrame, such as one the fragment manager restored
        // after recreation, and adds a new one only when the frame is empty.
        switch (activityItem) {
            case MAIN_PREFACTOR: {
                MainPreFactorFragment mMainPreFactorFragment =
                        (MainPreFactorFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

                if (mMainPreFactorFragment == null) {
                    mMainPreFactorFragment = MainPreFactorFragment.newInstance();

                    ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                            mMainPreFactorFragment, R.id.contentFrame);
                }

                // Binds the tab's presenter to whichever fragment ended up in the frame.
                mMainPreFactorPresenter = MainPreFactorPresenter.getPreFactorPresenterInstance(mMainPreFactorFragment);
                tvToolbarTitle.setText(R.string.main_menu_prefactor);
                // Moves the bottom bar to match the tab; the listener is not attached yet when
                // onCreate calls this.
                btmNavigation.setSelectedItemId(R.id.action_main_prefactor);
                break;
            }
            case MAIN_SO: {
                MainSOFragment mMainSOFragment =
                        (MainSOFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

                if (mMainSOFragment == null) {

                    mMainSOFragment = MainSOFragment.newInstance();

                    ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                            mMainSOFragment, R.id.contentFrame);
                }

                mMainSOPresenter = MainSOPresenter.getSOPresenterInstance(mMainSOFragment);
                btmNavigation.setSelectedItemId(R.id.action_main_so);
                tvToolbarTitle.setText(R.string.main_menu_so);
                break;
            }
        }
    }

    /**
     * will replace clicked fragment with priority to container frame
     */
    private void replaceFragments(MainActivityItem activityItem) {

        // Always creates a new fragment and updates the shared current tab. The bottom bar is not
        // touched because the user's selection is already under way.
        switch (activityItem) {
            case MAIN_PREFACTOR: {
                mMainActivityItem = MainActivityItem.MAIN_PREFACTOR;

                MainPreFactorFragment mMainPreFactorFragment = MainPreFactorFragment.newInstance();

                ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(),
                        mMainPreFactorFragment, R.id.contentFrame);

                mMainPreFactorPresenter = MainPreFactorPresenter.getPreFactorPresenterInstance(mMainPreFactorFragment);
                tvToolbarTitle.setText(R.string.main_menu_prefactor);
                break;
            }
            case MAIN_SO: {
                mMainActivityItem = MainActivityItem.MAIN_SO;

                MainSOFragment mMainSOFragment = MainSOFragment.newInstance();

                ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(),
                        mMainSOFragment, R.id.contentFrame);

                mMainSOPresenter = MainSOPresenter.getSOPresenterInstance(mMainSOFragment);
                tvToolbarTitle.setText(R.string.main_menu_so);
                break;
            }
        }
    }

    void startSyncSOActivity(Bundle bundle) {
        // Starts the sync screen with the app context and the caller's bundle as extras.
        Intent intent = new Intent(UApp.getAppContext(), SyncSOSPActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    void startSPActivity(Bundle bundle) {
        // Passes the bundle of document type, factor type, mode and id to SPActivity.
        Intent intent = new Intent(MainActivity.this, SPActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
