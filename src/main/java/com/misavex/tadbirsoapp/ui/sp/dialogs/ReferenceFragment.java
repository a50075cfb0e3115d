/*
 * Dialog that shows a reference number and a reference date passed in through its arguments
 * bundle. newInstance attaches the bundle, onCreate reads both values out of it, and onCreateView
 * inflates the layout, binds the views with ButterKnife and fills the two edit texts through
 * updateView. The close button dismisses the dialog.
 */
package com.misavex.tadbirsoapp.ui.sp.dialogs;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.dialog_fragment.UDialogFragment;

import java.util.Date;

public class ReferenceFragment extends UDialogFragment {

    private static final String TAG = "SOInformationFragment";

    @BindView(R.id.et_reference_number)
    AppCompatEditText etReferenceNumber;
    @BindView(R.id.et_reference_date)
    AppCompatEditText etReferenceDate;

    /**
     * Filled once in onCreate from the arguments and afterwards only read by updateView.
     */
    private int mReferenceNumber;
    private Date mReferenceDate;

    /**
     * The bundle should hold KEY_REFERENCE_NUMBER as an int and KEY_REFERENCE_DATE as a serialized
     * Date, since onCreate reads both keys from it.
     */
    public static ReferenceFragment newInstance(Bundle bundle) {
        ReferenceFragment fragment = new ReferenceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onDismissDialog() {
        dismiss();
    }

    @Override
    protected void setupViews(View view) {

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments is used without a null check, so the fragment needs the bundle set by
        // newInstance; getInt yields 0 when the key is absent, so a missing number shows as "0".
        mReferenceNumber = getArguments().getInt(IntentKey.KEY_REFERENCE_NUMBER.getKey());
        // getSerializable yields null when the key is absent.
        mReferenceDate = (Date) getArguments().getSerializable(IntentKey.KEY_REFERENCE_DATE.getKey());

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reference, container, false);
        // Binding must come before updateView, because the two edit-text fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, view);

        updateView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    @OnClick(R.id.fab_close)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.fab_close) {
            onDismissDialog();
        }
    }

    public void show(FragmentManager fragmentManager, @Nullable androidx.fragment.app.FragmentManager fragmentManager1) {
        super.show(fragmentManager, TAG);
    }

    /**
     * Writes the number as decimal text and the date as formatted by CalenderManager; it returns
     * false in every case.
     */
    @SuppressLint("SetTextI18n")
    public boolean updateView() {

            etReferenceNumber.setText(String.valueOf(mReferenceNumber));
            etReferenceDate.setText(CalenderManager.getDateStampTime(mReferenceDate, true));

        return false;
    }
}
