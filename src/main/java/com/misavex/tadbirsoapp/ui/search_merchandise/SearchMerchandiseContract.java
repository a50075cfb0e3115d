package com.misavex.tadbirsoapp.ui.search_merchandise;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.Cabinet;
import com.misavex.tadbirsoapp.data.model.Merchandise;
import com.misavex.tadbirsoapp.data.model.StockRoom;
import com.misavex.tadbirsoapp.data.model.sub_model.StockMerchandiseInfo;
import com.misavex.tadbirsoapp.listener.DoubleResponseListener;
import com.misavex.tadbirsoapp.listener.StringListResponseListener;

import java.util.List;

/**
 * Contract between the merchandise search screen and its presenter; the adapter uses both sides.
 */
public interface SearchMerchandiseContract {

    /**
     * The adapter calls isShowInventory when a holder is created and on every row click;
     * updateInventoryValues passes quantities as strings, which the adapter parses itself.
     */
    interface View extends BaseView<Presenter> {

        /**
         * filter merchandise through the cabinet.
         */
        boolean isMerchStock();

        /**
         * @return boolean, Is being any filter true?
         */
        boolean isSortable();

        /**
         * @return boolean, Is being stock = 0?
         */
        boolean isAllStock();

        /**
         * @return boolean, Is being show inventory?
         */
        boolean isShowInventory();


        /**
         * Get id of stock room.
         *
         * @return integer.
         */
        int getStockRoomId();

        /**
         * Get position of cabinet spinner.
         *
         * @return integer.
         */
        int getCabinetPosition();

        /**
         * Set position of cabinet spinner.
         *
         * @param cabinetPosition integer.
         */
        void setCabinetPosition(int cabinetPosition);

        /**
         * Get position of stock spinner.
         *
         * @return integer.
         */
        int getStockPosition();

        /**
         * Set position of stock spinner.
         *
         * @param stockPosition integer.
         */
        void setStockPosition(int stockPosition);

        /**
         * Get id of customer.
         *
         * @return integer.
         */
        int getCustomerId();

        /**
         * Get id of cabinet.
         *
         * @return integer.
         */
        int getCabinetId();

        /**
         * Update inventory total and stock argument of merchandise.
         * @param merchandiseId
         */
        void updateInventoryValues(int merchandiseId, String inventoryTotal, String inventoryStock);

        /**
         * Post stock merchandise info.
         *
         * @param info StockMerchandiseInfo.
         */
        void postStockMerchandiseInfo(StockMerchandiseInfo info);
    }

    /**
     * The adapter calls getMerchandiseList, getMerchandiseIdesHaveImage and getStatusShowImage
     * during binding, so they must return quickly on the UI thread. Sales price, discount and
     * thumbnail results arrive through listeners. The array from getMerchandiseIdesHaveImage is
     * sorted in place by the adapter. getMerchInventory receives the current date as both dates
     * and -1 as stockId from the sync button. onGetMerchandise is called when a row is clicked.
     */
    interface Presenter extends BasePresenter {

        /**
         * Load Cabinet
         */
        List<Cabinet> getCabinetList();

        Cabinet getCabinet();

        /**
         * Set latest selected cabinetId by loading from preference.
         */
        void setLatestCabinetId();

        /**
         * Load Stock
         */
        StockRoom getStockRoom();

        /**
         * Set latest selected stockId by loading from preference.
         */
        void setLatestStockId();

        /**
         * Load stock name list.
         *
         * @return List of string.
         */
        List<String> getStockNameList();

        /**
         * Load cabinet name list.
         *
         * @return List of string.
         */
        List<String> getCabinetNameList();

        /**
         * Load merchandiseIdes have image.
         *
         * @return integer's[]
         */
        int[] getMerchandiseIdesHaveImage();

        /**
         * Load merchandise from barcode.
         *
         * @param code barcode.
         */
        void getMerchandiseFromBarcode(String code);

        /**
         * Load status show image of merchandise.
         *
         * @return Boolean.
         */
        boolean getStatusShowImage();

        /**
         * Load merchandise list.
         */
        List<Merchandise> getMerchandiseList();

        /**
         * Load sale price of customer.
         */
        void getCustomerSalesPrice(int merchId, DoubleResponseListener doubleResponseListener);

        /**
         * Load sale discount of customer.
         */
        void getCustomerSalesDiscount(int merchId, DoubleResponseListener listener);

        /**
         * Load image of merchandise
         */
        void loadThumbnailFormMerchandiseId(int merchandiseId, StringListResponseListener listener);

        /**
         * Get merchandise inventory.
         *
         * @param merchandiseId integer.
         * @param fromDate      String.
         * @param toDate        String.
         */
        void getMerchInventory(int merchandiseId, String fromDate, String toDate, int stockId);

        /**
         * Load merchandise when item row merchandise is clicked.
         */
        void onGetMerchandise(Merchandise merchandise);

        /**
         * Set SortList values.
         */
        List<String> getSortList();

        /**
         * Load cabinet when item spinner is selected
         *
         * @param position
         */
        void onChangeCabinet(int position);

        /**
         * Load stock when item spinner is selected
         *
         * @param position
         */
        void onChangeStock(int position);
    }
}
