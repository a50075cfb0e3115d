/*
 * Declares each HTTP call the app makes to the company web service as a Retrofit method returning
 * an RxJava Observable, so nothing is sent until a data source subscribes. The calls fall into
 * these groups: login and fiscal period, table sync, images, merchandise inventory, sales orders,
 * prefactors, print preview and versions. Most synced tables come as a triple: a pages-count call,
 * an unpaged GetAll call and a by-page call with the same filters. List-typed answers are turned
 * into models by Retrofit's converter. ResponseBody answers are parsed by the caller, as the data
 * sources do with DC.jsnToStrArr. The @Url parameter of getPrintPreview replaces the base URL
 * entirely.
 */
package com.misavex.tadbirsoapp.data.remote.service;

import com.misavex.tadbirsoapp.data.model.AccSpAcc;
import com.misavex.tadbirsoapp.data.model.AccVsCC;
import com.misavex.tadbirsoapp.data.model.AccVsDetail;
import com.misavex.tadbirsoapp.data.model.AccVsPrj;
import com.misavex.tadbirsoapp.data.model.Account;
import com.misavex.tadbirsoapp.data.model.Broker;
import com.misavex.tadbirsoapp.data.model.Cabinet;
import com.misavex.tadbirsoapp.data.model.CostCenter;
import com.misavex.tadbirsoapp.data.model.Customer;
import com.misavex.tadbirsoapp.data.model.CustomerAndUser;
import com.misavex.tadbirsoapp.data.model.DetailAcc;
import com.misavex.tadbirsoapp.data.model.FiscalPeriod;
import com.misavex.tadbirsoapp.data.model.BinAppendix;
import com.misavex.tadbirsoapp.data.model.Image;
import com.misavex.tadbirsoapp.data.model.MerchStock;
import com.misavex.tadbirsoapp.data.model.MerchTax;
import com.misavex.tadbirsoapp.data.model.Merchandise;
import com.misavex.tadbirsoapp.data.model.Option;
import com.misavex.tadbirsoapp.data.model.Project;
import com.misavex.tadbirsoapp.data.model.Rights;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.data.model.SPTax;
import com.misavex.tadbirsoapp.data.model.SalesDiscount;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.SalesPrice;
import com.misavex.tadbirsoapp.data.model.StockRoom;
import com.misavex.tadbirsoapp.data.model.Unit;
import com.misavex.tadbirsoapp.data.model.UserServiceLogin;
import com.misavex.tadbirsoapp.data.model.sub_model.CompanyInfo;
import com.misavex.tadbirsoapp.data.model.sub_model.PrintPreview;
import com.misavex.tadbirsoapp.data.model.sub_model.UserLoginInfo;
import com.misavex.tadbirsoapp.data.model.sub_model.VersionCode;
import com.misavex.tadbirsoapp.data.model.sub_model.VersionInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit contract of the company's web service (the DataBaseService, reached at
 * {@code UApp.getBaseUrl()}, port P+10). README.md, section "Web service API", gives the scheme:
 * every path is {@code {db}/{Group}/{Entity}/{Function}}, where db is the company database chosen at
 * login and Function is the method name with a capital first letter. Every call carries the service
 * version as the query parameter {@code version} and, where the callers pass it, the key typed on
 * the web config screen as {@code key}. Reads are GET, inserts and validations POST their model as
 * JSON, updates PUT and deletes DELETE.
 * <p>
 * Row lists come back as JSON arrays of the models (keys are their Gson names); "no rows" is one
 * placeholder row {@code [{"Id":0}]}. The other answers are read as text: an array holding one object,
 * such as {@code [{"MerchandisePages":"3"}]} or {@code [{"ValidationResult":"0"}]}.
 * <p>
 * The parameter names give what the running callers really pass; the repositories name some of
 * them otherwise.
 */
public interface ApiService {

    /*==============================================================================================
    ==================================== login / company / user ====================================
    ==============================================================================================*/

    /** Any answer means the server is up. */
    @GET("/")
    Observable<ResponseBody> isServerAvailable();

    /** Companies that the key opens; asked before a company (database) is chosen. */
    @GET("System/Company/GetCompaniesConnectedInfo")
    Observable<List<CompanyInfo>> getCompaniesConnectedInfo(@Query("version") String version,
                                                           @Query("key") String apiKey);

    /**
     * One row whose ValidationFlag is 0 or a {@code ValidationUser} code, with the user and the
     * fiscal period that holds {@code date}.
     *
     * @param password MD5 of the password the user typed
     */
    @GET("{db}/System/User/UserLoginInfo")
    Observable<List<UserLoginInfo>> userLoginInfo(@Path("db") String db,
                                                  @Query("version") String version,
                                                  @Query("userName") String userName,
                                                  @Query("password") String password,
                                                  @Query("companyName") String companyName,
                                                  @Query("date") String date,
                                                  @Query("major") int major,
                                                  @Query("minor") int minor,
                                                  @Query("key") String apiKey);

    /** {@code [{"UserId":".."}]}. */
    @GET("{db}/System/User/UserAccess")
    Observable<ResponseBody> userAccess(@Path("db") String db,
                                        @Query("version") String version,
                                        @Query("userName") String userName,
                                        @Query("password") String password,
                                        @Query("deviceId") String deviceId,
                                        @Query("locationAddress") String locationAddress);

    /** {@code [{"ValidationUser":".."}]}. */
    @GET("{db}/System/User/ValidationUser")
    Observable<ResponseBody> validationUser(@Path("db") String db,
                                            @Query("version") String version,
                                            @Query("userName") String userName,
                                            @Query("password") String password,
                                            @Query("deviceId") String deviceId);

    /**
     * Unlike the sync calls, userId is a String here and no key is sent. The answer is typed as
     * UserServiceLogin rows, and clientType goes out as a plain integer.
     */
    @GET("{db}/System/User/UserServiceLogin")
    Observable<List<UserServiceLogin>> userServiceLogin(@Path("db") String db,
                                                        @Query("version") String version,
                                                        @Query("clientType") int clientType,
                                                        @Query("userId") String userId);

    /**
     * Uses clientGuid and accessToken in place of key. The answer is converted into FiscalPeriod
     * rows.
     */
    @GET("{db}/System/FiscalPeriod/AppFiscalPeriod")
    Observable<List<FiscalPeriod>> appFiscalPeriod(@Path("db") String db,
                                                   @Query("version") String version,
                                                   @Query("clientGuid") String clientGuid,
                                                   @Query("accessToken") String accessToken);

    /*==============================================================================================
    ========================================== table sync ==========================================
    ==============================================================================================*/

    /** {@code [{"ValidationResult":"1111111"}]}: one '0' or '1' per {@code ValidationSyncTableResult}. */
    @GET("{db}/System/Sync/GetValidationSyncTable")
    Observable<ResponseBody> getValidationSyncTable(@Path("db") String db,
                                                    @Query("version") String version,
                                                    @Query("groupId") int groupId,
                                                    @Query("userId") int userId,
                                                    @Query("fpId") int fpId,
                                                    @Query("key") String apiKey);

    /**
     * A POST that carries no body: fpId, userId and key all travel in the query string. The raw
     * answer is left for the caller to read.
     */
    @POST("{db}/System/Sync/RebuildTableStatus")
    Observable<ResponseBody> rebuildTableStatus(@Path("db") String db,
                                                @Query("version") String version,
                                                @Query("fpId") int fpId,
                                                @Query("userId") int userId,
                                                @Query("key") String apiKey);

    /**
     * Units have no pages-count or by-page call, so the whole table for the given fpId arrives as
     * one list, with no group filter.
     */
    @GET("{db}/Inventory/Unit/GetAllUnit")
    Observable<List<Unit>> getAllUnit(@Path("db") String db, @Query("version") String version,
                                      @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Opens the merchandise triple and takes the same fpId and groupId filters as the two list
     * calls after it. Because the return type is ResponseBody, no converter runs. The count is
     * parsed by the caller, so a malformed answer fails there rather than inside the call.
     */
    @GET("{db}/Inventory/Merchandise/GetMerchandisePagesCount")
    Observable<ResponseBody> getMerchandisePagesCount(@Path("db") String db, @Query("version") String version,
                                                      @Query("fpId") int fpId, @Query("groupId") int groupId,
                                                      @Query("key") String apiKey);

    /**
     * Returns the whole filtered merchandise table in a single response, as an alternative to
     * fetching it page by page.
     */
    @GET("{db}/Inventory/Merchandise/GetAllMerchandise")
    Observable<List<Merchandise>> getAllMerchandise(@Path("db") String db, @Query("version") String version,
                                                    @Query("fpId") int fpId, @Query("groupId") int groupId,
                                                    @Query("key") String apiKey);

    /**
     * Fetching the whole table this way takes one call per counted page.
     * ImageRemoteDataSource.syncImage shows how such page observables are concatenated in order.
     */
    @GET("{db}/Inventory/Merchandise/GetMerchandiseByPageNumber")
    Observable<List<Merchandise>> getMerchandiseByPageNumber(@Path("db") String db, @Query("version") String version,
                                                             @Query("pageNumber") int pageNumber, @Query("fpId") int fpId,
                                                             @Query("groupId") int groupId, @Query("key") String apiKey);

    /**
     * Customers are filtered by userId instead of groupId, so the count depends on which user
     * asks.
     */
    @GET("{db}/SalesPurchase/Customer/GetCustomerPagesCount")
    Observable<ResponseBody> getCustomerPagesCount(@Path("db") String db, @Query("version") String version,
                                                   @Query("userId") int userId, @Query("fpId") int fpId,
                                                   @Query("key") String apiKey);

    /**
     * Uses the same userId and fpId filter as the count and returns every matching customer at
     * once.
     */
    @GET("{db}/SalesPurchase/Customer/GetAllCustomer")
    Observable<List<Customer>> getAllCustomer(@Path("db") String db, @Query("version") String version,
                                              @Query("userId") int userId, @Query("fpId") int fpId,
                                              @Query("key") String apiKey);

    @GET("{db}/SalesPurchase/Customer/GetCustomerByPageNumber")
    Observable<List<Customer>> getCustomerByPageNumber(@Path("db") String db, @Query("version") String version,
                                                       @Query("userId") int userId, @Query("pageNumber") int pageNumber,
                                                       @Query("fpId") int fpId, @Query("key") String apiKey);

    /** Marks the user's posted customers as synced; {@code [{"UpdatedRows":".."}]}. */
    @PUT("{db}/SalesPurchase/Customer/UpdateRowsThatNeedSync")
    Observable<ResponseBody> updateRowsThatNeedSync(@Path("db") String db, @Query("version") String version,
                                                    @Query("customerInfoId") int customerInfoId,
                                                    @Query("userId") int userId, @Query("key") String apiKey);

    /**
     * Stock rooms come unpaged, filtered by fpId and groupId, and there is no pages-count call for
     * them.
     */
    @GET("{db}/Inventory/StockRoom/GetAllStockRoom")
    Observable<List<StockRoom>> getAllStockRoom(@Path("db") String db, @Query("version") String version,
                                                @Query("fpId") int fpId, @Query("groupId") int groupId,
                                                @Query("key") String apiKey);

    /** Used when the user has no stock: one placeholder stock room. */
    @GET("{db}/Inventory/StockRoom/GetEmptyStockRoom")
    Observable<List<StockRoom>> getEmptyStockRoom(@Path("db") String db, @Query("version") String version,
                                                  @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Cabinets follow the stock-room pattern: unpaged and filtered by fpId and groupId.
     */
    @GET("{db}/Inventory/Cabinet/GetAllCabinet")
    Observable<List<Cabinet>> getAllCabinet(@Path("db") String db, @Query("version") String version,
                                            @Query("fpId") int fpId, @Query("groupId") int groupId,
                                            @Query("key") String apiKey);

    /** Used when the user has no stock: one placeholder cabinet. */
    @GET("{db}/Inventory/Cabinet/GetEmptyCabinet")
    Observable<List<Cabinet>> getEmptyCabinet(@Path("db") String db, @Query("version") String version,
                                              @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * MerchStock page count. Its filters are fpId and groupId, as for merchandise.
     */
    @GET("{db}/Inventory/MerchStock/GetMerchStockPagesCount")
    Observable<ResponseBody> getMerchStockPagesCount(@Path("db") String db, @Query("version") String version,
                                                     @Query("fpId") int fpId, @Query("groupId") int groupId,
                                                     @Query("key") String apiKey);

    /**
     * Returns the whole MerchStock table for those filters in one list.
     */
    @GET("{db}/Inventory/MerchStock/GetAllMerchStock")
    Observable<List<MerchStock>> getAllMerchStock(@Path("db") String db, @Query("version") String version,
                                                  @Query("fpId") int fpId, @Query("groupId") int groupId,
                                                  @Query("key") String apiKey);

    /**
     * Uses the same filters as the count call, plus pageNumber.
     */
    @GET("{db}/Inventory/MerchStock/GetMerchStockByPageNumber")
    Observable<List<MerchStock>> getMerchStockByPageNumber(@Path("db") String db, @Query("version") String version,
                                                           @Query("pageNumber") int pageNumber, @Query("fpId") int fpId,
                                                           @Query("groupId") int groupId, @Query("key") String apiKey);

    /**
     * Sales prices are scoped by fpId alone, with neither groupId nor userId.
     */
    @GET("{db}/SalesPurchase/SalesPrice/GetSalesPricePagesCount")
    Observable<ResponseBody> getSalesPricePagesCount(@Path("db") String db, @Query("version") String version,
                                                     @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Returns every sales price for fpId in one list.
     */
    @GET("{db}/SalesPurchase/SalesPrice/GetAllSalesPrice")
    Observable<List<SalesPrice>> getAllSalesPrice(@Path("db") String db, @Query("version") String version,
                                                  @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * pageNumber selects the page; the other filters match the count call.
     */
    @GET("{db}/SalesPurchase/SalesPrice/GetSalesPriceByPageNumber")
    Observable<List<SalesPrice>> getSalesPriceByPageNumber(@Path("db") String db, @Query("version") String version,
                                                           @Query("pageNumber") int pageNumber, @Query("fpId") int fpId,
                                                           @Query("key") String apiKey);

    /**
     * The tables from here through AccVsPrj take only fpId and key besides db and version. Each of
     * them has a count call, a whole-table call and a by-page call.
     */
    @GET("{db}/Accounting/Account/GetAccountPagesCount")
    Observable<ResponseBody> getAccountPagesCount(@Path("db") String db, @Query("version") String version,
                                                  @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Returns the full Account table for fpId in one response.
     */
    @GET("{db}/Accounting/Account/GetAllAccount")
    Observable<List<Account>> getAllAccount(@Path("db") String db, @Query("version") String version,
                                            @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Nothing on the client limits pageNumber to the counted range; this method only forwards the
     * value.
     */
    @GET("{db}/Accounting/Account/GetAccountByPageNumber")
    Observable<List<Account>> getAccountByPageNumber(@Path("db") String db, @Query("version") String version,
                                                     @Query("pageNumber") int pageNumber, @Query("fpId") int fpId,
                                                     @Query("key") String apiKey);

    /**
     * DetailAcc page count, read as text by the caller.
     */
    @GET("{db}/Accounting/DetailAcc/GetDetailAccPagesCount")
    Observable<ResponseBody> getDetailAccPagesCount(@Path("db") String db, @Query("version") String version,
                                                    @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Returns every DetailAcc row for fpId at once.
     */
    @GET("{db}/Accounting/DetailAcc/GetAllDetailAcc")
    Observable<List<DetailAcc>> getAllDetailAcc(@Path("db") String db, @Query("version") String version,
                                                @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Returns one DetailAcc page, with fpId as the only filter.
     */
    @GET("{db}/Accounting/DetailAcc/GetDetailAccByPageNumber")
    Observable<List<DetailAcc>> getDetailAccByPageNumber(@Path("db") String db, @Query("version") String version,
                                                         @Query("pageNumber") int pageNumber, @Query("fpId") int fpId,
                                                         @Query("key") String apiKey);

    /**
     * CostCenter page count, with the same fpId-only filter as the two calls that follow.
     */
    @GET("{db}/Accounting/CostCenter/GetCostCenterPagesCount")
    Observable<ResponseBody> getCostCenterPagesCount(@Path("db") String db, @Query("version") String version,
                                                     @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Returns the whole CostCenter table in one list.
     */
    @GET("{db}/Accounting/CostCenter/GetAllCostCenter")
    Observable<List<CostCenter>> getAllCostCenter(@Path("db") String db, @Query("version") String version,
                                                  @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Returns one CostCenter page.
     */
    @GET("{db}/Accounting/CostCenter/GetCostCenterByPageNumber")
    Observable<List<CostCenter>> getCostCenterByPageNumber(@Path("db") String db, @Query("version") String version,
                                                           @Query("pageNumber") int pageNumber, @Query("fpId") int fpId,
                                                           @Query("key") String apiKey);

    /**
     * Project page count under fpId.
     */
    @GET("{db}/Accounting/Project/GetProjectPagesCount")
    Observable<ResponseBody> getProjectPagesCount(@Path("db") String db, @Query("version") String version,
                                                  @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Returns every Project row for fpId.
     */
    @GET("{db}/Accounting/Project/GetAllProject")
    Observable<List<Project>> getAllProject(@Path("db") String db, @Query("version") String version,
                                            @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Returns one Project page.
     */
    @GET("{db}/Accounting/Project/GetProjectByPageNumber")
    Observable<List<Project>> getProjectByPageNumber(@Path("db") String db, @Query("version") String version,
                                                     @Query("pageNumber") int pageNumber, @Query("fpId") int fpId,
                                                     @Query("key") String apiKey);

    /**
     * Sales discounts sit under SalesPurchase but, like the accounting tables around them, are
     * filtered by fpId only.
     */
    @GET("{db}/SalesPurchase/SalesDiscount/GetSalesDiscountPagesCount")
    Observable<ResponseBody> getSalesDiscountPagesCount(@Path("db") String db, @Query("version") String version,
                                                        @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Returns all sales discounts for fpId in one list.
     */
    @GET("{db}/SalesPurchase/SalesDiscount/GetAllSalesDiscount")
    Observable<List<SalesDiscount>> getAllSalesDiscount(@Path("db") String db, @Query("version") String version,
                                                        @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Returns one sales-discount page.
     */
    @GET("{db}/SalesPurchase/SalesDiscount/GetSalesDiscountByPageNumber")
    Observable<List<SalesDiscount>> getSalesDiscountByPageNumber(@Path("db") String db, @Query("version") String version,
                                                                 @Query("pageNumber") int pageNumber, @Query("fpId") int fpId,
                                                                 @Query("key") String apiKey);

    /**
     * AccVsDetail, AccVsCC and AccVsPrj each repeat the same three-call shape, with fpId as the
     * only filter.
     */
    @GET("{db}/Accounting/AccVsDetail/GetAccVsDetailPagesCount")
    Observable<ResponseBody> getAccVsDetailPagesCount(@Path("db") String db, @Query("version") String version,
                                                      @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Returns the whole AccVsDetail table.
     */
    @GET("{db}/Accounting/AccVsDetail/GetAllAccVsDetail")
    Observable<List<AccVsDetail>> getAllAccVsDetail(@Path("db") String db, @Query("version") String version,
                                                    @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Returns one AccVsDetail page.
     */
    @GET("{db}/Accounting/AccVsDetail/GetAccVsDetailByPageNumber")
    Observable<List<AccVsDetail>> getAccVsDetailByPageNumber(@Path("db") String db, @Query("version") String version,
                                                             @Query("pageNumber") int pageNumber, @Query("fpId") int fpId,
                                                             @Query("key") String apiKey);

    /**
     * AccVsCC page count.
     */
    @GET("{db}/Accounting/AccVsCC/GetAccVsCCPagesCount")
    Observable<ResponseBody> getAccVsCCPagesCount(@Path("db") String db, @Query("version") String version,
                                                  @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Returns the whole AccVsCC table.
     */
    @GET("{db}/Accounting/AccVsCC/GetAllAccVsCC")
    Observable<List<AccVsCC>> getAllAccVsCC(@Path("db") String db, @Query("version") String version,
                                            @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Returns one AccVsCC page.
     */
    @GET("{db}/Accounting/AccVsCC/GetAccVsCCByPageNumber")
    Observable<List<AccVsCC>> getAccVsCCByPageNumber(@Path("db") String db, @Query("version") String version,
                                                     @Query("pageNumber") int pageNumber, @Query("fpId") int fpId,
                                                     @Query("key") String apiKey);

    /**
     * AccVsPrj page count.
     */
    @GET("{db}/Accounting/AccVsPrj/GetAccVsPrjPagesCount")
    Observable<ResponseBody> getAccVsPrjPagesCount(@Path("db") String db, @Query("version") String version,
                                                   @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Returns the whole AccVsPrj table.
     */
    @GET("{db}/Accounting/AccVsPrj/GetAllAccVsPrj")
    Observable<List<AccVsPrj>> getAllAccVsPrj(@Path("db") String db, @Query("version") String version,
                                              @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Returns one AccVsPrj page.
     */
    @GET("{db}/Accounting/AccVsPrj/GetAccVsPrjByPageNumber")
    Observable<List<AccVsPrj>> getAccVsPrjByPageNumber(@Path("db") String db, @Query("version") String version,
                                                       @Query("pageNumber") int pageNumber, @Query("fpId") int fpId,
                                                       @Query("key") String apiKey);

    /**
     * Brokers come in one unpaged list for fpId.
     */
    @GET("{db}/SalesPurchase/Broker/GetAllBroker")
    Observable<List<Broker>> getAllBroker(@Path("db") String db, @Query("version") String version,
                                          @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * MerchTax goes back to the merchandise filters, fpId and groupId, across all three of its
     * calls.
     */
    @GET("{db}/SalesPurchase/MerchTax/GetMerchTaxPagesCount")
    Observable<ResponseBody> getMerchTaxPagesCount(@Path("db") String db, @Query("version") String version,
                                                   @Query("fpId") int fpId, @Query("groupId") int groupId,
                                                   @Query("key") String apiKey);

    /**
     * Returns the whole MerchTax table for those filters.
     */
    @GET("{db}/SalesPurchase/MerchTax/GetAllMerchTax")
    Observable<List<MerchTax>> getAllMerchTax(@Path("db") String db, @Query("version") String version,
                                              @Query("fpId") int fpId, @Query("groupId") int groupId,
                                              @Query("key") String apiKey);

    /**
     * Returns one MerchTax page; pageNumber comes first in the signature, as in the merchandise
     * calls.
     */
    @GET("{db}/SalesPurchase/MerchTax/GetMerchTaxByPageNumber")
    Observable<List<MerchTax>> getMerchTaxByPageNumber(@Path("db") String db, @Query("version") String version,
                                                       @Query("pageNumber") int pageNumber, @Query("fpId") int fpId,
                                                       @Query("groupId") int groupId, @Query("key") String apiKey);

    /**
     * AccSpAcc is unpaged and filtered by fpId.
     */
    @GET("{db}/Accounting/AccSpAcc/GetAllAccSpAcc")
    Observable<List<AccSpAcc>> getAllAccSpAcc(@Path("db") String db, @Query("version") String version,
                                              @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Options are requested per userId rather than per fpId.
     */
    @GET("{db}/System/Option/GetAllOptions")
    Observable<List<Option>> getAllOptions(@Path("db") String db, @Query("version") String version,
                                           @Query("userId") int userId, @Query("key") String apiKey);

    /**
     * Rights are requested per groupId only, without fpId or userId.
     */
    @GET("{db}/System/Rights/GetAllRights")
    Observable<List<Rights>> getAllRights(@Path("db") String db, @Query("version") String version,
                                          @Query("groupId") int groupId, @Query("key") String apiKey);

    /**
     * CustomerAndUser sits under System but uses the plain fpId-only triple.
     */
    @GET("{db}/System/CustomerAndUser/GetCustomerAndUserPagesCount")
    Observable<ResponseBody> getCustomerAndUserPagesCount(@Path("db") String db, @Query("version") String version,
                                                          @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Returns the whole CustomerAndUser table in one list.
     */
    @GET("{db}/System/CustomerAndUser/GetAllCustomerAndUser")
    Observable<List<CustomerAndUser>> getAllCustomerAndUser(@Path("db") String db, @Query("version") String version,
                                                            @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Returns one CustomerAndUser page.
     */
    @GET("{db}/System/CustomerAndUser/GetCustomerAndUserByPageNumber")
    Observable<List<CustomerAndUser>> getCustomerAndUserByPageNumber(@Path("db") String db, @Query("version") String version,
                                                                     @Query("pageNumber") int pageNumber, @Query("fpId") int fpId,
                                                                     @Query("key") String apiKey);

    /*==============================================================================================
    ============================================ images ============================================
    ==============================================================================================*/

    /** One image per page: {@code [{"ImagePages":".."}]}. */
    @GET("{db}/Inventory/Image/GetImagePagesCount")
    Observable<ResponseBody> getImagePagesCount(@Path("db") String db, @Query("version") String version,
                                                @Query("sysId") int sysId, @Query("formId") int formId,
                                                @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Returns the whole image set for the given sysId and formId. This is the same pair that
     * ImageRemoteDataSource fills from SubsystemsId and StockForm for the count.
     */
    @GET("{db}/Inventory/Image/GetAllImage")
    Observable<List<Image>> getAllImage(@Path("db") String db, @Query("version") String version,
                                        @Query("sysId") int sysId, @Query("formId") int formId,
                                        @Query("fpId") int fpId, @Query("key") String apiKey);

    /**
     * Returns one image page. Here pageNumber sits between formId and fpId, which affects only the
     * order in the query string.
     */
    @GET("{db}/Inventory/Image/GetImageByPageNumber")
    Observable<List<Image>> getImageByPageNumber(@Path("db") String db, @Query("version") String version,
                                                 @Query("sysId") int sysId, @Query("formId") int formId,
                                                 @Query("pageNumber") int pageNumber, @Query("fpId") int fpId,
                                                 @Query("key") String apiKey);

    /** Called without the service version, unlike the tables above. */
    @GET("{db}/Inventory/BinAppendix/GetAllBinAppendix")
    Observable<List<BinAppendix>> getAllBinAppendix(@Path("db") String db, @Query("sysId") int sysId,
                                                    @Query("formId") int formId, @Query("fpId") int fpId,
                                                    @Query("key") String apiKey);

    /**
     * Like getAllBinAppendix, this takes no version parameter. sysId, formId and fpId select the
     * records, as in the image calls.
     */
    @GET("{db}/Inventory/BinAppendix/GetBinAppendixByPageNumber")
    Observable<List<BinAppendix>> getBinAppendixByPageNumber(@Path("db") String db, @Query("sysId") int sysId,
                                                             @Query("formId") int formId, @Query("pageNumber") int pageNumber,
                                                             @Query("fpId") int fpId, @Query("key") String apiKey);

    /*==============================================================================================
    ================================== merchandise inventory =======================================
    ==============================================================================================*/

    /** {@code [{"TotalInv":"..","StockInv":".."}]}: on hand less reserved, in all stock rooms and in this one. */
    @GET("{db}/Inventory/Merchandise/GetLogicalMerchInventory")
    Observable<ResponseBody> getLogicalMerchInventory(@Path("db") String db, @Query("version") String version,
                                                      @Query("merchId") int merchId,
                                                      @Query("stockRoomId") int stockRoomId,
                                                      @Query("cabinetId") int cabinetId,
                                                      @Query("fromDate") String fromDate,
                                                      @Query("toDate") String toDate,
                                                      @Query("hour") int hour,
                                                      @Query("fpId") int fpId,
                                                      @Query("key") String apiKey);

    /*==============================================================================================
    ========================================= sales order ==========================================
    ==============================================================================================*/

    /** {@code [{"ValidationResult":".."}]}: 0, or a {@code SendSOMessages} code. */
    @POST("{db}/SalesPurchase/SalesOrder/GetValidationSalesOrderResult")
    Observable<ResponseBody> getValidationSalesOrderResult(@Path("db") String db, @Query("version") String version,
                                                           @Body SalesOrder salesOrder, @Query("key") String apiKey);

    /** Numbers and stores the order; its SONo is kept as the server row's SOReference. */
    @POST("{db}/SalesPurchase/SalesOrder/InsertSO")
    Observable<ResponseBody> insertSO(@Path("db") String db, @Query("version") String version,
                                      @Body SalesOrder salesOrder,
                                      @Query("logDbName") String logDbName, @Query("wsId") int wsId,
                                      @Query("sysId") int sysId, @Query("formId") int formId,
                                      @Query("eventLogDesc") int eventLogDesc, @Query("key") String apiKey);

    /** {@code [{"Id":"..","SONo":".."}]} of the user's newest order in the period. */
    @GET("{db}/SalesPurchase/SalesOrder/GetLatestSO")
    Observable<ResponseBody> getLatestSO(@Path("db") String db, @Query("version") String version,
                                         @Query("fpId") int fpId, @Query("userId") int userId,
                                         @Query("key") String apiKey);

    /** Removes the order with its articles and status. */
    @DELETE("{db}/SalesPurchase/SalesOrder/DeleteSalesOrder")
    Observable<ResponseBody> deleteSalesOrder(@Path("db") String db, @Query("version") String version,
                                              @Query("soId") int soId, @Query("fpId") int fpId,
                                              @Query("userId") int userId,
                                              @Query("logDbName") String logDbName, @Query("wsId") int wsId,
                                              @Query("sysId") int sysId, @Query("formId") int formId,
                                              @Query("eventLogDesc") int eventLogDesc, @Query("key") String apiKey);

    /** {@code [{"SOAId":"<article Id>","ValidationResult":".."}]}: 0, or a {@code SendSOArticleMessages} code. */
    @POST("{db}/SalesPurchase/SOArticle/GetValidationSOArticleResult")
    Observable<ResponseBody> getValidationSOArticleResult(@Path("db") String db, @Query("version") String version,
                                                          @Body SOArticle soArticle, @Query("key") String apiKey);

    /**
     * Stores one order article. It carries no logging parameters, unlike insertSO.
     */
    @POST("{db}/SalesPurchase/SOArticle/InsertSOA")
    Observable<ResponseBody> insertSOA(@Path("db") String db, @Query("version") String version,
                                       @Body SOArticle soArticle, @Query("key") String apiKey);

    /**
     * Stores the order's status row, with the same minimal parameters as insertSOA.
     */
    @POST("{db}/SalesPurchase/SOStatus/InsertSOStatus")
    Observable<ResponseBody> insertSOStatus(@Path("db") String db, @Query("version") String version,
                                            @Body SOStatus soStatus, @Query("key") String apiKey);

    /** The user's orders posted in the last {@code months} months. */
    @GET("{db}/SalesPurchase/SalesOrder/GetPreviousSO")
    Observable<List<SalesOrder>> getPreviousSO(@Path("db") String db, @Query("version") String version,
                                               @Query("fpId") int fpId, @Query("userId") int userId,
                                               @Query("months") int months, @Query("key") String apiKey);

    /**
     * Selects articles by the same fpId, userId and months as getPreviousSO.
     */
    @GET("{db}/SalesPurchase/SOArticle/GetPreviousSOArticle")
    Observable<List<SOArticle>> getPreviousSOArticle(@Path("db") String db, @Query("version") String version,
                                                     @Query("fpId") int fpId, @Query("userId") int userId,
                                                     @Query("months") int months, @Query("key") String apiKey);

    /**
     * Returns status rows under the same fpId, userId and months filters.
     */
    @GET("{db}/SalesPurchase/SOStatus/GetPreviousSOStatus")
    Observable<List<SOStatus>> getPreviousSOStatus(@Path("db") String db, @Query("version") String version,
                                                   @Query("fpId") int fpId, @Query("userId") int userId,
                                                   @Query("months") int months, @Query("key") String apiKey);

    /*==============================================================================================
    ================================== prefactor (SP factor) =======================================
    ==============================================================================================*/

    /** {@code [{"ValidationResult":".."}]}: 0, or a {@code SendPrefactorMessages} code. */
    @POST("{db}/SalesPurchase/SPFactor/GetValidationSPFactorResult")
    Observable<ResponseBody> getValidationSPFactorResult(@Path("db") String db, @Query("version") String version,
                                                         @Body SPFactor spFactor, @Query("key") String apiKey);

    /** Numbers and stores the factor; its FactorNo is kept as the server row's SPRefNo. */
    @POST("{db}/SalesPurchase/SPFactor/InsertSPFactor")
    Observable<ResponseBody> insertSPFactor(@Path("db") String db, @Query("version") String version,
                                            @Body SPFactor spFactor,
                                            @Query("logDbName") String logDbName, @Query("wsId") int wsId,
                                            @Query("sysId") int sysId, @Query("formId") int formId,
                                            @Query("eventLogDesc") int eventLogDesc, @Query("key") String apiKey);

    /** {@code [{"Id":"..","FactorNo":".."}]} of the user's newest factor of this type in the period. */
    @GET("{db}/SalesPurchase/SPFactor/GetLatestSPFactor")
    Observable<ResponseBody> getLatestSPFactor(@Path("db") String db, @Query("version") String version,
                                               @Query("factorType") int factorType, @Query("fpId") int fpId,
                                               @Query("userId") int userId, @Query("key") String apiKey);

    /** Sets the factor's Total and Discount from its stored articles. */
    @PUT("{db}/SalesPurchase/SPFactor/UpdateDiscountSPFactor")
    Observable<ResponseBody> updateDiscountSPFactor(@Path("db") String db, @Query("version") String version,
                                                    @Query("spId") int spId, @Query("fpId") int fpId,
                                                    @Query("key") String apiKey);

    /** Removes the factor with its articles, taxes and status. */
    @DELETE("{db}/SalesPurchase/SPFactor/DeleteSPFactor")
    Observable<ResponseBody> deleteSPFactor(@Path("db") String db, @Query("version") String version,
                                            @Query("spId") int spId, @Query("factorType") int factorType,
                                            @Query("fpId") int fpId, @Query("userId") int userId,
                                            @Query("logDbName") String logDbName, @Query("wsId") int wsId,
                                            @Query("sysId") int sysId, @Query("formId") int formId,
                                            @Query("eventLogDesc") int eventLogDesc, @Query("key") String apiKey);

    /**
     * {@code [{"SPAId":"<article Id>","ValidationResult":".."}]}: 0, or a
     * {@code SendPrefactorArticleMessages} code. Both dates are the factor's EDate stamp.
     */
    @POST("{db}/SalesPurchase/SPArticle/GetValidationSPArticleResult")
    Observable<ResponseBody> getValidationSPArticleResult(@Path("db") String db, @Query("version") String version,
                                                          @Body SPArticle spArticle,
                                                          @Query("spDate") String spDate, @Query("dueDate") String dueDate,
                                                          @Query("key") String apiKey);

    /**
     * Stores one factor article. No dates or logging parameters are sent, unlike its validation
     * call and insertSPFactor.
     */
    @POST("{db}/SalesPurchase/SPArticle/InsertSPArticle")
    Observable<ResponseBody> insertSPArticle(@Path("db") String db, @Query("version") String version,
                                             @Body SPArticle spArticle, @Query("key") String apiKey);

    /**
     * Stores one tax row of a factor, sent as the SPTax body.
     */
    @POST("{db}/SalesPurchase/SPTax/InsertSPTax")
    Observable<ResponseBody> insertSPTax(@Path("db") String db, @Query("version") String version,
                                         @Body SPTax spTax, @Query("key") String apiKey);

    /**
     * Stores the factor's status row, with only db, version and key besides the body.
     */
    @POST("{db}/SalesPurchase/SPStatus/InsertSPStatus")
    Observable<ResponseBody> insertSPStatus(@Path("db") String db, @Query("version") String version,
                                            @Body SPStatus spStatus, @Query("key") String apiKey);

    /** The user's factors of this type posted in the last {@code months} months. */
    @GET("{db}/SalesPurchase/SPFactor/GetPreviousSP")
    Observable<List<SPFactor>> getPreviousSP(@Path("db") String db, @Query("version") String version,
                                             @Query("factorType") int factorType, @Query("fpId") int fpId,
                                             @Query("userId") int userId, @Query("months") int months,
                                             @Query("key") String apiKey);

    /**
     * Filters articles exactly like getPreviousSP, factorType included.
     */
    @GET("{db}/SalesPurchase/SPArticle/GetPreviousSPArticle")
    Observable<List<SPArticle>> getPreviousSPArticle(@Path("db") String db, @Query("version") String version,
                                                     @Query("factorType") int factorType, @Query("fpId") int fpId,
                                                     @Query("userId") int userId, @Query("months") int months,
                                                     @Query("key") String apiKey);

    /**
     * Returns status rows under the same factorType, fpId, userId and months filters.
     */
    @GET("{db}/SalesPurchase/SPStatus/GetPreviousSPStatus")
    Observable<List<SPStatus>> getPreviousSPStatus(@Path("db") String db, @Query("version") String version,
                                                   @Query("factorType") int factorType, @Query("fpId") int fpId,
                                                   @Query("userId") int userId, @Query("months") int months,
                                                   @Query("key") String apiKey);

    /*==============================================================================================
    ========================================= print preview ========================================
    ==============================================================================================*/

    /**
     * @param url {@code http://<ip>:<BusinessServicePort>/AppEntity/getPrintPreview?key=..}, built by
     *            the presenter; the answer is the document's PDF as Base64 text
     */
    @POST
    Observable<ResponseBody> getPrintPreview(@Url String url, @Body PrintPreview printPreview);

    /*==============================================================================================
    ========================================= app version ==========================================
    ==============================================================================================*/

    /** {@code [{"Major":"..","Minor":".."}]} of the web service. */
    @GET("{db}/System/Version/GetServiceVersion")
    Observable<ResponseBody> getServiceVersion(@Path("db") String db, @Query("version") String version,
                                               @Query("key") String apiKey);

    /** The newest published app version with this major and minor. */
    @GET("{db}/System/Version/CheckVersion")
    Observable<List<VersionCode>> checkVersion(@Path("db") String db, @Query("version") String version,
                                               @Query("major") int major, @Query("minor") int minor,
                                               @Query("patch") int patch, @Query("key") String apiKey);

    /** What that version brings and where its file is downloaded from. */
    @GET("{db}/System/Version/GetLatestVersion")
    Observable<List<VersionInfo>> getLatestVersion(@Path("db") String db, @Query("version") String version,
                                                   @Query("major") int major, @Query("minor") int minor,
                                                   @Query("patch") int patch, @Query("key") String apiKey);
}
