/*
 * Declares the remote operations the app can request: server check, company and fiscal period
 * lookup, login, validation and insertion of sales orders and SP factors with their articles,
 * image and bin appendix lists, previous records, deletions, inventory and customer credit. Every
 * method returns void and answers through the callback passed last, so results and errors reach
 * the caller only through onResponse or onFailure.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.BinAppendix;
import com.misavex.tadbirsoapp.data.model.FiscalPeriod;
import com.misavex.tadbirsoapp.data.model.Image;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.UserServiceLogin;
import com.misavex.tadbirsoapp.enums.ImageQuality;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Extending RemoteDataCallback puts its nested callback interfaces in scope by simple name for
 * this interface and its implementations.
 */
public interface RemoteDataRepository extends RemoteDataCallback {

    void isServerAvailable(@NotNull LoadBooleanCallback callback);

    void getCompaniesConnectedInfo(String user, @NotNull LoadMapCallback<String, String> callback);

    void fiscalPeriod(String server, String companyId, String user,
                      @NotNull LoadObjectCallback<FiscalPeriod> callback);

    /**
     * Answers with a single String through LoadStringCallback, whose default onFailure shows
     * nothing, so a caller that needs a failure message has to override it.
     */
    void userAccess(String user, String password, String url,
                    String IP, String country, @NotNull LoadStringCallback callback);

    void userLogin(String user, int companyId, String currentFiscalPeriod,
                   @NotNull LoadObjectCallback<UserServiceLogin> callback);

    /**
     * The NonNull and NotNull marks on callbacks are annotations only; nothing in this interface
     * checks them at run time.
     */
    void getValidationSalesOrderResult(SalesOrder salesOrder, @NonNull LoadStringCallback callback);

    /**
     * Validation of an article list answers with a SparseIntArray, mapping int keys to int values
     * rather than a single string.
     */
    void getValidationSOArticleResult(List<SOArticle> list, @NonNull LoadSparseIntArrayCallback callback);

    void insertSO(SalesOrder salesOrder, @NonNull LoadStringCallback callback);

    /**
     * Inserts and deletes use LoadVoidCallback: success carries no payload, and onResponse() only
     * signals completion.
     */
    void insertSOA(List<SOArticle> list, @NonNull LoadVoidCallback callback);

    void insertSPFactor(SPFactor spFactor, @NonNull LoadVoidCallback callback);

    void insertSPArticle(List<SPArticle> spArticles, @NonNull LoadVoidCallback callback);

    void getValidationSPFactorResult(SPFactor spFactor, @NonNull LoadStringCallback callback);

    void getValidationSPArticleResult(List<SPArticle> spArticles, String fin20ID, String fin22ID,
                                      @NonNull LoadSparseIntArrayCallback callback);

    void getAllCustomImageQuality(ImageQuality imageQuality, int stockId, int fin19ID,
                                  @NonNull LoadListCallback<Image> callback);

    void getAllBinAppendix(int distCenterId,
                           int currencyId,
                           @NonNull LoadListCallback<BinAppendix> callback);

    void getLatestSPFactor(int postType, @NonNull LoadStringCallback callback);

    /**
     * Delivers both lists in one onResponse call, SPFactor items as primaryList and SPArticle
     * items as detailList.
     */
    void getPreviousSP(int postType, @NonNull Load2PairListCallback<SPFactor, SPArticle> callback);

    void getAllImage(int binCode, int currencyTypeId, @NonNull LoadListCallback<Image> callback);

    void getAllImageLQ(int binCode, int currencyTypeId, @NonNull LoadListCallback<Image> callback);

    /**
     * Takes no arguments and answers with a varargs String array.
     */
    void getLatestSO(@NonNull LoadStringArrayCallback callback);

    void getPreviousSO(@NonNull Load2PairListCallback<SalesOrder, SOArticle> callback);

    void deleteSPFactor(int spId, int spPostTypeId, @NonNull LoadVoidCallback callback);

    void deleteSalesOrder(int salesOrderId, @NonNull LoadVoidCallback callback);

    /**
     * Dates such as endDate travel as String values; the answer comes back as a string array.
     */
    void getLogicalMerchInventory(int centerCode,
                                  int binCode,
                                  int merchId,
                                  String articleCode,
                                  String endDate,
                                  int currencyTypeId,
                                  @NotNull LoadStringArrayCallback callback);

    /**
     * Credit is returned as one String through LoadStringCallback, so failures are silent by
     * default.
     */
    void getCustomerCredit(String endDate, int centerCode, String customerCode,
                           @NotNull LoadStringCallback callback);
}
