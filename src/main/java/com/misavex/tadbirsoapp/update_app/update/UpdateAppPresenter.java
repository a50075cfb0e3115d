/*
 * Drives the app-update screen. start first asks the local database how many records are still
 * unsent: a count of zero leads to a server version check, and any other count makes the view show
 * a dialog. checkServerVersion parses the server's major and minor strings and passes them to
 * checkVersionfromSPPC. That call adds the local patch constant; a compatible reply shows a
 * warning, and any other reply leads getLastVersionfromSPPC to fetch a VersionInfo, store it and
 * ask the view to redraw. Subscriptions gathered in mDisposable are released by destroy, and
 * instances come only from getUpdateAppPresenterInstance.
 */
package com.misavex.tadbirsoapp.update_app.update;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.repository.TablesStatusRepository;
import com.misavex.tadbirsoapp.data.model.sub_model.VersionCode;
import com.misavex.tadbirsoapp.data.model.sub_model.VersionInfo;
import com.misavex.tadbirsoapp.data.remote.repository.AppVersionRemoteRepository;
import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.listener.IntegerResponseListener;
import com.misavex.tadbirsoapp.util.app.AppConstants;

import io.reactivex.disposables.CompositeDisposable;

public class UpdateAppPresenter extends UPresenter implements UpdateAppContract.Presenter {

    /**
     * Holds the subscriptions returned by checkServerVersion and checkVersionfromSPPC so that
     * destroy can dispose them together.
     */
    @NonNull
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    @NonNull private UpdateAppContract.View mView;

    @NonNull private DBComponent mDBComponent;
    @NonNull private NetComponent mNetComponent;
    @NonNull private PreferencesComponent mPreferencesComponent;

    /**
     * Stays null until getLastVersionfromSPPC succeeds; getVersionInfo returns whatever is stored
     * here.
     */
    private VersionInfo mVersionInfo;

    //////////////////////////////////////
    //============ constructor =========
    //////////////////////////////////////

    private UpdateAppPresenter(@NonNull UpdateAppContract.View mView) {
        this.mView = mView;
        // The view gets this presenter during construction, before the factory method has returned
        // it.
        this.mView.setPresenter(this);

        // Each component is fetched from UPresenter once and reused for every later call.
        this.mDBComponent = getDBComponent();
        this.mNetComponent = getNetComponent();
        this.mPreferencesComponent = getPreferencesComponent();
    }

    /**
     * Check the latest version from SPPC server.
     *
     * @param majorVersion server major version,
     * @param minorVersion server minor version.
     */
    private void checkVersionfromSPPC(int majorVersion, int minorVersion) {

        // The local AppConstants.PATCH_VERSION travels with the given major and minor, so the
        // server's answer concerns this build's patch level.
        mDisposable.add(mNetComponent.appVersionRemoteControlRepository()
                .checkVersionfromSPPC(majorVersion, minorVersion, AppConstants.PATCH_VERSION,
                new AppVersionRemoteRepository.LoadVersionNameCallback() {
            @Override
            public void onFailure(ResponseType statusType) {
                mView.showMessage(statusType);
            }

            @Override
            public void onResponse(VersionCode versionCode) {

                // Compatible means an equal major and minor and a server patch no higher than the
                // local one.
                if (isCompatibleVersion(versionCode)) {

                    mView.showMessage(ResponseType.WRN_COMPATIBLE_VERSION);
                }
                else {
                    //get latest version info
                    getLastVersionfromSPPC(versionCode);
                }
            }
        }));
    }

    /**
     * Get latest version info from SPPC server.
     *
     * @param versionCode VersionCode POJO.
     */
    private void getLastVersionfromSPPC(VersionCode versionCode) {

        mNetComponent.appVersionRemoteControlRepository()
                .getLatestVersionfromSPPC(versionCode, new AppVersionRemoteRepository.LoadVersionInfoCallback() {
            @Override
            public void onFailure(ResponseType statusType) {
                mView.showMessage(statusType);
            }

            @Override
            public void onResponse(VersionInfo versionInfo) {
                // The value is stored before updateView, so a getVersionInfo call made while the
                // view redraws sees the new info.
                setVersionInfo(versionInfo);
                mView.hideLoading();
                mView.updateView();
            }
        });
    }

    /**
     * The constructor is private, so this is the only way to build a presenter; each call creates
     * a new instance.
     */
    public static UpdateAppContract.Presenter getUpdateAppPresenterInstance
            (@NonNull UpdateAppContract.View UpdateAppView) {
        return new UpdateAppPresenter(UpdateAppView);
    }

    /**
     * With a local version of 2.3.5, a server 2.3.4 or 2.3.5 gives true, while 2.3.6 or 2.4.0
     * gives false.
     */
    private boolean isCompatibleVersion(VersionCode versionCode) {
        return (
                versionCode.getMajor() == AppConstants.MAJOR_VERSION &&
                versionCode.getMinor() == AppConstants.MINOR_VERSION &&
                versionCode.getPatch() <= AppConstants.PATCH_VERSION);
    }

    private void setVersionInfo(VersionInfo appInfo) {
        mVersionInfo = appInfo;
    }

    /**
     * Get server last version.
     *
     */
    @Override
    public void checkServerVersion() {
        // hideLoading is called in getLastVersionfromSPPC's response handler.
        mView.showLoading();
        mDisposable.add(mNetComponent.appVersionRemoteControlRepository()
                .checkServerVersion(new AppVersionRemoteRepository.LoadStringArrayCallback() {
            @Override
            public void onFailure(ResponseType statusType) {
                mView.showMessage(statusType);
            }

            @Override
            public void onResponse(String... response) {
                // The response must hold at least two numeric strings, major at index 0 and minor
                // at index 1; for example {"2","3"} yields 2 and 3.
                try {
                    int majorVersion = Integer.valueOf(response[0]);
                    int minorVersion = Integer.valueOf(response[1]);

                    if(majorVersion == AppConstants.MAJOR_VERSION &&
                            minorVersion == AppConstants.MINOR_VERSION)
                        checkVersionfromSPPC(
                                AppConstants.MAJOR_VERSION,
                                AppConstants.MINOR_VERSION);
                    else
                        checkVersionfromSPPC(majorVersion, minorVersion);

                }catch (NullPointerException | NumberFormatException | ArrayIndexOutOfBoundsException npe){
                    // A null response, a non-numeric entry or fewer than two entries all land here
                    // and are reported to the view as mismatched data.
                    npe.printStackTrace();
                    mView.showMessage(ResponseType.ERR_MISMATCH_DATA);
                }
            }
        }));
    }

    @Override
    public void clearAllTables() {
        // Preferences are cleared inside the callback handed to the repository, so they are wiped
        // when the repository invokes it.
        mDBComponent.dbAgentRepository().clearAllTables(() -> {
            mPreferencesComponent.PreferencesHelper().clearPreferences();
        });
    }

    @Override
    public void destroy() {
        // Disposes every subscription added so far; RxJava's CompositeDisposable also disposes at
        // once anything added to it after this call.
        mDisposable.dispose();
    }

    @Override
    public void getCountUnsendData(IntegerResponseListener listener) {
        // Adapts the repository callback to IntegerResponseListener: a count goes to onSuccess and
        // unavailable data goes to onFailure.
        mDBComponent.tablesStatusRepository().getCountUnsendData(new TablesStatusRepository.GetCountUnsendDataCallback() {

                    @Override
                    public void onCountUnsendData(int countData) {
                        listener.onSuccess(countData);
                    }

                    @Override
                    public void onDataNotAvailable() {
                        listener.onFailure();
                    }
        });
    }

    @Override
    public VersionInfo getVersionInfo() {
        return mVersionInfo;
    }

    @Override
    public void start() {
        // The version check runs only when no unsent records remain; a failed count does nothing.
        getCountUnsendData(new IntegerResponseListener() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(int response) {
                // A count of 0 starts checkServerVersion, while a count of 3, for example, shows
                // the unsent-data dialog.
                if (response == 0)
                    checkServerVersion();
                else
                    mView.showUnsendDataDilaog();
            }
        });
    }
}
