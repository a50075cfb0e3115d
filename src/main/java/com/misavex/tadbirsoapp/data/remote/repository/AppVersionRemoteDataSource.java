/*
 * Each public method sends an ApiService request built from UApp's database name and API key and
 * AppConstants' service version. It runs the request through AccessRemoteDataSource.request and
 * adapts the single answer to the caller's callback. An empty or unreadable answer is turned into
 * ERR_MISMATCH_DATA after its message is shown. AccessRemoteDataSource does the same for transport
 * errors, so on every path of this class, onFailure follows a shown message.
 * getLastDescriptionPatchChangesfromSPPC and getLatestVersionfromSPPC share the private
 * getLatestVersion. getVersionChanges chains one checkVersion call into one getLatestVersion call
 * per patch.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.tadbirsoapp.data.model.sub_model.VersionCode;
import com.misavex.tadbirsoapp.data.model.sub_model.VersionInfo;
import com.misavex.tadbirsoapp.data.remote.service.ApiService;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.util.app.AppConstants;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import static com.misavex.tadbirsoapp.data.remote.repository.RemoteData.showErrorMessage;
import static com.misavex.tadbirsoapp.enums.ResponseType.ERR_MISMATCH_DATA;

/**
 * Remote data source of the version checks. The published app versions live on the company's web
 * service (README.md, "Web service API"), so every request goes to UApp's base URL.
 */
public class AppVersionRemoteDataSource implements AppVersionRemoteRepository {

    /**
     * This field is only written by getInstance and is never read back.
     */
    private static AppVersionRemoteDataSource INSTANCE = null;

    private ApiService apiService;

    private AccessRemoteDataSource accessRemoteDataSource;

    /**
     * Every call builds a new instance and replaces the stored one.
     */
    public static AppVersionRemoteDataSource getInstance() {
        INSTANCE = new AppVersionRemoteDataSource();
        return INSTANCE;
    }

    /**
     * Two separate NetComponents are built, one for each dependency. Both read
     * UApp.getAppComponent() when the object is constructed.
     */
    public AppVersionRemoteDataSource() {
        apiService = DaggerNetComponent.builder()
                .appComponent(UApp.getAppComponent())
                .netModule(new NetModule())
                .build()
                .apiService();

        accessRemoteDataSource = DaggerNetComponent.builder()
                .appComponent(UApp.getAppComponent())
                .netModule(new NetModule())
                .build()
                .accessRemoteDataSource();
    }

    @Override
    public Disposable checkServerVersion(LoadStringArrayCallback callback) {

        // The answer arrives as a raw ResponseBody and is parsed by hand on the main thread,
        // because request observes on it.
        return accessRemoteDataSource.request(apiService.getServiceVersion(UApp.getDatabaseName(), AppConstants.getServiceVersion(), UApp.getApiKey()),
                new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        String[] version = null;
                        // ResponseBody.string() reads the whole body and can be called only once.
                        // An IOException here leaves version null, which then takes the mismatch
                        // path below.
                        try {
                            version = DC.jsnToStrArr(response.string(), "Major", "Minor");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // A null result, from a read failure or from parsing, is reported as
                        // ERR_MISMATCH_DATA instead of reaching onResponse.
                        if (version != null) {
                            callback.onResponse(version);
                        } else {
                            showErrorMessage(ERR_MISMATCH_DATA);
                            callback.onFailure(ERR_MISMATCH_DATA);
                        }
                    }

                    @Override
                    public void onError(ResponseType type) {
                        callback.onFailure(type);
                    }
                });
    }

    @Override
    public Disposable checkVersionfromSPPC(int versionMajor, int versionMinor, int versionPatch, LoadVersionNameCallback callback) {

        // The caller's three numbers are passed unchanged. Only the first VersionCode of the
        // answer is used.
        return accessRemoteDataSource.request(apiService.checkVersion(UApp.getDatabaseName(), AppConstants.getServiceVersion(),
                versionMajor, versionMinor, versionPatch, UApp.getApiKey()),
                new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<List<VersionCode>>() {
                    @Override
                    public void onNext(List<VersionCode> versionCodes) {
                        // An empty list counts as a mismatch. If the list holds several versions,
                        // onResponse receives only index 0.
                        if (!versionCodes.isEmpty()) {
                            callback.onResponse(versionCodes.get(0));
                        } else {
                            showErrorMessage(ERR_MISMATCH_DATA);
                            callback.onFailure(ERR_MISMATCH_DATA);
                        }
                    }

                    @Override
                    public void onError(ResponseType type) {
                        callback.onFailure(type);
                    }
                });
    }

    @Override
    public Disposable getLastDescriptionPatchChangesfromSPPC(int versionMajor, int versionMinor, int versionPatch, LoadStringArrayCallback callback) {

        // Reuses getLatestVersion and turns the VersionInfo into just its description lines.
        return getLatestVersion(versionMajor, versionMinor, versionPatch, new LoadVersionInfoCallback() {
            @Override
            public void onResponse(VersionInfo versionInfo) {
                List<String> description = versionInfo.getDescription();
                // A null description becomes an empty array. The caller then gets onResponse with
                // zero strings rather than a failure.
                callback.onResponse(description == null ? new String[0] : description.toArray(new String[0]));
            }

            @Override
            public void onFailure(ResponseType statusType) {
                callback.onFailure(statusType);
            }
        });
    }

    @Override
    public Disposable getLatestVersionfromSPPC(VersionCode versionCode, LoadVersionInfoCallback callback) {
        // Splits the VersionCode into the three ints that getLatestVersion sends. A null
        // versionCode throws here, before any request starts.
        return getLatestVersion(versionCode.getMajor(), versionCode.getMinor(), versionCode.getPatch(), callback);
    }

    private Disposable getLatestVersion(int versionMajor, int versionMinor, int versionPatch, LoadVersionInfoCallback callback) {

        // Same empty-list rule as checkVersionfromSPPC: an empty answer fails with
        // ERR_MISMATCH_DATA, otherwise only the first VersionInfo is delivered.
        return accessRemoteDataSource.request(apiService.getLatestVersion(UApp.getDatabaseName(), AppConstants.getServiceVersion(),
                versionMajor, versionMinor, versionPatch, UApp.getApiKey()),
                new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<List<VersionInfo>>() {
                    @Override
                    public void onNext(List<VersionInfo> versionInfos) {
                        if (!versionInfos.isEmpty()) {
                            callback.onResponse(versionInfos.get(0));
                        } else {
                            showErrorMessage(ERR_MISMATCH_DATA);
                            callback.onFailure(ERR_MISMATCH_DATA);
                        }
                    }

                    @Override
                    public void onError(ResponseType type) {
                        callback.onFailure(type);
                    }
                });
    }

    /**
     * The versions published with this app's major and minor, newest first; each as its number,
     * its release date and the lines of what it changed. The web service keeps no list of its own,
     * so the list is read from the newest version (CheckVersion) and each version's info
     * (GetLatestVersion).
     */
    @Override
    public Disposable getVersionChanges(LoadListStringArrayCallback callback) {
        // These values are read once and reused by every request in the chain below.
        String db = UApp.getDatabaseName(), version = AppConstants.getServiceVersion(), key = UApp.getApiKey();
        // Uses the app's own major and minor constants, not caller arguments. The first request
        // sends AppConstants.PATCH_VERSION as its patch.
        int major = AppConstants.MAJOR_VERSION, minor = AppConstants.MINOR_VERSION;

        // From the newest patch, range and map produce the patches counting down. For example,
        // newest patch 3 gives range(0, 4) → 0,1,2,3, mapped to 3,2,1,0. concatMap starts each
        // getLatestVersion call only after the previous one finishes, so the results stay newest
        // first. toList then emits one list after the last call. An empty checkVersion answer
        // makes get(0) throw inside the chain, and the request ends through onError.
        return accessRemoteDataSource.request(apiService.checkVersion(db, version, major, minor, AppConstants.PATCH_VERSION, key)
                        .flatMap(newest -> Observable.range(0, newest.get(0).getPatch() + 1)
                                .map(k -> newest.get(0).getPatch() - k))
                        .concatMap(patch -> apiService.getLatestVersion(db, version, major, minor, patch, key))
                        .map(versionInfos -> {
                            // Each entry is laid out as [version number, release date, description
                            // lines...]. An entry with no description has exactly two strings.
                            List<String> change = new ArrayList<>();
                            // If a getLatestVersion answer is empty, get(0) throws and fails the
                            // whole request; no partial list is delivered.
                            change.add(versionInfos.get(0).getVersionNumber());
                            change.add(versionInfos.get(0).getReleaseDate());
                            List<String> description = versionInfos.get(0).getDescription();
                            if (description != null) {
                                change.addAll(description);
                            }
                            return change.toArray(new String[0]);
                        })
                        .toList()
                        .toObservable(),
                new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<List<String[]>>() {
                    @Override
                    public void onNext(List<String[]> versionChanges) {
                        // Called once with the complete list. A failure in any single patch
                        // request reaches onError instead, so the caller never sees part of the
                        // list.
                        callback.onResponse(versionChanges);
                    }

                    @Override
                    public void onError(ResponseType type) {
                        callback.onFailure(type);
                    }
                });
    }
}
