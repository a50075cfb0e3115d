package com.misavex.tadbirsoapp.data.remote.repository;

import android.app.Activity;

import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.helperlibrary.toast.ToastMangaerBuilder;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.network.error_handling.RetrofitException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.concurrent.TimeoutException;

/**
 * What the remote data sources share: the message a failed call shows, and the ResponseType a
 * failure stands for. Messages are toasts on the current activity, so they are shown from the
 * main thread.
 */
public class RemoteData {

    public static void showErrorMessage(ResponseType responseType) {
        Activity activity = UApp.getCurrentActivity();
        // With no screen open there is nothing to show the message on.
        if (activity != null)
            new ToastMangaerBuilder.Builder()
                    .setActivity(activity)
                    .setMessage(responseType.getContent())
                    .setType(responseType.getMessageType())
                    .setResId(responseType.getIcon())
                    .build();
    }

    public static void showErrorMessage(String message, MessageType messageType) {
        Activity activity = UApp.getCurrentActivity();
        if (activity != null)
            new ToastMangaerBuilder.Builder()
                    .setActivity(activity)
                    .setMessage(message)
                    .setType(messageType)
                    .build();
    }

    /**
     * An HTTP 404 or 504 means the address, key or database is wrong (ERR_INVALID_CONFIG), 500
     * that the server refused the request (ERR_REQUEST_NOT_FOUND), as LoginRemoteDataSource reads
     * them; a server that cannot be reached is ERR_CLIENT_NO_CONNECTION, an answer that does not
     * parse ERR_SERVER_INVALID_DATA, and data that does not fit ERR_MISMATCH_DATA.
     */
    public static ResponseType ErrorType(Throwable throwable) {
        if (throwable instanceof RetrofitException) {
            RetrofitException retrofitException = (RetrofitException) throwable;

            if (retrofitException.getKind() == RetrofitException.Kind.HTTP) {
                switch (retrofitException.getResponse().code()) {
                    case 404:
                    case 504:
                        return ResponseType.ERR_INVALID_CONFIG;
                    case 500:
                        return ResponseType.ERR_REQUEST_NOT_FOUND;
                    default:
                        return ResponseType.ERR_SERVER_ERROR;
                }
            }
            return retrofitException.getKind() == RetrofitException.Kind.NETWORK
                    ? ResponseType.ERR_CLIENT_NO_CONNECTION : ResponseType.ERR_SERVER_INVALID_DATA;
        }
        if (throwable instanceof MalformedURLException)
            return ResponseType.ERR_INVALID_CONFIG;
        if (throwable instanceof IOException || throwable instanceof TimeoutException)
            return ResponseType.ERR_CLIENT_NO_CONNECTION;
        return ResponseType.ERR_MISMATCH_DATA;
    }
}
