/*
 * Keeps the app's settings, login and sync state as typed values in one private SharedPreferences
 * file named by the caller. Each getter reads its key with a fixed default: null for text, 0 for
 * numbers and false for flags. Each setter writes its key with apply, so the new value shows at
 * once in memory while the disk write happens in the background. clearPreferences wipes the whole
 * file, after which every getter falls back to its default.
 */
package com.misavex.tadbirsoapp.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * {@link PreferencesHelper} on one {@link SharedPreferences} file; each value is kept under its own name.
 */
public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * These strings are the names stored in the file, so renaming one loses the value saved under
     * the old name. Each key must also keep one type, because SharedPreferences throws
     * ClassCastException when a key is read as another type.
     */
    private static final String PREF_KEY_BASE_URL = "BaseUrl";
    private static final String PREF_KEY_IP_ADDRESS = "IpAddress";
    private static final String PREF_KEY_PORT_NUMBER = "PortNumber";
    private static final String PREF_KEY_WEBSERVICE_PORT_NUMBER = "WebservicePortNumber";
    private static final String PREF_KEY_KEY = "Key";
    private static final String PREF_KEY_COMPANY_NAME = "CompanyName";
    private static final String PREF_KEY_DATABASE_NAME = "DatabaseName";
    private static final String PREF_KEY_WSID = "WSId";
    private static final String PREF_KEY_CURRENT_USER_ID = "CurrentUserId";
    private static final String PREF_KEY_CURRENT_GROUP_ID = "CurrentGroupId";
    private static final String PREF_KEY_CURRENT_USER_NAME = "CurrentUserName";
    private static final String PREF_KEY_CURRENT_PASSWORD = "CurrentPassword";
    private static final String PREF_KEY_FPID = "FPId";
    private static final String PREF_KEY_FPNAME = "FPName";
    private static final String PREF_KEY_SDATE = "SDate";
    private static final String PREF_KEY_EDATE = "EDate";
    private static final String PREF_KEY_LOGGED = "Logged";
    private static final String PREF_KEY_FIRST_SYNC = "FirstSync";
    private static final String PREF_KEY_CHECK_UPDATE = "CheckUpdate";
    private static final String PREF_KEY_DATE_LAST_SYNCED_TABLES = "DateLastSyncedTables";
    private static final String PREF_KEY_DATE_LAST_SYNCED_IMAGES = "DateLastSyncedImages";
    private static final String PREF_KEY_EXIST_STOCK = "ExistStock";
    private static final String PREF_KEY_EXIST_STOCK_ACCESS = "ExistStockAccess";
    private static final String PREF_KEY_EXIST_MERCH_STOCK = "ExistMerchStock";
    private static final String PREF_KEY_EXIST_MERCH_IN_MERCH_STOCK = "ExistMerchInMerchStock";
    private static final String PREF_KEY_IS_MERCH_STOCK = "IsMerchStock";
    private static final String PREF_KEY_SHOW_IMAGES = "ShowImages";
    private static final String PREF_KEY_CAN_SYNC_PREVIOUS_SO = "CanSyncPreviousSO";
    private static final String PREF_KEY_CAN_SYNC_PREVIOUS_PREFACTOR = "CanSyncPreviousPrefactor";
    private static final String PREF_KEY_EMPTY_STATUS_SYNC_PREVIOUS_SO = "EmptyStatusSyncPreviousSO";
    private static final String PREF_KEY_EMPTY_STATUS_SYNC_PREVIOUS_PREFACTOR = "EmptyStatusSyncPreviousPrefactor";
    private static final String PREF_KEY_TEMP_INSERTED_SOID = "TempInsertedSOId";
    private static final String PREF_KEY_TEMP_INSERTED_SPID = "TempInsertedSPId";
    private static final String PREF_KEY_LATEST_INSERTED_STOCK_ID = "LatestInsertedStockId";
    private static final String PREF_KEY_LATEST_INSERTED_CABINET_ID = "LatestInsertedCabinetId";

    /**
     * Every method shares this instance, and the framework holds one instance per file name, so
     * other code on the same file sees these writes.
     */
    private final SharedPreferences mPrefs;

    /**
     * MODE_PRIVATE limits the file to this app. The prefFileName argument chooses the file, so two
     * helpers built with different names keep separate settings.
     */
    public AppPreferencesHelper(Context context, String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public String getBaseUrl() {
        // Returns null until setBaseUrl has been called, and again after clearPreferences.
        return mPrefs.getString(PREF_KEY_BASE_URL, null);
    }

    @Override
    public void setBaseUrl(String baseUrl) {
        // apply returns before the disk write and reports no failure, so if the process dies right
        // after, the value can be lost.
        mPrefs.edit().putString(PREF_KEY_BASE_URL, baseUrl).apply();
    }

    @Override
    public String getIpAddress() {
        return mPrefs.getString(PREF_KEY_IP_ADDRESS, null);
    }

    @Override
    public void setIpAddress(String ipAddress) {
        mPrefs.edit().putString(PREF_KEY_IP_ADDRESS, ipAddress).apply();
    }

    @Override
    public String getPortNumber() {
        // The port is kept as text, not a number, so whatever string is passed in is stored as
        // given.
        return mPrefs.getString(PREF_KEY_PORT_NUMBER, null);
    }

    @Override
    public void setPortNumber(String portNumber) {
        mPrefs.edit().putString(PREF_KEY_PORT_NUMBER, portNumber).apply();
    }

    @Override
    public String getWebservicePortNumber() {
        return mPrefs.getString(PREF_KEY_WEBSERVICE_PORT_NUMBER, null);
    }

    @Override
    public void setWebservicePortNumber(String webservicePortNumber) {
        mPrefs.edit().putString(PREF_KEY_WEBSERVICE_PORT_NUMBER, webservicePortNumber).apply();
    }

    @Override
    public String getKey() {
        return mPrefs.getString(PREF_KEY_KEY, null);
    }

    @Override
    public void setKey(String key) {
        mPrefs.edit().putString(PREF_KEY_KEY, key).apply();
    }

    @Override
    public String getCompanyName() {
        return mPrefs.getString(PREF_KEY_COMPANY_NAME, null);
    }

    @Override
    public void setCompanyName(String companyName) {
        mPrefs.edit().putString(PREF_KEY_COMPANY_NAME, companyName).apply();
    }

    @Override
    public String getDatabaseName() {
        return mPrefs.getString(PREF_KEY_DATABASE_NAME, null);
    }

    @Override
    public void setDatabaseName(String databaseName) {
        mPrefs.edit().putString(PREF_KEY_DATABASE_NAME, databaseName).apply();
    }

    @Override
    public int getWSId() {
        // Returns 0 when no id is saved, and callers can't tell that apart from a saved 0.
        return mPrefs.getInt(PREF_KEY_WSID, 0);
    }

    @Override
    public void setWSId(int wSId) {
        // putInt stores the id as an int, so reading this key later with getString would throw.
        mPrefs.edit().putInt(PREF_KEY_WSID, wSId).apply();
    }

    @Override
    public int getCurrentUserId() {
        // Returns 0 before any user id is stored and after clearPreferences.
        return mPrefs.getInt(PREF_KEY_CURRENT_USER_ID, 0);
    }

    @Override
    public void setCurrentUserId(int currentUserId) {
        mPrefs.edit().putInt(PREF_KEY_CURRENT_USER_ID, currentUserId).apply();
    }

    @Override
    public int getCurrentGroupId() {
        // The group id also defaults to 0, but it is kept under its own key, so it can be set
        // without the user id.
        return mPrefs.getInt(PREF_KEY_CURRENT_GROUP_ID, 0);
    }

    @Override
    public void setCurrentGroupId(int currentGroupId) {
        mPrefs.edit().putInt(PREF_KEY_CURRENT_GROUP_ID, currentGroupId).apply();
    }

    @Override
    public String getCurrentUserName() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_NAME, null);
    }

    @Override
    public void setCurrentUserName(String currentUserName) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_NAME, currentUserName).apply();
    }

    @Override
    public String getCurrentPassword() {
        return mPrefs.getString(PREF_KEY_CURRENT_PASSWORD, null);
    }

    @Override
    public void setCurrentPassword(String currentPassword) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_PASSWORD, currentPassword).apply();
    }

    @Override
    public int getFPId() {
        // Holds the fiscal period id, which is 0 until one is saved.
        return mPrefs.getInt(PREF_KEY_FPID, 0);
    }

    @Override
    public void setFPId(int fPId) {
        // apply updates the in-memory value before returning, so getFPId right after sees the new
        // id even while the disk write is still pending.
        mPrefs.edit().putInt(PREF_KEY_FPID, fPId).apply();
    }

    @Override
    public String getFPName() {
        return mPrefs.getString(PREF_KEY_FPNAME, null);
    }

    @Override
    public void setFPName(String fPName) {
        mPrefs.edit().putString(PREF_KEY_FPNAME, fPName).apply();
    }

    @Override
    public String getSDate() {
        // The date is kept as the text it was given, and no parsing happens here.
        return mPrefs.getString(PREF_KEY_SDATE, null);
    }

    @Override
    public void setSDate(String sDate) {
        mPrefs.edit().putString(PREF_KEY_SDATE, sDate).apply();
    }

    @Override
    public String getEDate() {
        // Like getSDate, this returns null until a date is saved.
        return mPrefs.getString(PREF_KEY_EDATE, null);
    }

    @Override
    public void setEDate(String eDate) {
        mPrefs.edit().putString(PREF_KEY_EDATE, eDate).apply();
    }

    @Override
    public boolean isLogged() {
        // Returns false on a fresh install and after clearPreferences, until setLogged(true) is
        // called.
        return mPrefs.getBoolean(PREF_KEY_LOGGED, false);
    }

    @Override
    public void setLogged(boolean logged) {
        mPrefs.edit().putBoolean(PREF_KEY_LOGGED, logged).apply();
    }

    @Override
    public boolean getFirstSync() {
        // Reports false until setFirstSync(true) has been called.
        return mPrefs.getBoolean(PREF_KEY_FIRST_SYNC, false);
    }

    @Override
    public void setFirstSync(boolean firstSync) {
        mPrefs.edit().putBoolean(PREF_KEY_FIRST_SYNC, firstSync).apply();
    }

    @Override
    public void setCheckUpdate(boolean checkUpdate) {
        // The value is written as a boolean, so any read of the CheckUpdate key must use
        // getBoolean.
        mPrefs.edit().putBoolean(PREF_KEY_CHECK_UPDATE, checkUpdate).apply();
    }

    @Override
    public String getDateLastSyncedTables() {
        // Returns null until a table sync date is saved, and the date is stored exactly as the
        // string passed in.
        return mPrefs.getString(PREF_KEY_DATE_LAST_SYNCED_TABLES, null);
    }

    @Override
    public void setDateLastSyncedTables(String dateLastSyncedTables) {
        mPrefs.edit().putString(PREF_KEY_DATE_LAST_SYNCED_TABLES, dateLastSyncedTables).apply();
    }

    @Override
    public String getDateLastSyncedImages() {
        return mPrefs.getString(PREF_KEY_DATE_LAST_SYNCED_IMAGES, null);
    }

    @Override
    public void setDateLastSyncedImages(String dateLastSyncedImages) {
        mPrefs.edit().putString(PREF_KEY_DATE_LAST_SYNCED_IMAGES, dateLastSyncedImages).apply();
    }

    @Override
    public boolean getExistStock() {
        // Each stock flag is a separate key with a false default, so setting one leaves the others
        // unchanged.
        return mPrefs.getBoolean(PREF_KEY_EXIST_STOCK, false);
    }

    @Override
    public void setExistStock(boolean existStock) {
        mPrefs.edit().putBoolean(PREF_KEY_EXIST_STOCK, existStock).apply();
    }

    @Override
    public boolean getExistStockAccess() {
        return mPrefs.getBoolean(PREF_KEY_EXIST_STOCK_ACCESS, false);
    }

    @Override
    public void setExistStockAccess(boolean existStockAccess) {
        mPrefs.edit().putBoolean(PREF_KEY_EXIST_STOCK_ACCESS, existStockAccess).apply();
    }

    @Override
    public void setExistMerchStock(boolean existMerchStock) {
        mPrefs.edit().putBoolean(PREF_KEY_EXIST_MERCH_STOCK, existMerchStock).apply();
    }

    @Override
    public boolean getExistMerchInMerchStock() {
        return mPrefs.getBoolean(PREF_KEY_EXIST_MERCH_IN_MERCH_STOCK, false);
    }

    @Override
    public void setExistMerchInMerchStock(boolean existMerchInMerchStock) {
        mPrefs.edit().putBoolean(PREF_KEY_EXIST_MERCH_IN_MERCH_STOCK, existMerchInMerchStock).apply();
    }

    @Override
    public boolean getIsMerchStock() {
        return mPrefs.getBoolean(PREF_KEY_IS_MERCH_STOCK, false);
    }

    @Override
    public void setIsMerchStock(boolean isMerchStock) {
        mPrefs.edit().putBoolean(PREF_KEY_IS_MERCH_STOCK, isMerchStock).apply();
    }

    @Override
    public boolean isShowImages() {
        // Images are off by default, reading false until setShowImages(true) is called.
        return mPrefs.getBoolean(PREF_KEY_SHOW_IMAGES, false);
    }

    @Override
    public void setShowImages(boolean showImages) {
        mPrefs.edit().putBoolean(PREF_KEY_SHOW_IMAGES, showImages).apply();
    }

    @Override
    public boolean getCanSyncPreviousSO() {
        // The previous-sync flags for SO and for prefactor each have their own key, and both
        // default to false.
        return mPrefs.getBoolean(PREF_KEY_CAN_SYNC_PREVIOUS_SO, false);
    }

    @Override
    public void setCanSyncPreviousSO(boolean canSyncPreviousSO) {
        mPrefs.edit().putBoolean(PREF_KEY_CAN_SYNC_PREVIOUS_SO, canSyncPreviousSO).apply();
    }

    @Override
    public boolean getCanSyncPreviousPrefactor() {
        return mPrefs.getBoolean(PREF_KEY_CAN_SYNC_PREVIOUS_PREFACTOR, false);
    }

    @Override
    public void setCanSyncPreviousPrefactor(boolean canSyncPreviousPrefactor) {
        mPrefs.edit().putBoolean(PREF_KEY_CAN_SYNC_PREVIOUS_PREFACTOR, canSyncPreviousPrefactor).apply();
    }

    @Override
    public boolean getEmptyStatusSyncPreviousSO() {
        return mPrefs.getBoolean(PREF_KEY_EMPTY_STATUS_SYNC_PREVIOUS_SO, false);
    }

    @Override
    public void setEmptyStatusSyncPreviousSO(boolean emptyStatusSyncPreviousSO) {
        mPrefs.edit().putBoolean(PREF_KEY_EMPTY_STATUS_SYNC_PREVIOUS_SO, emptyStatusSyncPreviousSO).apply();
    }

    @Override
    public boolean getEmptyStatusSyncPreviousPrefactor() {
        return mPrefs.getBoolean(PREF_KEY_EMPTY_STATUS_SYNC_PREVIOUS_PREFACTOR, false);
    }

    @Override
    public void setEmptyStatusSyncPreviousPrefactor(boolean emptyStatusSyncPreviousPrefactor) {
        mPrefs.edit().putBoolean(PREF_KEY_EMPTY_STATUS_SYNC_PREVIOUS_PREFACTOR, emptyStatusSyncPreviousPrefactor).apply();
    }

    @Override
    public int getTempInsertedSOId() {
        // Returns 0 when no id is held.
        return mPrefs.getInt(PREF_KEY_TEMP_INSERTED_SOID, 0);
    }

    @Override
    public void setTempInsertedSOId(int tempInsertedSOId) {
        // Each call replaces the single stored SO id; there is one slot for SO ids and one for SP
        // ids.
        mPrefs.edit().putInt(PREF_KEY_TEMP_INSERTED_SOID, tempInsertedSOId).apply();
    }

    @Override
    public int getTempInsertedSPId() {
        return mPrefs.getInt(PREF_KEY_TEMP_INSERTED_SPID, 0);
    }

    @Override
    public void setTempInsertedSPId(int tempInsertedSPId) {
        mPrefs.edit().putInt(PREF_KEY_TEMP_INSERTED_SPID, tempInsertedSPId).apply();
    }

    @Override
    public void setLatestInsertedStockId(int latestInsertedStockId) {
        // Each call overwrites the single stored id.
        mPrefs.edit().putInt(PREF_KEY_LATEST_INSERTED_STOCK_ID, latestInsertedStockId).apply();
    }

    @Override
    public void setLatestInsertedCabinetId(int latestInsertedCabinetId) {
        mPrefs.edit().putInt(PREF_KEY_LATEST_INSERTED_CABINET_ID, latestInsertedCabinetId).apply();
    }

    @Override
    public void clearPreferences() {
        // Removes every key in this file, including the server address, the key and the login, not
        // only the session values. Because apply commits edits to memory in call order, values
        // written by earlier setters are cleared too.
        mPrefs.edit().clear().apply();
    }
}
