/*
 * Declares the remote operations the app can request: sales orders and their articles, SP factors
 * and articles, validation checks, credit and inventory queries, login and server availability.
 * Every method returns void, so callers must wait for the matching callback, and the callback type
 * fixes the result shape, for example a String map, a string array or a two-list pair.
 * RemoteControlDataSource implements it, and callers get instances through its getInstance.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import com.misavex.tadbirsoapp.data.model.FiscalPeriod;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.UserServiceLogin;
import com.misavex.tadbirsoapp.data.remote.repository.RemoteDataCallback;

import java.util.List;

/**
 * Remote operations; every result is delivered through the given callback.
 */

public interface RemoteControlRepository {

    /**
     * The result arrives as a map with String keys and values.
     */
    void getCompaniesConnectedInfo(String userName,
                                   RemoteDataCallback.LoadMapCallback<String, String> callback);

    void getCustomerCredit(String support_id,
                           int id,
                           String date,
                           RemoteDataCallback.LoadStringCallback callback);

    /**
     * Takes no arguments and answers with a string array.
     */
    void getLatestSO(RemoteDataCallback.LoadStringArrayCallback callback);

    void getLatestSPFactor(int customerId, RemoteDataCallback.LoadStringCallback callback);

    void getLogicalMerchInventory(int debitId, int creditId, int companyId, String endDate,
                                  String approvalState, int primaryUnit, RemoteDataCallback.LoadStringArrayCallback callback);

    void insertSOA(List<SOArticle> SOA, RemoteDataCallback.LoadVoidCallback callback);

    /**
     * A void callback only signals that the call finished; no data comes back.
     */
    void deleteSalesOrder(int SOId, RemoteDataCallback.LoadVoidCallback callback);


    void fiscalPeriod(String token, String productId, String deviceId, RemoteDataCallback.LoadObjectCallback<FiscalPeriod> callback);

    /**
     * Takes no filter, while getPreviousSP needs a customerId; both answer through a callback
     * typed with a header model and its article model.
     */
    void getPreviousSO(RemoteDataCallback.Load2PairListCallback<SalesOrder, SOArticle> callback);

    void getPreviousSP(int customerId, RemoteDataCallback.Load2PairListCallback<SPFactor, SPArticle> callback);

    /**
     * Both article validation methods answer through a sparse int array callback; the SP variant
     * also takes supportId and token.
     */
    void getValidationSOArticleResult(List<SOArticle> SOArticle, RemoteDataCallback.LoadSparseIntArrayCallback callback);

    void getValidationSPArticleResult(List<SPArticle> SPArticle, String supportId, String token, RemoteDataCallback.LoadSparseIntArrayCallback callback);

    void getValidationSPFactorResult(SPFactor spFactor, RemoteDataCallback.LoadStringCallback callback);

    void getValidationSalesOrderResult(SalesOrder salesOrder, RemoteDataCallback.LoadStringCallback callback);

    /**
     * insertSO answers with a string, while insertSOA, insertSPArticle and insertSPFactor use void
     * callbacks, so only insertSO hands data back.
     */
    void insertSO(SalesOrder salesOrder, RemoteDataCallback.LoadStringCallback callback);

    void insertSPArticle(List<SPArticle> SPArticle, RemoteDataCallback.LoadVoidCallback callback);

    void insertSPFactor(SPFactor spFactor, RemoteDataCallback.LoadVoidCallback callback);

    /**
     * The answer comes as a boolean through the callback.
     */
    void isServerAvailable(RemoteDataCallback.LoadBooleanCallback callback);

    void userAccess(String companyName, String userName, String userPass,
                    String androidVersion, String androidBuildNumber,
                    RemoteDataCallback.LoadStringCallback callback);

    /**
     * userLogin takes a numeric userId and delivers a UserServiceLogin object, whereas userAccess
     * takes names and a password and delivers a string.
     */
    void userLogin(String companyName, int userId,
                   String sqlPassword,
                   RemoteDataCallback.LoadObjectCallback<UserServiceLogin> callback);

    /**
     * Needs both the SPID and a personId.
     */
    void deleteSPFactor(int SPID, int personId, RemoteDataCallback.LoadVoidCallback callback);
}
