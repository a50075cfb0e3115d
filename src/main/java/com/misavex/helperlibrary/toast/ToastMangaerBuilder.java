/*
 * Maps each message type to a colour resource and inflates the shared message row (icon and text)
 * used by both toasts and snackbars. Builder gathers an activity, message, type, icon and duration
 * and, in build(), shows a toast whose custom view is that row. SnackbarMangerBuilder calls
 * getColor and createMessageView as well, so a change here changes both kinds of message.
 */
package com.misavex.helperlibrary.toast;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.misavex.helperlibrary.R;
import com.misavex.helperlibrary.message.enums.MessageDuration;
import com.misavex.helperlibrary.message.enums.MessageType;

/**
 * A toast whose colour tells its message type, with an optional icon.
 */
public class ToastMangaerBuilder {

    /**
     * Background colour of a message of the given type; INFO when no type is given.
     */
    @ColorRes
    public static int getColor(MessageType type) {
        if (type == null)
            return R.color.helperlibrary_info;
        // SUCCESS, DANGER, WARNING, PRIMARY and ACCENT have their own colours; any other type
        // shares the info colour with a missing type.
        switch (type) {
            case SUCCESS:
                return R.color.helperlibrary_success;
            case DANGER:
                return R.color.helperlibrary_danger;
            case WARNING:
                return R.color.helperlibrary_warning;
            case PRIMARY:
                return R.color.helperlibrary_primary;
            case ACCENT:
                return R.color.helperlibrary_accent;
            default:
                return R.color.helperlibrary_info;
        }
    }

    /**
     * The message row (icon and text) of a toast or snackbar, coloured by type.
     */
    public static View createMessageView(Context context, String message, MessageType type, @DrawableRes int resId) {
        // The layout is inflated without a parent because the caller attaches it, as the toast's
        // view or as a child of the snackbar layout.
        View view = LayoutInflater.from(context).inflate(R.layout.helperlibrary_message, null);
        view.setBackgroundColor(ContextCompat.getColor(context, getColor(type)));
        ((TextView) view.findViewById(R.id.tv_message)).setText(message);
        ImageView image = view.findViewById(R.id.img_message);
        // A resId of 0 means no icon, so the image is removed from the row instead of being left
        // empty.
        if (resId != 0)
            image.setImageResource(resId);
        else
            image.setVisibility(View.GONE);
        return view;
    }

    public static class Builder {
        private Activity activity;
        private String message;
        private MessageType type;
        private int resId;
        private MessageDuration duration = MessageDuration.LONG;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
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

        public Builder setDuration(MessageDuration duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Shows the toast.
         */
        public Toast build() {
            // The toast is created with the application context while its view is inflated with
            // the activity, so the activity must be set before build().
            Toast toast = new Toast(activity.getApplicationContext());
            toast.setView(createMessageView(activity, message, type, resId));
            // Any duration other than SHORT, including the default, gives a long toast.
            toast.setDuration(duration == MessageDuration.SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
            toast.show();
            return toast;
        }
    }
}
