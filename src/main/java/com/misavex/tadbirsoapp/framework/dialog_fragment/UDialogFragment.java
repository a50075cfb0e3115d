/*
 * Base for the app's dialog fragments. onCreateDialog builds a titleless, transparent, full-width
 * Dialog on the activity registered in UApp. onViewCreated passes the fragment's view to the
 * subclass's setupViews. show replaces any fragment already shown under the same tag. Subclasses
 * supply the content view and implement setupViews.
 */
package com.misavex.tadbirsoapp.framework.dialog_fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.framework.app.UApp;

/**
 * <p>
 * Base class for the app's dialog fragments, extending {@link DialogFragment}.
 */
public abstract class UDialogFragment extends DialogFragment implements DialogContract {

    private UAppCompatActivity mActivity;

    /**
     * Sets up the views of this dialog once its view is created.
     * <p>
     *
     * @param view the dialog's root {@link View}.
     */
    protected abstract void setupViews(View view);


    @Override
    public void dismissDialog(String tag) {
        // The tag argument is ignored; this fragment itself is dismissed whatever tag is passed.
        this.dismiss();
    }

    /**
     * Return {@link UAppCompatActivity} of this {@link DialogFragment}.
     * <p>
     *
     * @return {@link UAppCompatActivity} of this {@link DialogFragment}.
     */
    public UAppCompatActivity getUAppCompatActivity() {
        return mActivity;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the activity registered in UApp rather than getActivity(), so an activity must have
        // called UApp.setCurrentActivity before the dialog is created.
        RelativeLayout layout = new RelativeLayout(UApp.getCurrentActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog builder = new Dialog(UApp.getCurrentActivity());
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);

        builder.setContentView(layout);

        if (builder.getWindow() != null) {
            builder.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));

            // Set after setContentView so the window spans the screen width, wraps its content's
            // height and shows the transparent background behind it.
            builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        builder.setCanceledOnTouchOutside(false);
        return builder;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    @Override
    public void show(FragmentManager mgr, String tag) {
        FragmentTransaction ft = mgr.beginTransaction();
        // Any fragment already under this tag is removed in the same transaction, so only one
        // dialog per tag is shown. Popping the back stack undoes the removal and the add together.
        Fragment prev = mgr.findFragmentByTag(tag);
        if (prev != null)
            ft.remove(prev);

        ft.addToBackStack(null);
        show(ft, tag);
    }
}
