/*
 * Builds a Material snackbar on a given view from settings gathered one by one and shows it in
 * build(). The background colour and, when the snackbar's own content is not used, the message row
 * with its icon come from ToastMangaerBuilder, so toasts and snackbars of one message type look
 * alike. The duration is LONG unless SHORT is set.
 */
package com.misavex.helperlibrary.snackbar;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.misavex.helperlibrary.message.enums.MessageDuration;
import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.helperlibrary.toast.ToastMangaerBuilder;

/**
 * A snackbar on a view, coloured by message type. With internal content it shows its message in
 * the snackbar's own text; otherwise in the helper library's message row, with the icon.
 */
public class SnackbarMangerBuilder {

    public static class Builder {
        private Context context;
        private View view;
        private String message;
        private MessageType type;
        private int resId;
        private boolean internalContent;
        private MessageDuration duration = MessageDuration.LONG;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setType(MessageType type) {
            this.type = type;
            return this;
        }

        public Builder setResId(@DrawableRes int resId) {
            this.resId = resId;
            return this;
        }

        public Builder setInternalContent(boolean internalContent) {
            this.internalContent = internalContent;
            return this;
        }

        public Builder setDuration(MessageDuration duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Shows the snackbar.
         */
        public Snackbar build() {
            // The view, message and context must be set before this call; the view anchors the
            // snackbar and the context resolves its colour.
            Snackbar snackbar = Snackbar.make(view, message,
                    duration == MessageDuration.SHORT ? Snackbar.LENGTH_SHORT : Snackbar.LENGTH_LONG);
            Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
            // A null type falls back to the info colour in getColor.
            layout.setBackgroundColor(ContextCompat.getColor(context, ToastMangaerBuilder.getColor(type)));
            if (!internalContent) {
                // Child 0 of the snackbar layout holds its own text; it is hidden so that only the
                // added row is seen, which keeps the message from showing twice.
                layout.getChildAt(0).setVisibility(View.GONE);
                // The row is inflated with the anchor view's context; a resId of 0 leaves the row
                // without an icon.
                layout.addView(ToastMangaerBuilder.createMessageView(view.getContext(), message, type, resId));
            }
            snackbar.show();
            return snackbar;
        }
    }
}
