package com.misavex.tadbirsoapp.data.local.repository;

import android.database.SQLException;
import android.util.Log;

import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * Base of the local data sources: runs a DAO call on the disk executor and hands its result to a
 * callback on the main thread, as the presenters expect.
 */
abstract class LocalDataSource {

    /** A DAO call, run on the disk executor. */
    interface Query<T> {
        T run();
    }

    /** The callback method that takes a found result. */
    interface Result<T> {
        void onLoaded(T result);
    }

    protected final AppExecutors mAppExecutors;

    LocalDataSource(AppExecutors appExecutors) {
        mAppExecutors = appExecutors;
    }

    /**
     * A result is handed to {@code onLoaded}; a null one (no row found), or a call that the
     * database refuses, goes to {@code onDataNotAvailable} instead.
     */
    <T> void load(Query<T> query, Result<T> onLoaded, Runnable onDataNotAvailable) {
        mAppExecutors.diskIO().execute(() -> {
            T result = null;
            try {
                result = query.run();
            } catch (SQLException e) {
                Log.e("TadbirSPAppTag", "local data source - onFailure", e);
            }
            final T found = result;
            mAppExecutors.mainThread().execute(() -> {
                if (found != null) {
                    onLoaded.onLoaded(found);
                } else {
                    onDataNotAvailable.run();
                }
            });
        });
    }
}
