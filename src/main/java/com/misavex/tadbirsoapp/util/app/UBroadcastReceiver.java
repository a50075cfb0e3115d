/*
 * Relaunches the app's SplashActivity in a new task when a broadcast arrives and the "enabled"
 * preference is true. A package-replaced broadcast also requires that the replaced package is this
 * app, and boot completed also requires the "startatboot" preference. isAppInstalled checks for a
 * package by asking PackageManager for its info.
 */
package com.misavex.tadbirsoapp.util.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.misavex.tadbirsoapp.ui.splash.SplashActivity;

public class UBroadcastReceiver extends BroadcastReceiver {

    //////////////////////////////////////
    //============ check installed app =========
    //////////////////////////////////////
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that PackageManager cannot find counts as not installed.
            return false;
        }
    }

    private void openApp(Context context) {
        String packageName = "com.google.android.gm";

        if (isAppInstalled(context, packageName)) {
            Intent LaunchIntent = context.getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            context.startActivity(LaunchIntent);
        } else {
            Toast.makeText(context, "App not installed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to false, so nothing is launched until the preference has been written as true.
        boolean enabled = prefs.getBoolean("enabled", false);
        if (Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
            Uri data = intent.getData();
            // The scheme-specific part of a package: URI is the package name, so only a
            // replacement of this app keeps the flag set.
            enabled &= context.getPackageName().equals(data.getSchemeSpecificPart());
        }
        if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            enabled &= prefs.getBoolean("startatboot", false);
        }
        if (enabled) {
            // FLAG_ACTIVITY_NEW_TASK is required because the receiver's context is not an
            // Activity.
            context.startActivity(new Intent(context, SplashActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

}
