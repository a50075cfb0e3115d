package com.misavex.tadbirsoapp.data.remote.repository;

import com.misavex.tadbirsoapp.data.model.sub_model.VersionCode;
import com.misavex.tadbirsoapp.data.model.sub_model.VersionInfo;
import com.misavex.tadbirsoapp.enums.ResponseType;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Version checks against the web service: the service's own version, and the app versions
 * published on it (the update portal). Each returned Disposable cancels its request.
 */
public interface AppVersionRemoteRepository {

    interface LoadStringArrayCallback {
        void onResponse(String... response);

        void onFailure(ResponseType statusType);
    }

    interface LoadVersionNameCallback {
        void onResponse(VersionCode versionCode);

        void onFailure(ResponseType statusType);
    }

    interface LoadVersionInfoCallback {
        void onResponse(VersionInfo versionInfo);

        void onFailure(ResponseType statusType);
    }

    interface LoadListStringArrayCallback {
        void onResponse(List<String[]> response);

        void onFailure(ResponseType statusType);
    }

    /**
     * The service's major and minor version, in that order.
     */
    Disposable checkServerVersion(LoadStringArrayCallback callback);

    /**
     * The newest published version with this major and minor.
     */
    Disposable checkVersionfromSPPC(int versionMajor, int versionMinor, int versionPatch, LoadVersionNameCallback callback);

    /**
     * The lines that describe what this version changed.
     */
    Disposable getLastDescriptionPatchChangesfromSPPC(int versionMajor, int versionMinor, int versionPatch, LoadStringArrayCallback callback);

    /**
     * What this version brings and where its file is downloaded from.
     */
    Disposable getLatestVersionfromSPPC(VersionCode versionCode, LoadVersionInfoCallback callback);

    Disposable getVersionChanges(LoadListStringArrayCallback callback);
}
