/*
 * Walk-in customer bottom sheet. onCreateView inflates the layout, binds the views and fills the
 * four fields from the argument. Close dismisses with no reply. Done trims the four texts into
 * that same object, hands it to the target fragment with RESULT_OK, and then dismisses. The caller
 * must supply the arguments and call setTargetFragment before showing the sheet.
 */
package com.misavex.tadbirsoapp.ui.other_customer_bsd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.OtherCustomer;
import com.misavex.tadbirsoapp.enums.IntentKey;

/**
 * Bottom sheet for a walk-in customer: name, phone, economic code and address. It edits the
 * OtherCustomer given under KEY_OTHER_CUSTOMER, whose account ids stay as they came, and hands it
 * back to the target fragment's onActivityResult with the target request code.
 */
public class OtherCustomerBSDFragment extends BottomSheetDialogFragment {

    /**
     * ButterKnife fills these fields in onCreateView; until then they are null.
     */
    @BindView(R.id.btn_close)
    ImageButton btnClose;
    @BindView(R.id.name_toolbar)
    TextView nameToolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.et_customer_name)
    EditText etCustomerName;
    @BindView(R.id.et_customer_phone)
    EditText etCustomerPhone;
    @BindView(R.id.et_customer_ec_code)
    EditText etCustomerEcCode;
    @BindView(R.id.et_customer_address)
    EditText etCustomerAddress;
    @BindView(R.id.btn_done)
    ImageButton btnDone;

    /**
     * The object read from the arguments; Done changes it in place and sends it back.
     */
    private OtherCustomer mOtherCustomer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_other_customer, container, false);
        ButterKnife.bind(this, view);

        // requireArguments throws when no arguments were set. The key must hold an OtherCustomer,
        // because the next lines dereference it.
        mOtherCustomer = (OtherCustomer) requireArguments().getSerializable(IntentKey.KEY_OTHER_CUSTOMER.getKey());

        etCustomerName.setText(mOtherCustomer.getName());
        etCustomerPhone.setText(mOtherCustomer.getPhoneNo());
        etCustomerEcCode.setText(mOtherCustomer.getEcCode());
        etCustomerAddress.setText(mOtherCustomer.getAddress());

        // Close has no binding of its own: it leaves without an answer.
        btnClose.setOnClickListener(v -> dismiss());

        return view;
    }

    /**
     * Handler of the Done button.
     */
    @OnClick(R.id.btn_done)
    public void onViewClicked(View view) {
        // Each text is trimmed, so input of only spaces is stored as an empty string.
        mOtherCustomer.setName(etCustomerName.getText().toString().trim());
        mOtherCustomer.setPhoneNo(etCustomerPhone.getText().toString().trim());
        mOtherCustomer.setEcCode(etCustomerEcCode.getText().toString().trim());
        mOtherCustomer.setAddress(etCustomerAddress.getText().toString().trim());

        Intent data = new Intent();
        data.putExtra(IntentKey.KEY_OTHER_CUSTOMER.getKey(), mOtherCustomer);
        // The target's onActivityResult is called directly, with RESULT_OK and the request code
        // given with setTargetFragment. getTargetFragment must not be null here.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);

        // The sheet is dismissed only after the reply is handed over.
        dismiss();
    }
}
