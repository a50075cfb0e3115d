/*
 * Groups the callback interfaces that remote calls answer through, one per result shape: nothing,
 * a boolean, a string, several strings, two lists, a list, a map, a SparseIntArray or one object.
 * Each has a single abstract onResponse, so a lambda can implement it, plus a default onFailure.
 * Eight of the nine defaults pass the throwable to CallbackResponse.onFailure, which picks a
 * localized message by throwable type and shows it as a danger toast on the current activity.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

import android.util.SparseIntArray;

import java.util.List;
import java.util.Map;

public interface RemoteDataCallback {

    interface LoadVoidCallback {

        void onResponse();

        default void onFailure(Throwable t) {

            CallbackResponse.onFailure(t);
        }
    }

    interface LoadBooleanCallback {

        void onResponse(boolean response);

        default void onFailure(Throwable t) {

            CallbackResponse.onFailure(t);
        }
    }

    /**
     * Unlike every other callback here, the default onFailure ignores the throwable, so no message
     * appears unless an implementation overrides it.
     */
    interface LoadStringCallback {

        void onResponse(String response);

        default void onFailure(Throwable t) {
        }
    }

    interface LoadStringArrayCallback {

        void onResponse(String... response);

        default void onFailure(Throwable t) {

            CallbackResponse.onFailure(t);
        }
    }

    interface Load2PairListCallback<T, V> {

        void onResponse(List<T> primaryList, List<V> detailList);

        default void onFailure(Throwable throwable) {

            CallbackResponse.onFailure(throwable);
        }
    }

    interface LoadListCallback<T> {

        void onResponse(List<T> response);

        default void onFailure(Throwable t) {

            CallbackResponse.onFailure(t);
        }
    }

    interface LoadMapCallback<T, V> {

        void onResponse(Map<T, V> map);

        default void onFailure(Throwable t) {
            CallbackResponse.onFailure(t);
        }
    }

    interface LoadSparseIntArrayCallback {

        void onResponse(SparseIntArray sparseIntArray);

        default void onFailure(Throwable t) {

            CallbackResponse.onFailure(t);
        }
    }


    interface LoadObjectCallback<T> {

        void onResponse(T object);

        default void onFailure(Throwable t) {

            CallbackResponse.onFailure(t);
        }
    }
}
