/*
 * Defines the version-check operations the control layer exposes. Each takes a callback type from
 * the remote version repository and returns a Disposable for disposing the request.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import com.misavex.tadbirsoapp.data.model.sub_model.VersionCode;
import com.misavex.tadbirsoapp.data.remote.repository.AppVersionRemoteRepository;

import io.reactivex.disposables.Disposable;

public interface AppVersionRemoteControlRepository {

        Disposable checkServerVersion(AppVersionRemoteRepository.LoadStringArrayCallback loadStringArrayCallback);
        /**
         * The version parts arrive as three separate ints rather than as a VersionCode object,
         * unlike getLatestVersionfromSPPC.
         */
        Disposable checkVersionfromSPPC(int versionMajor, int versionMinor, int versionPatch, AppVersionRemoteRepository.LoadVersionNameCallback loadVersionNameCallback);
        Disposable getLastDescriptionPatchChangesfromSPPC(int versionNameMajor, int versionNameMinor, int versionNamePatch, AppVersionRemoteRepository.LoadStringArrayCallback loadStringArrayCallback);

        Disposable getLatestVersionfromSPPC(VersionCode versionCode, AppVersionRemoteRepository.LoadVersionInfoCallback loadVersionInfoCallback);
        Disposable getVersionChanges(AppVersionRemoteRepository.LoadListStringArrayCallback loadListStringArrayCallback);
}
