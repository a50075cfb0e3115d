/*
 * Pairs each sync validation failure with a flag from 0 to 6 and a localized message.
 */
package com.misavex.tadbirsoapp.enums;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.app.UApp;

public enum ValidationSyncTableResult {
    /**
     * Each message is looked up once, when the enum class is first initialized, through
     * UApp.getResource(), so app resources must be reachable before any constant is used. If that
     * lookup fails, class initialization fails. The text stays in the locale active at that
     * moment, so a later language change does not update it.
     */
    NOTExistMerchStock(0, UApp.getResource().getString(R.string.err_msg_validation_sync_merchstock)),
    NOTExistStockAccess(1, UApp.getResource().getString(R.string.err_msg_validation_sync_stock_access)),
    NOTExistMerchInMerchStock(2, UApp.getResource().getString(R.string.err_msg_validation_sync_merch_in_merch_stock)),
    NOTExistStock(3, UApp.getResource().getString(R.string.err_msg_validation_sync_stock)),
    NOTExistCustomerAndUser(4, UApp.getResource().getString(R.string.err_msg_validation_sync_customer_user)),
    NOTExistCustomer(5, UApp.getResource().getString(R.string.err_msg_validation_sync_customer)),
    NOTExistMerchandise(6, UApp.getResource().getString(R.string.err_msg_validation_sync_merchandise));

    private int validationFlag;
    private String message;

    ValidationSyncTableResult(int validationFlag, String message) {
        this.validationFlag = validationFlag;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public int getValidationFlag() {
        return validationFlag;
    }
}
