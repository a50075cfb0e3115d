/*
 * App-wide constants: the log tag, the preference file name, the database name and version, and
 * the version numbers parsed from getAppVersion.
 */
package com.misavex.tadbirsoapp.util.app;

public final class AppConstants {

    private AppConstants() { /* hidden */ }

    public static final String APP_TAG = "TadbirSPAppTag";

    public  static final String    PREF_NAME              = "tpref";

    /**
     * Parsed when the class loads, from the dots of the version string. For 1.0.0, major is the
     * text before the first dot, 1; minor lies between the first and last dot, 0; patch is the
     * text after the last dot, 0. The string needs two dots, or the substring calls throw.
     */
    public static final int        MAJOR_VERSION          = Integer.parseInt(getAppVersion().substring(0, getAppVersion().indexOf('.')));
    public static final int        MINOR_VERSION          = Integer.parseInt(getAppVersion().substring(getAppVersion().indexOf('.') + 1 , getAppVersion().lastIndexOf('.')));
    public static final int        PATCH_VERSION          = Integer.parseInt(getAppVersion().substring(getAppVersion().lastIndexOf('.') + 1 , getAppVersion().length()));
    public  static       String    getAppVersion()
    {
        return "1.0.0";
    }

    /**
     * Version of the web service this app talks to, its major and minor, e.g. "1.0"; every
     * request names it.
     */
    public  static       String    getServiceVersion()
    {
        // With the parsed values of 1.0.0 this gives "1.0".
        return MAJOR_VERSION + "." + MINOR_VERSION;
    }
    public  static final String    DB_NAME                = "tdb.db";
    public  static final int       DB_VERSION             = 160010000;
}
