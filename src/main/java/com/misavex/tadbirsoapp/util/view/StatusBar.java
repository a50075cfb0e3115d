/*
 * Sets an activity's status bar to a darker shade of a colour resource, only on Android 5.0 or
 * later; earlier versions keep their colour.
 */
package com.misavex.tadbirsoapp.util.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class StatusBar {

    private static int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Scaling brightness by 0.8 keeps hue and saturation; a value of 1.0 becomes 0.8.
        hsv[2] *= 0.8f;                                 // value component
        color = Color.HSVToColor(hsv);

        return color;
    }

    public static void darkenStatusBar(Activity activity, int id) {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(darkenColor(ContextCompat.getColor(activity, id)));
        }
    }

}
