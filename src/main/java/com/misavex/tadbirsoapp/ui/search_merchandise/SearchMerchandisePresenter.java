/*
 * Drives the merchandise search screen. start builds the sort options, then loads stock rooms,
 * cabinets, merchandise and the ids of objects that have images from local repositories through
 * asynchronous callbacks, and refreshes the view once every load it needs has reported. Three
 * boolean flags shared by the loaders act as a gate: each loader sets its flag and calls a
 * wrapping listener, which passes success on only when every flag for the current mode is set, and
 * initAndUpdateView clears the flags for the next round. The view picks the mode and supplies
 * saved ids and spinner positions. Picking an item, from the list or by barcode, fills a
 * StockMerchandiseInfo from the chosen stock room, cabinet and unit name and posts it back.
 */
package com.misavex.tadbirsoapp.ui.search_merchandise;

import android.util.Log;

import androidx.annotation.NonNull;

import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.local.repository.CabinetRepository;
import com.misavex.tadbirsoapp.data.local.repository.ImageRepository;
import com.misavex.tadbirsoapp.data.local.repository.MerchandiseRepository;
import com.misavex.tadbirsoapp.data.local.repository.SalesDiscountRepository;
import com.misavex.tadbirsoapp.data.local.repository.SalesPriceRepository;
import com.misavex.tadbirsoapp.data.local.repository.StockRoomRepository;
import com.misavex.tadbirsoapp.data.local.repository.UnitRepository;
import com.misavex.tadbirsoapp.data.model.Cabinet;
import com.misavex.tadbirsoapp.data.model.Merchandise;
import com.misavex.tadbirsoapp.data.model.StockRoom;
import com.misavex.tadbirsoapp.data.model.sub_model.StockMerchandiseInfo;
import com.misavex.tadbirsoapp.data.remote.repository.MerchandiseRemoteRepository;
import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.listener.DoubleResponseListener;
import com.misavex.tadbirsoapp.listener.StringListResponseListener;
import com.misavex.tadbirsoapp.listener.VoidResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchMerchandisePresenter extends UPresenter implements SearchMerchandiseContract.Presenter {

    /**
     * The one shared instance handed out by getSearchDialogPresenterInstance and cleared in
     * destroy, so the first request after destroy builds a new presenter for the view it is given.
     */
    private static SearchMerchandisePresenter INSTANCE = null;

    private final SearchMerchandiseContract.View mView;
    private DBComponent         mDBComponent;
    private NetComponent        mNetComponent;
    private PreferencesComponent mPreferencesComponent;
    private List<Merchandise>   mMerchandiseList;
    private List<String>        mSortList;
    private StockRoom           mStockRoom;
    private List<StockRoom>     mStockRoomList;
    private Cabinet             mCabinet;
    private List<Cabinet>       mCabinetList;
    /**
     * Ids of objects that have at least one stored image, as returned by the image repository; set
     * to an empty array when none are available and left unset when images are turned off in
     * preferences.
     */
    private int[]               mMerchandiseIdesHaveImage;
    /**
     * Completion flags for the parallel loads. Each loader sets its own flag before calling its
     * listener, and the wrapping listeners pass success on only when every flag the current mode
     * needs is true.
     */
    private boolean             bSetMerchandiseList = false;
    private boolean             bSetCabinetList = false;
    private boolean             bSetImageList = false;
    /**
     * The last remote inventory strings; a failed request resets them to empty, so the view shows
     * blanks rather than old figures.
     */
    private String              mRemoteTotalInv = "";
    private String              mRemoteStockInv = "";


    /**
     * Positions in the string array returned by the remote inventory call: the total figure first,
     * the per-stock figure second.
     */
    private final int TOTAL_INV = 0;
    private final int STOCK_INV = 1;


    // returns the shared presenter, creating it on first use
    public static SearchMerchandiseContract.Presenter getSearchDialogPresenterInstance(@NonNull SearchMerchandiseContract.View view) {
        if (INSTANCE == null) {
            INSTANCE = new SearchMerchandisePresenter(view);
        }
        return INSTANCE;
}


    /**
     * Registers with the view, then takes the database, preferences and network components from
     * UPresenter; every load and query method below goes through these components.
     */
    public SearchMerchandisePresenter(@NonNull SearchMerchandiseContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);

        mDBComponent = getDBComponent();
        mPreferencesComponent = getPreferencesComponent();
        mNetComponent = getNetComponent();
    }

    @Override
    public void destroy() {
        INSTANCE = null;
    }

    @Override
    public void start() {
        // The sort list is built only once, so later calls to start keep the existing list.
        loadSortList();
        // The view is redrawn only after initializeData reports that every required load has
        // finished.
        initializeData(new VoidResponseListener() {
            @Override
            public void onSuccess() {
                initAndUpdateView();
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void initializeData(final VoidResponseListener listener){
        // In all-stock mode no stock room or cabinet is needed, so only merchandise and image ids
        // gate completion. Otherwise stock rooms are loaded first, because the cabinet and
        // stock-scoped merchandise loads need a selected stock room.
        if(mView.isAllStock()){
            initializeDataForAllStock(new VoidResponseListener() {
                @Override
                public void onSuccess() {
                    // Called once by each loader, and only the call that finds both flags set
                    // passes success on. With images on, the first callback to arrive still sees
                    // one flag false and is dropped; the second opens the gate.
                    if(bSetMerchandiseList && bSetImageList){
                        listener.onSuccess();
                    }
                }
                @Override
                public void onFailure() {

                }
            });
        } else {
            loadStockRoom(listener);
        }
    }

    /**
     * Starts up to three separate loads that share one listener; the caller's wrapper tracks
     * completion through the flags, not through the order the callbacks arrive in.
     */
    private void initializeDataByMerchStock(final VoidResponseListener listener){
        loadCabinet(listener);
        loadMerchandisesRelatedStock(listener);
        if(getStatusShowImage()){
            loadMerchaniseIdesHaveImage(listener);
        } else {
            // With images off there is nothing to fetch, so the image flag is raised directly and
            // the gate can still open.
            bSetImageList = true;
        }
    }

    /**
     * The all-stock path has no cabinet load, so its caller's gate checks only the merchandise and
     * image flags.
     */
    private void initializeDataForAllStock(final VoidResponseListener listener){
        loadMerchandises(listener);
        if(getStatusShowImage()){
            loadMerchaniseIdesHaveImage(listener);
        } else {
            bSetImageList = true;
        }
    }

    /**
     * Same as the merch-stock variant, except that merchandise comes from the full list rather
     * than being filtered by the selected stock room.
     */
    private void initializeDataWithoutMerchStock(final VoidResponseListener listener){
        loadCabinet(listener);
        loadMerchandises(listener);
        if(getStatusShowImage()){
            loadMerchaniseIdesHaveImage(listener);
        } else {
            bSetImageList = true;
        }
    }

    /**
     * Clears every gate flag before redrawing, so after a later stock change every load must
     * report again before the view refreshes.
     */
    public void initAndUpdateView(){
        bSetCabinetList = false;
        bSetMerchandiseList = false;
        bSetImageList = false;
        mView.updateView();
    }

    @Override
    public void getMerchandiseFromBarcode(String barcode) {
        // Looks up a scanned barcode locally. A hit goes through the same path as a manual pick; a
        // miss shows an error snackbar.
        mDBComponent.merchandiseRepository()
                .getMerchandiseFromBraCode(barcode, new MerchandiseRepository.GetMerchandiseCallback() {
                    @Override
                    public void onMerchandiseLoaded(Merchandise merchandise) {
                        onGetMerchandise(merchandise);
                    }

                    @Override
                    public void onDataNotAvailable() {
                        mView.showSnackMessage(UApp.getResourceString(R.string.err_msg_not_found_by_barcode), MessageType.DANGER);
                    }
                });
    }

    // sales price & discount -------------------------------------------------------------------------
    @Override
    public void getCustomerSalesDiscount(int merchId, final DoubleResponseListener listener) {
        // The discount is keyed by merchandise, by the customer chosen in the view and by the
        // UApp.getFPId() value; a missing entry is logged and reported to the listener as failure.
        mDBComponent.salesDiscountRepository()
                .getCustomerSalesDiscount(merchId, mView.getCustomerId(), UApp.getFPId(), new SalesDiscountRepository.GetCustomerSalesDiscountCallback() {
                    @Override
                    public void onCustomerSalesDiscountLoaded(double discount) {
                        listener.onSuccess(discount);
                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.e("TadbirSPAppTag", "getCustomerSalesPrice - onFailure");
                        listener.onFailure();
                    }
                });
    }

    @Override
    public void getCustomerSalesPrice(int merchId, final DoubleResponseListener listener) {
        // Looked up with the same three keys as the discount; when no price is found, the call is
        // logged and reported as failure.
        mDBComponent.salesPriceRepository()
                .getCustomerSalesPrice(merchId, mView.getCustomerId(), UApp.getFPId(), new SalesPriceRepository.GetCustomerSalesPriceCallback() {
                    @Override
                    public void onCustomerSalesPriceLoaded(double price) {
                        listener.onSuccess(price);
                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.e("TadbirSPAppTag", "getCustomerSalesPrice - onFailure");
                        listener.onFailure();
                    }
                });
    }

    /**
     * Loads all merchandise regardless of stock room, stores it, raises the merchandise flag and
     * reports to the gate. Nothing is reported when data is unavailable, so the gate stays closed.
     */
    public void loadMerchandises(final VoidResponseListener listener) {
        mDBComponent.merchandiseRepository()
                .getMerchandises(new MerchandiseRepository.GetMerchandisesCallback() {
                    @Override
                    public void onMerchandisesLoaded(List<Merchandise> merchandiseList) {
                        setMerchandiseList(merchandiseList);
                        bSetMerchandiseList = true;
                        listener.onSuccess();
                    }

                    @Override
                    public void onDataNotAvailable() {
                    }
                });
    }

    public void loadMerchandisesRelatedStock(final VoidResponseListener listener){
        // Falls back to the first stock room when none is selected; this needs the stock room list
        // loaded and not empty.
        if(getStockRoom() == null){
            setStockRoom(getStockRoomList().get(0));
        }

        // Merchandise is filtered by the UApp.getFPId() value and by the id of the selected stock
        // room.
        mDBComponent.merchandiseRepository()
                .getMerchandiseRelatedStock(UApp.getFPId(), getStockRoom().getId(), new MerchandiseRepository.GetMerchandiseRelatedStockCallback() {
                    @Override
                    public void onMerchandisesLoaded(List<Merchandise> merchandiseList) {
                        setMerchandiseList(merchandiseList);
                        bSetMerchandiseList = true;
                        listener.onSuccess();
                    }

                    @Override
                    public void onDataNotAvailable() {
                    }
                });
    }

    @Override
    public void onGetMerchandise(Merchandise merchandise) {
        // The info object is filled in stages: the stock and cabinet fields once the selection is
        // prepared, then the unit name after an asynchronous lookup, and only then is it posted to
        // the view.
        final StockMerchandiseInfo stockMerchandiseInfo = new StockMerchandiseInfo();
        prepareStockAndCabinetForStockMerchandiseInfo(new VoidResponseListener() {
            @Override
            public void onSuccess() {
                // to get stock info
                stockMerchandiseInfo.setStock_Id(mView.isAllStock() ? 0 : getStockRoom().getId());
                // In all-stock mode each stock and cabinet field gets zero or an empty string,
                // since no stock room or cabinet is part of the selection.
                stockMerchandiseInfo.setStock_Code(mView.isAllStock() ? 0 : getStockRoom().getCode());
                stockMerchandiseInfo.setStock_Name(mView.isAllStock() ? "" : getStockRoom().getName());
                stockMerchandiseInfo.setStock_AccountId(mView.isAllStock() ? "" : getStockRoom().getAccountId());
                stockMerchandiseInfo.setStock_FAccId(mView.isAllStock() ? 0 : getStockRoom().getFAccId());
                stockMerchandiseInfo.setStock_CCId(mView.isAllStock() ? 0 : getStockRoom().getCCId());
                stockMerchandiseInfo.setStock_PrjId(mView.isAllStock() ? 0 : getStockRoom().getPrjId());

                // to get cabinet info
                stockMerchandiseInfo.setCabinet_Id(mView.isAllStock() ? 0 : getCabinet().getId());
                stockMerchandiseInfo.setCabinet_Code(mView.isAllStock() ? 0 : getCabinet().getCode());
                stockMerchandiseInfo.setCabinet_Name(mView.isAllStock() ? "" : getCabinet().getName());

                // to get merchandise info
                stockMerchandiseInfo.setMerch_Id(merchandise.getId());
                stockMerchandiseInfo.setMerch_Code(merchandise.getCode());
                stockMerchandiseInfo.setMerch_Name(merchandise.getName());
                stockMerchandiseInfo.setMerch_UnitId(merchandise.getUnitId());
                // The unit-name lookup is the last step; if it finds no name, the info is never
                // posted.
                mDBComponent.unitRepository().getUnitNameFromUnitId(stockMerchandiseInfo.getMerch_UnitId(), new UnitRepository.GetUnitNameCallback() {
                    @Override
                    public void onUnitNameLoaded(String unitName) {
                        stockMerchandiseInfo.setMerch_UnitName(unitName);
                        mView.postStockMerchandiseInfo(stockMerchandiseInfo);
                    }

                    @Override
                    public void onDataNotAvailable() {

                    }
                });
            }

            @Override
            public void onFailure() {

            }
        });

    }

    /**
     * Copies the view's current spinner positions into the selected stock room and cabinet before
     * the info is built. When not in all-stock mode, both lists must already be loaded, otherwise
     * the listener is never called.
     */
    public void prepareStockAndCabinetForStockMerchandiseInfo(final VoidResponseListener listener){
        if(mView.isAllStock()){
            listener.onSuccess();
        }

        if(getStockRoomList() != null && getCabinetList() != null) {
            // The positions index the lists in load order, which is also the order of
            // getStockNameList and getCabinetNameList.
            setStockRoom(getStockRoomList().get(mView.getStockPosition()));
            setCabinet(getCabinetList().get(mView.getCabinetPosition()));
            listener.onSuccess();
            return;
        }

    }

    @Override
    public List<Merchandise> getMerchandiseList() {
        return mMerchandiseList;
    }

    @Override
    public void setLatestCabinetId() {
        // Saves the selected cabinet id in preferences; a cabinet must be selected first.
        mPreferencesComponent.PreferencesHelper().setLatestInsertedCabinetId(getCabinet().getId());
    }

    @Override
    public void setLatestStockId() {
        mPreferencesComponent.PreferencesHelper().setLatestInsertedStockId(getStockRoom().getId());
    }

    // sort ------------------------------------------------------------------------------------------
    @Override
    public List<String> getSortList() {
        return mSortList;
    }

    public void loadSortList() {
        // Index 0 holds the merchandise-name caption and index 1 the merchandise-code caption.
        if (getSortList() != null)
            return;

        mSortList = new ArrayList<>();
        mSortList.add(0,UApp.getResourceString(R.string.cpt_merch_name));
        mSortList.add(1,UApp.getResourceString(R.string.cpt_merch_code));
    }

    // Inv Remote -------------------------------------------------------------------------------------


    @Override
    public void getMerchInventory(final int merchId, String sDate, String eDate, int hour) {
        // Asks for the inventory of the merchandise within the selected stock room and cabinet, so
        // both must be selected; the date strings and hour are passed on unchanged.
        mNetComponent.merchandiseRemoteControlRepository()
                .getLogicalMerchInventory(merchId, getStockRoom().getId(), getCabinet().getId(), sDate, eDate, hour, new MerchandiseRemoteRepository.LoadStringArrayCallback() {
                    @Override
                    public void onResponse(String... strings) {
                        // Expects at least two strings: the total inventory at index 0 and the
                        // stock inventory at index 1.
                        mRemoteTotalInv = strings[TOTAL_INV];
                        mRemoteStockInv = strings[STOCK_INV];
                        mView.updateInventoryValues(merchId, mRemoteTotalInv, mRemoteStockInv);
                        Log.i("INV","inv : " + Arrays.toString(strings));
                    }

                    @Override
                    public void onFailure(ResponseType responseType) {
                        mRemoteTotalInv = "";
                        mRemoteStockInv = "";
                        mView.updateInventoryValues(merchId, mRemoteTotalInv, mRemoteStockInv);
                    }
                });

    }

    // stock -------------------------------------------------------------------------------------
    public void loadStockRoom(final VoidResponseListener listener) {
        // Loads the stock rooms, selects the one the view passed back or else the first, then
        // starts the mode-specific loads. The caller's listener fires only after merchandise,
        // cabinets and image ids have all reported.
        mDBComponent.stockRoomRepository()
                .getStockRooms(new StockRoomRepository.GetStockRoomsCallback() {
                    @Override
                    public void onStockRoomsLoaded(List<StockRoom> stockRoomList) {
                        setStockRoomList(stockRoomList);
                        // find previous stockRoom passed back from view
                        if(mView.getStockRoomId() != 0){
                            // Scans for the saved id. For example, ids [4, 7, 9] with saved id 7
                            // select the second room and set position 1. If nothing matches, the
                            // current selection is kept, and loadCabinet falls back to the first
                            // room if it is still null.
                            for (int i = 0; i < stockRoomList.size(); i++) {
                                if(stockRoomList.get(i).getId() == mView.getStockRoomId()){
                                    setStockRoom(stockRoomList.get(i));
                                    mView.setStockPosition(i);
                                }
                            }
                        } else {
                            // With no saved id the first room is taken, which needs a non-empty
                            // list.
                            setStockRoom(stockRoomList.get(0));
                        }
                        if(mView.isMerchStock()){
                            initializeDataByMerchStock(new VoidResponseListener() {
                                @Override
                                public void onSuccess() {
                                    if(bSetMerchandiseList && bSetCabinetList && bSetImageList){
                                        listener.onSuccess();
                                    }
                                }

                                @Override
                                public void onFailure() {

                                }
                            });
                        } else {
                            initializeDataWithoutMerchStock(new VoidResponseListener() {
                                @Override
                                public void onSuccess() {
                                    if(bSetMerchandiseList && bSetCabinetList && bSetImageList){
                                        listener.onSuccess();
                                    }
                                }

                                @Override
                                public void onFailure() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onDataNotAvailable() {

                    }
                });
    }

    public List<StockRoom> getStockRoomList() {
        return mStockRoomList;
    }

    public void setStockRoomList(List<StockRoom> stockRoomList) {
        if(mStockRoomList == null)
            mStockRoomList = new ArrayList<>();
        mStockRoomList = stockRoomList;
    }

    @Override
    public StockRoom getStockRoom() {
        return mStockRoom;
    }

    public void setStockRoom(StockRoom stockRoom) {
        this.mStockRoom = stockRoom;
    }

    @Override
    public List<String> getStockNameList() {
        List<String> list = new ArrayList<>();
        // Names follow the order of the stock room list, so a spinner position maps straight back
        // to mStockRoomList.
        for (int i = 0; i < getStockRoomList().size(); i++) {
            list.add(getStockRoomList().get(i).getName());
        }
        return list;
    }

    @Override
    public void onChangeStock(int positionStock) {
        // Switching the stock room reloads its cabinets and merchandise. The flags were cleared by
        // the last initAndUpdateView, so the view refreshes only once every load for the new room
        // has reported.
        setStockRoom( mStockRoomList.get(positionStock));
        if(mView.isMerchStock()) {
            initializeDataByMerchStock(new VoidResponseListener() {
                @Override
                public void onSuccess() {
                    if (bSetMerchandiseList && bSetCabinetList && bSetImageList) {
                        initAndUpdateView();
                    }
                }

                @Override
                public void onFailure() {

                }
            });
        }
        else {
            initializeDataWithoutMerchStock(new VoidResponseListener() {
                @Override
                public void onSuccess() {
                    if (bSetMerchandiseList && bSetCabinetList && bSetImageList) {
                        initAndUpdateView();
                    }
                }

                @Override
                public void onFailure() {

                }
            });

        }
    }

    // cabinet ----------------------------------------------------------------------------------------
    public void loadCabinet(final VoidResponseListener listener) {
        // Cabinets belong to a stock room, so one must be selected; the first room is the
        // fallback.
        if(getStockRoom() == null){
            setStockRoom(getStockRoomList().get(0));
        }

        mDBComponent.cabinetRepository()
                .getAllCabinetFromStockRoomId(getStockRoom().getId(), new CabinetRepository.GetAllCabinetFromStockRoomIdCallback() {
                    @Override
                    public void onCabinetsLoaded(List<Cabinet> cabinetList) {
                        setCabinetList(cabinetList);
                        // find previous cabinet passed back from view
                        if(mView.getCabinetId() != 0) {
                            // Matches the same way as stock rooms: the saved cabinet id selects
                            // its entry and spinner position. With id 0 the first cabinet is
                            // chosen, which needs a non-empty list.
                            for (int i = 0; i < cabinetList.size(); i++) {
                                if (cabinetList.get(i).getId() == mView.getCabinetId()) {
                                    setCabinet(cabinetList.get(i));
                                    mView.setCabinetPosition(i);

                                }
                            }
                        } else {
                            setCabinet(cabinetList.get(0));
                        }
                        // The flag is raised only after a cabinet is selected, so the gate cannot
                        // open before the selection is set.
                        bSetCabinetList = true;
                        listener.onSuccess();
                    }

                    @Override
                    public void onDataNotAvailable() {

                    }
                });
    }

    @Override
    public List<Cabinet> getCabinetList() {
        return mCabinetList;
    }

    public void setCabinetList(List<Cabinet> cabinetList) {
        if(mCabinetList == null)
            mCabinetList = new ArrayList<>();
        mCabinetList = cabinetList;
    }

    @Override
    public List<String> getCabinetNameList() {
        List<String> list = new ArrayList<>();
        // Names follow the order of the cabinet list, so a spinner position maps straight back to
        // mCabinetList.
        for (int i = 0; i < getCabinetList().size(); i++) {
            list.add(getCabinetList().get(i).getName());
        }
        return list;
    }

    @Override
    public Cabinet getCabinet() {
        return mCabinet;
    }

    public void setCabinet(Cabinet cabinet) {
        this.mCabinet = cabinet;
    }

    @Override
    public void onChangeCabinet(int postionCabinet) {
        // Only changes the selection and reloads nothing, because merchandise is scoped by stock
        // room, not by cabinet.
        setCabinet(getCabinetList().get(postionCabinet));
    }

    // Image ------------------------------------------------------------------------------------------

    @Override
    public boolean getStatusShowImage() {
        // Read from preferences on every call, so a changed setting takes effect at the next load.
        return mPreferencesComponent.PreferencesHelper().isShowImages();
    }

    @Override
    public int[] getMerchandiseIdesHaveImage() {
        return mMerchandiseIdesHaveImage;
    }

    @Override
    public void loadThumbnailFormMerchandiseId(int merchId, StringListResponseListener listener) {
        // An empty thumbnail list is reported as failure, the same as missing data, so the success
        // path always receives at least one image.
        mDBComponent.imageRepository().getThumbnailsByObjectId(merchId, new ImageRepository.GetImagesCallback() {
            @Override
            public void onImagesLoaded(List<String> images) {
                if (images.isEmpty())
                    listener.onFailure();
                else
                    listener.onSuccess(images);
            }

            @Override
            public void onDataNotAvailable() {
                listener.onFailure();
            }
        });
    }

    public void setMerchandiseList(List<Merchandise> merchandiseList) {
        if (mMerchandiseList == null)
            mMerchandiseList = new ArrayList<>();
        this.mMerchandiseList = merchandiseList;
    }

    public void loadMerchaniseIdesHaveImage(final VoidResponseListener listener) {
        // Fetches every object id that has a stored image, raises the image flag and reports to
        // the gate.
        mDBComponent.imageRepository().getAllObjectId(new ImageRepository.GetObjectIdesCallback() {
            @Override
            public void onObjectIdesLoaded(int[] objectIdes) {
                setMerchandiseIdesHaveImage(objectIdes);
                bSetImageList = true;
                listener.onSuccess();
            }

            @Override
            public void onDataNotAvailable() {
                // Sets the flag and reports like the other loaders, so the gate can open even
                // when no image ids are available.
                setMerchandiseIdesHaveImage(new int[0]);
                bSetImageList = true;
                listener.onSuccess();
            }
        });
    }

    public void setMerchandiseIdesHaveImage(int[] objectIdes) {
        this.mMerchandiseIdesHaveImage = objectIdes;
    }

}
