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

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import static com.misavex.tadbirsoapp.data.remote.repository.RemoteData.showErrorMessage;
import static com.misavex.tadbirsoapp.enums.ResponseType.ERR_MISMATCH_DATA;
import static com.misavex.tadbirsoapp.enums.ResponseType.ERR_REQUEST_NOT_FOUND;

/**
 * Remote data source of the version checks. The published app versions live on the company's web
 * service (README.md, "Web service API"), so every request goes to UApp's base URL.
 */
public class AppVersionRemoteDataSource implements AppVersionRemoteRepository {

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

        return accessRemoteDataSource.request(apiService.getServiceVersion(UApp.getDatabaseName(), AppConstants.getServiceVersion(), UApp.getApiKey()),
                new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        String[] version = null;
                        try {
                            version = DC.jsnToStrArr(response.string(), "Major", "Minor");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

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

        return accessRemoteDataSource.request(apiService.checkVersion(UApp.getDatabaseName(), AppConstants.getServiceVersion(),
                versionMajor, versionMinor, versionPatch, UApp.getApiKey()),
                new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<List<VersionCode>>() {
                    @Override
                    public void onNext(List<VersionCode> versionCodes) {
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

        return getLatestVersion(versionMajor, versionMinor, versionPatch, new LoadVersionInfoCallback() {
            @Override
            public void onResponse(VersionInfo versionInfo) {
                List<String> description = versionInfo.getDescription();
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
        return getLatestVersion(versionCode.getMajor(), versionCode.getMinor(), versionCode.getPatch(), callback);
    }

    private Disposable getLatestVersion(int versionMajor, int versionMinor, int versionPatch, LoadVersionInfoCallback callback) {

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
     * The web service keeps no list of version changes (no request of its contract gives one), so
     * this reports ERR_REQUEST_NOT_FOUND. No screen asks for it.
     */
    @Override
    public Disposable getVersionChanges(LoadListStringArrayCallback callback) {
        showErrorMessage(ERR_REQUEST_NOT_FOUND);
        callback.onFailure(ERR_REQUEST_NOT_FOUND);
        return Disposables.disposed();
    }
}
