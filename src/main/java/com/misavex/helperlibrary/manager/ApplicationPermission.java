package com.misavex.helperlibrary.manager;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions the app needs.
 */
public class ApplicationPermission {

    public static final int CAMERA_REQUEST_CODE = 1;

    /**
     * Whether the camera may be used; when not, the user is asked, and the answer reaches the
     * activity's onRequestPermissionsResult with CAMERA_REQUEST_CODE.
     */
    public static boolean isCameraPermissionGranted(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED)
            return true;
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
        return false;
    }
}
