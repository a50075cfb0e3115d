/*
 * Fetches one merchandise item's inventory from the web service and returns it as two strings.
 * ApiService builds the GET from the item, stock room, cabinet, date range and hour, plus UApp's
 * database name, fpId and key. AccessRemoteDataSource runs it and reports failures as a
 * ResponseType. The body is parsed here; a body that cannot be read becomes ERR_MISMATCH_DATA,
 * which is shown as a toast and passed to the callback.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.tadbirsoapp.data.remote.service.ApiService;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.util.app.AppConstants;

import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import static com.misavex.tadbirsoapp.data.remote.repository.RemoteData.showErrorMessage;
import static com.misavex.tadbirsoapp.enums.ResponseType.ERR_MISMATCH_DATA;

/**
 * Remote data source of the merchandise inventory.
 */
public class MerchandiseRemoteDataSource implements MerchandiseRemoteRepository {

    private static MerchandiseRemoteDataSource INSTANCE = null;

    private ApiService apiService;

    private AccessRemoteDataSource accessRemoteDataSource;

    /**
     * Every call builds a new instance and replaces the stored one.
     */
    public static MerchandiseRemoteDataSource getInstance() {
        INSTANCE = new MerchandiseRemoteDataSource();
        return INSTANCE;
    }

    public MerchandiseRemoteDataSource() {
        // Each field is taken from its own freshly built component with a new NetModule. UApp's
        // app component must already exist when this runs.
        apiService = DaggerNetComponent.builder()
                .appComponent(UApp.getAppComponent())
                .netModule(new NetModule())
                .build()
                .apiService();

        accessRemoteDataSource = DaggerNetComponent.builder()
                .appComponent(UApp.getAppComponent())
                .netModule(new NetModule())
                .build()
                .accessRemoteDataSource();
    }

    @Override
    public Disposable getLogicalMerchInventory(int merchId, int stockRoomId, int cabinetId, String fromDate, String toDate, int hour, LoadStringArrayCallback callback) {

        // The Disposable from request is returned as is, so cancelling it drops the pending
        // lookup.
        return accessRemoteDataSource.request(apiService.getLogicalMerchInventory(UApp.getDatabaseName(),
                AppConstants.getServiceVersion(), merchId, stockRoomId, cabinetId, fromDate, toDate, hour,
                UApp.getFPId(), UApp.getApiKey()),
                new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        String[] inventory = null;
                        try {
                            // The keys are read in the order given, so the first string is
                            // TotalInv and the second StockInv. For example, a body of
                            // [{"TotalInv":"12","StockInv":"5"}] yields {"12", "5"}.
                            inventory = DC.jsnToStrArr(response.string(), "TotalInv", "StockInv");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // Null here means the body could not be read or the parser returned
                        // nothing; in either case no partial figures are sent.
                        if (inventory != null) {
                            callback.onResponse(inventory);
                        } else {
                            showErrorMessage(ERR_MISMATCH_DATA);
                            callback.onFailure(ERR_MISMATCH_DATA);
                        }
                    }

                    @Override
                    public void onError(ResponseType type) {
                        // The failure has already been classified upstream and is passed on as is.
                        callback.onFailure(type);
                    }
                });
    }
}
