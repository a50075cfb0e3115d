/*
 * Declares a get and set pair for each setting the app keeps between runs, with nothing said about
 * how the values are stored. What a getter returns before its setter is ever called is left to the
 * implementation.
 */
package com.misavex.tadbirsoapp.data.local.prefs;

/**
 * The values the app keeps between runs: the web service's address and key, the company, the logged in
 * user and fiscal period, and the state of the syncs and of the documents being sent.
 */
public interface PreferencesHelper {

    /**
     * The server location appears both as one base url and as separate ip and port values. The
     * interface doesn't tie them together, so changing one leaves the others as they were.
     */
    String getBaseUrl();
    void setBaseUrl(String baseUrl);

    String getIpAddress();
    void setIpAddress(String ipAddress);

    String getPortNumber();
    void setPortNumber(String portNumber);

    String getWebservicePortNumber();
    void setWebservicePortNumber(String webservicePortNumber);

    String getKey();
    void setKey(String key);

    String getCompanyName();
    void setCompanyName(String companyName);

    String getDatabaseName();
    void setDatabaseName(String databaseName);

    /**
     * Ids are plain ints, and the interface sets no value that means not set.
     */
    int getWSId();
    void setWSId(int wSId);

    int getCurrentUserId();
    void setCurrentUserId(int currentUserId);

    int getCurrentGroupId();
    void setCurrentGroupId(int currentGroupId);

    String getCurrentUserName();
    void setCurrentUserName(String currentUserName);

    String getCurrentPassword();
    void setCurrentPassword(String currentPassword);

    int getFPId();
    void setFPId(int fPId);

    String getFPName();
    void setFPName(String fPName);

    /**
     * Dates pass through as strings, and the interface fixes no format for them.
     */
    String getSDate();
    void setSDate(String sDate);

    String getEDate();
    void setEDate(String eDate);

    boolean isLogged();
    void setLogged(boolean logged);

    boolean getFirstSync();
    void setFirstSync(boolean firstSync);

    void setCheckUpdate(boolean checkUpdate);

    String getDateLastSyncedTables();
    void setDateLastSyncedTables(String dateLastSyncedTables);

    String getDateLastSyncedImages();
    void setDateLastSyncedImages(String dateLastSyncedImages);

    boolean getExistStock();
    void setExistStock(boolean existStock);

    boolean getExistStockAccess();
    void setExistStockAccess(boolean existStockAccess);

    void setExistMerchStock(boolean existMerchStock);

    boolean getExistMerchInMerchStock();
    void setExistMerchInMerchStock(boolean existMerchInMerchStock);

    boolean getIsMerchStock();
    void setIsMerchStock(boolean isMerchStock);

    boolean isShowImages();
    void setShowImages(boolean showImages);

    boolean getCanSyncPreviousSO();
    void setCanSyncPreviousSO(boolean canSyncPreviousSO);

    boolean getCanSyncPreviousPrefactor();
    void setCanSyncPreviousPrefactor(boolean canSyncPreviousPrefactor);

    boolean getEmptyStatusSyncPreviousSO();
    void setEmptyStatusSyncPreviousSO(boolean emptyStatusSyncPreviousSO);

    boolean getEmptyStatusSyncPreviousPrefactor();
    void setEmptyStatusSyncPreviousPrefactor(boolean emptyStatusSyncPreviousPrefactor);

    /**
     * These hold single values, not lists: one temporary id for a sales order and one for a
     * prefactor (SP).
     */
    int getTempInsertedSOId();
    void setTempInsertedSOId(int tempInsertedSOId);

    int getTempInsertedSPId();
    void setTempInsertedSPId(int tempInsertedSPId);

    void setLatestInsertedStockId(int latestInsertedStockId);

    void setLatestInsertedCabinetId(int latestInsertedCabinetId);

    /**
     * In AppPreferencesHelper this clears the whole file, so the server settings are removed along
     * with the login.
     */
    void clearPreferences();
}
