/*
 * Base fragment that inflates a layout and fills a holder object's fields by reflection, sets up a
 * toolbar, and shows messages as snackbars or toasts. A caller gives Founder the inflater and
 * container, sets the layout with contentView, may pass a holder with extractUi, then calls build
 * and takes the view from getRoot. The showSnackMessage overloads anchor on mCurrentView, which is
 * set only in onActivityCreated, so they must run after it. showCustomSnackbar anchors on the view
 * it is given and draws its own card layout inside a standard Snackbar.
 */
package com.misavex.tadbirsoapp.framework.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.misavex.helperlibrary.message.enums.MessageDuration;
import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.helperlibrary.snackbar.SnackbarMangerBuilder;
import com.misavex.helperlibrary.toast.ToastMangaerBuilder;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.listener.DoneResponseListener;
import com.misavex.tadbirsoapp.util.message.Message;

import java.lang.reflect.Field;

public class UFragment extends Fragment {
    /**
     * The activity's content view, used as the anchor for every showSnackMessage overload; it
     * stays null until onActivityCreated runs.
     */
    private View mCurrentView;

    /**
     * Chained builder whose setters only store values; nothing is inflated or bound until build
     * runs.
     */
    public static class Founder {
        private final Fragment      fragment;
        private       LayoutInflater inflater;
        private       ViewGroup      container;
        private       int            layoutId;
        private       View           root;
        private       Object         ui;

        public Founder(Fragment fragment, LayoutInflater inflater, ViewGroup container) {
            this.fragment  = fragment;
            this.inflater  = inflater;
            this.container = container;
        }

        public Founder build() {
            // contentView must be called first, because layoutId defaults to 0 and names no
            // layout. attachToRoot is false, so the view gets the container's layout params but is
            // left for the fragment to attach.
            root = inflater.inflate(layoutId, container, false);

            if (ui != null) {
                Class<Object> viewHolderClass =
                        (Class<Object>) ui.getClass();

                // getDeclaredFields returns only the fields declared in the holder's own class,
                // private ones included, and no inherited ones.
                Field[] field = viewHolderClass.getDeclaredFields();

                // Bind each field of the ui holder to the view whose id has the field's name
                for (Field f : field) {
                    String fieldName = f.getName();
                    Class<?> fieldClass = f.getType();
                    // Names with '$' are synthetic fields, such as the reference an inner class
                    // keeps to its outer instance, and they have no matching view.
                    if (fieldName.contains("$")) continue;
                    // Serializable holders carry this constant, which has no view behind it
                    // either.
                    if (fieldName.contains("serialVersionUID")) continue;

                    // The field name is looked up as an id resource, so a field named tv_title
                    // binds to R.id.tv_title. getIdentifier returns 0 when no id has that name.
                    int id = UApp.getAppContext().getResources().getIdentifier(fieldName, "id", UApp.getAppContext().getPackageName());

                    try {
                        View viewById = root.findViewById(id);
                        // Fields are made accessible so that private ones can be set too. A field
                        // type that doesn't match the found view throws IllegalArgumentException,
                        // which is not caught here.
                        f.setAccessible(true);
                        f.set(ui, viewById);
                    } catch (IllegalAccessException e) {
                        Log.i("LOG", "Error");
                        e.printStackTrace();
                    }
                }
            }
            return this;
        }

        public Founder contentView(@LayoutRes int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public View getRoot() {
            return root;
        }

        public Founder extractUi(Object ui) {
            this.ui = ui;
            return this;
        }
    }

    /**
     * rootView must contain a Toolbar with id toolbar, which becomes the activity's action bar.
     * isMain decides whether the up arrow is shown.
     */
    protected void setupToolbar(AppCompatActivity act, View rootView, boolean isMain) {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        act.setSupportActionBar(toolbar);
        act.getSupportActionBar().setDisplayHomeAsUpEnabled(isMain);
    }

    /**
     * The snackbar's own text is left empty. Its body is the card layout, which takes its text,
     * icon, colors and optional action from message and its duration from message.getDuration().
     * The card is inflated with no parent and added to the snackbar layout further down.
     */
    @SuppressLint("InflateParams")
    protected void showCustomSnackbar(View rootView, Message message, DoneResponseListener doneResponse) {
        Snackbar snackbar = Snackbar.make(rootView, "", message.getDuration()); // Don't insert text
        View customSnackView = getLayoutInflater().inflate(R.layout.snackbar_toast_card_image, null);
        CardView crdMessage = customSnackView.findViewById(R.id.crd_message);
        AppCompatTextView txtMessage = customSnackView.findViewById(R.id.tv_message);
        AppCompatTextView txtAction = customSnackView.findViewById(R.id.tv_action);
        AppCompatImageView imgMessage = customSnackView.findViewById(R.id.img_message);
        View sparator = customSnackView.findViewById(R.id.separator);

        // The transparent background and zero padding let the card's own shape and color fill the
        // snackbar in place of the default box.
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarLayout.setPadding(0, 0, 0, 0);

        // The cast expects Snackbar.make to have found a CoordinatorLayout above rootView, because
        // the snackbar view takes its layout params from that parent.
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams)snackbarLayout.getLayoutParams();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
        snackbarLayout.setLayoutParams(params);

        txtMessage.setText(message.getContent());
        // With no action text, the action label and its separator are both hidden, leaving only
        // the icon and the message.
        if (message.getAction() != null)
            txtAction.setText(message.getAction());
        else {
            txtAction.setVisibility(View.GONE);
            sparator.setVisibility(View.GONE);
        }

        // The colors from message are color resource ids, and they are turned into color values
        // through the application context.
        int backgroundColor = message.getBackgroundColor();
        crdMessage.setCardBackgroundColor(ContextCompat.getColor(UApp.getAppContext(), backgroundColor));
        imgMessage.setImageDrawable(message.getMessageIcon());
        txtAction.setTextColor(ContextCompat.getColor(UApp.getAppContext(), message.getActionTextColor()));
        txtMessage.setTextColor(ContextCompat.getColor(UApp.getAppContext(), message.getContentTextColor()));

        // With no listener, the action text still shows if it is set, but tapping it does nothing.
        if (doneResponse != null) {
            customSnackView.findViewById(R.id.tv_action)
                    .setOnClickListener(view -> {
                        snackbar.dismiss();
                        doneResponse.onDone();
                    });
        }

        // Index 0 puts the card before the snackbar's own empty message view.
        snackbarLayout.addView(customSnackView, 0);
        snackbar.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getActivity() is non-null at this point in the lifecycle, so the content view is looked
        // up here.
        mCurrentView = getActivity().findViewById(android.R.id.content);
    }

    /**
     * These lifecycle overrides only call super and add nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The content, type and icon all come from the ResponseType entry, and internal content is
     * off.
     */
    public void showSnackMessage(ResponseType responseType) {
        new SnackbarMangerBuilder.Builder()
                .setContext(UApp.getAppContext())
                .setView(mCurrentView)
                .setMessage(responseType.getContent())
                .setType(responseType.getMessageType())
                .setResId(responseType.getIcon())
                .setInternalContent(false)
                .build();

    }

    /**
     * Uses the same builder with no icon or duration, and unlike the other overloads it turns
     * internal content on.
     */
    public void showSnackMessage(String message, MessageType messageType) {
        new SnackbarMangerBuilder.Builder()
                .setContext(UApp.getAppContext())
                .setView(mCurrentView)
                .setMessage(message)
                .setType(messageType)
                .setInternalContent(true)
                .build();

    }

    /**
     * Takes an explicit duration, and internal content is off, as in the ResponseType overload.
     */
    public void showSnackMessage(String message, MessageType messageType, MessageDuration messageDuration) {
        new SnackbarMangerBuilder.Builder()
                .setContext(UApp.getAppContext())
                .setView(mCurrentView)
                .setMessage(message)
                .setType(messageType)
                .setDuration(messageDuration)
                .setInternalContent(false)
                .build();
    }

    /**
     * Toast version of the ResponseType snackbar: the content, type and icon come from the entry,
     * and the toast is shown through the given activity.
     */
    public void showToast(Activity activity, ResponseType responseType) {
        new ToastMangaerBuilder.Builder()
                .setActivity(activity)
                .setMessage(responseType.getContent())
                .setType(responseType.getMessageType())
                .setResId(responseType.getIcon())
                .build();
    }

    /**
     * Only the text is set, so the type and duration are left to the builder's defaults.
     */
    public void showToast(Activity activity, String message) {
        new ToastMangaerBuilder.Builder()
                .setActivity(activity)
                .setMessage(message)
                .build();
    }

    public void showToast(Activity activity, String message, MessageDuration messageDuration) {
        new ToastMangaerBuilder.Builder()
                .setActivity(activity)
                .setMessage(message)
                .setDuration(messageDuration)
                .build();
    }

    public void showToast(Activity activity, String message, MessageType messageType) {
        new ToastMangaerBuilder.Builder()
                .setActivity(activity)
                .setMessage(message)
                .setType(messageType)
                .build();
    }

}
