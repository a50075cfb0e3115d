package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.Account;

/**
 * Special accounts (AccSpAcc): the account id kept for a special account, and the first special
 * account that has an account row. Each result comes back on the main thread through one of the
 * callbacks below; onDataNotAvailable means nothing was found or the database refused the call.
 */
public interface AccSpAccRepository {

    interface GetAccIdFromSpIdCallback {
        void onAccIdLoaded(String accId);

        void onDataNotAvailable();
    }

    interface GetAvailableSpAccountCallback {
        void onAccIdLoaded(Account account);

        void onDataNotAvailable();
    }

    void getAccIdFromSpId(int spId, @NonNull GetAccIdFromSpIdCallback callback);

    /**
     * The account comes as null to onAccIdLoaded when no special account is set up.
     */
    void getAvailableSpAccount(@NonNull GetAvailableSpAccountCallback callback);
}
