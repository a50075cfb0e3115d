package com.misavex.tadbirsoapp.util.view;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Small view helpers of the screens.
 */
public class Tools {

    /**
     * Turns an expand arrow: half a turn when the part it opens is shown, back when hidden.
     */
    public static void toggleArrow(boolean show, View view) {
        view.animate().setDuration(200).rotation(show ? 180 : 0);
    }

    /**
     * Colours the status bar (from API 21).
     */
    public static void setSystemBarColor(Activity activity, @ColorRes int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, color));
    }

    /**
     * Dark status bar icons for a light status bar (from API 23).
     */
    public static void setSystemBarLight(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
