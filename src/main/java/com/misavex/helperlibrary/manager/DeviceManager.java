package com.misavex.helperlibrary.manager;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.util.Locale;

/**
 * Facts about the device.
 */
public class DeviceManager {

    /**
     * Language of the keyboard in use, e.g. "fa" or "en"; the device's language when the keyboard
     * tells none.
     */
    public static String getKeyboardLanguage(Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodSubtype subtype = manager == null ? null : manager.getCurrentInputMethodSubtype();
        String locale = subtype == null || subtype.getLocale().isEmpty()
                ? Locale.getDefault().toString() : subtype.getLocale();
        return locale.split("_")[0];
    }
}
