package com.misavex.tadbirsoapp;

import android.app.Activity;

import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.helperlibrary.toast.ToastMangaerBuilder;
import com.misavex.tadbirsoapp.enums.ResponseType;

/**
 * Base of every screen's view. The message methods have defaults because activities and dialog
 * fragments are views too; UFragment overrides them with its own toast and snackbar.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);
    boolean initData();
    boolean initLayout();
    boolean updateView();
    boolean updateModel();
    boolean validData(boolean flag);

    default void showToast(Activity activity, String message, MessageType messageType) {
        new ToastMangaerBuilder.Builder()
                .setActivity(activity)
                .setMessage(message)
                .setType(messageType)
                .build();
    }

    /**
     * A snackbar needs the view's own root, so only views that have one (UFragment) show it.
     */
    default void showSnackMessage(String message, MessageType messageType) {
    }

    default void showSnackMessage(ResponseType responseType) {
    }
}
