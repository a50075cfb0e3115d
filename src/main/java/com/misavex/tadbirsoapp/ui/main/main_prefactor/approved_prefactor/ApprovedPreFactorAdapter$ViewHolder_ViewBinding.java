/*
 * Binds each view field of an ApprovedPreFactorAdapter.ViewHolder to the view with the matching id
 * inside one card layout, and sets those fields back to null on unbind. The constructor fills
 * every field from the given source view. The unbind call may be made only once, because the
 * second call finds no target and throws.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor.approved_prefactor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class ApprovedPreFactorAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder whose fields were filled, and is null once unbind has run, which is how a
     * repeated unbind is detected.
     */
    private ApprovedPreFactorAdapter.ViewHolder target;

    @UiThread
    public ApprovedPreFactorAdapter$ViewHolder_ViewBinding(ApprovedPreFactorAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field if the id is absent from
        // source or the view is not of the requested class, so the layout must contain every id
        // below with a matching type.
        target.tvPrefactorNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvPrefactorNo'", AppCompatTextView.class);
        target.tvPrefactorStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvPrefactorStatus'", AppCompatTextView.class);
        target.tvPrefactorDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvPrefactorDate'", AppCompatTextView.class);
        target.tvCustomerCode = Utils.findRequiredViewAsType(source, R.id.tv_customer_code, "field 'tvCustomerCode'", AppCompatTextView.class);
        target.tvPrefactorCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvPrefactorCustomerName'", AppCompatTextView.class);
        target.tvPrefactorError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvPrefactorError'", AppCompatTextView.class);
        target.clError = Utils.findRequiredViewAsType(source, R.id.cl_error, "field 'clError'", ConstraintLayout.class);
        target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tvCounter'", AppCompatTextView.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", AppCompatTextView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", AppCompatTextView.class);
        target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovedPreFactorAdapter.ViewHolder target = this.target;
        // A second unbind call fails here instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the holder even though the fields are reset afterwards.
        this.target = null;

        // Clearing every field stops the holder from keeping the card's views after unbinding.
        target.tvPrefactorNo = null;
        target.tvPrefactorStatus = null;
        target.tvPrefactorDate = null;
        target.tvCustomerCode = null;
        target.tvPrefactorCustomerName = null;
        target.tvPrefactorError = null;
        target.clError = null;
        target.tvCounter = null;
        target.btnDelete = null;
        target.btnEdit = null;
        target.btnSend = null;
    }
}
