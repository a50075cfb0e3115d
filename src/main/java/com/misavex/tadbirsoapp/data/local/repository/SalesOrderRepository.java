package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedSOInfo;

import java.util.List;

/**
 * Sales orders. Each result comes back on the main thread through one of the callbacks below;
 * onDataNotAvailable means nothing was found or the database refused the call.
 */
public interface SalesOrderRepository {

    interface DeleteSalesOrderCallback {
        void onSalesOrderDeleted(int deletedRows);

        void onDataNotAvailable();
    }

    interface GetApprovedSODetailes {
        void onApprovedSODetailesLoaded(List<ApprovedSOInfo> salesOrderInfoList);

        void onDataNotAvailable();
    }

    interface GetNextSONoCallback {
        void onNextSONoLoaded(int nextSONo);

        void onDataNotAvailable();
    }

    interface GetSalesOrderCallback {
        void onSalesOrderLoaded(SalesOrder salesOrder);

        void onDataNotAvailable();
    }

    interface InsertSalesOrderCallback {
        void onSalesOrderInserted(long rowId);

        void onDataNotAvailable();
    }

    interface InsertSalesOrdersCallback {
        void onSalesOrdersInserted(Long[] rowIds);

        void onDataNotAvailable();
    }

    interface UpdateSalesOrderReference {
        void onSalesOrderReferenceUpdated(int updatedRows);

        void onDataNotAvailable();
    }

    void deleteSalesOrderById(int soId, @NonNull DeleteSalesOrderCallback callback);

    /**
     * Approved sales orders not posted yet, newest first.
     */
    void getApprovedSODetailes(@NonNull GetApprovedSODetailes callback);

    /**
     * The number a new document of this fiscal period and user takes: one past the highest so far,
     * so 1 for the first.
     */
    void getNextSONo(int fpId, int userId, @NonNull GetNextSONoCallback callback);

    /**
     * The user's sales order of the period that has no status row yet, that is, was never approved.
     */
    void getNotApprovedSO(int fpId, int userId, @NonNull GetSalesOrderCallback callback);

    void getSalesOrder(int salesOrderId, @NonNull GetSalesOrderCallback callback);

    void insertSalesOrder(SalesOrder salesOrder, @NonNull InsertSalesOrderCallback callback);

    void insertSalesOrders(List<SalesOrder> salesOrders,
            @NonNull InsertSalesOrdersCallback callback);

    void updateSalesOrderReference(int soId, int soReference, int fpId,
            @NonNull UpdateSalesOrderReference callback);
}
