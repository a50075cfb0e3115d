package com.misavex.tadbirsoapp.ui.main.main_prefactor.approved_prefactor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.misavex.tadbirsoapp.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Fills the ViewHolder's view fields from the card layout, and sets them back to null on unbind.
 */
public class ApprovedPreFactorAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ApprovedPreFactorAdapter.ViewHolder target;

    @UiThread
    public ApprovedPreFactorAdapter$ViewHolder_ViewBinding(ApprovedPreFactorAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // is of another type.
        target.tvPrefactorNo = Utils.findRequiredViewAsType(source, R.id.tv_prefactor_no, "field 'tvPrefactorNo'", TextView.class);
        target.tvPrefactorStatus = Utils.findRequiredViewAsType(source, R.id.tv_prefactor_status, "field 'tvPrefactorStatus'", TextView.class);
        target.tvPrefactorDate = Utils.findRequiredViewAsType(source, R.id.tv_prefactor_date, "field 'tvPrefactorDate'", TextView.class);
        target.tvPrefactorCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_prefactor_customer_name, "field 'tvPrefactorCustomerName'", TextView.class);
        target.tvPrefactorErrorLable = Utils.findRequiredViewAsType(source, R.id.tv_prefactor_error_lable, "field 'tvPrefactorErrorLable'", TextView.class);
        target.tvPrefactorError = Utils.findRequiredViewAsType(source, R.id.tv_prefactor_error, "field 'tvPrefactorError'", TextView.class);
        target.llPrefactor = Utils.findRequiredViewAsType(source, R.id.ll_prefactor, "field 'llPrefactor'", LinearLayout.class);
        target.explActions = Utils.findRequiredViewAsType(source, R.id.expl_actions, "field 'explActions'", ExpandableLayout.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", BootstrapButton.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", BootstrapButton.class);
        target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", BootstrapButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovedPreFactorAdapter.ViewHolder target = this.target;
        // unbind may run only once. Any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated call is caught by the check
        // above.
        this.target = null;

        // Nulling the fields drops the holder's references to the card's views.
        target.tvPrefactorNo = null;
        target.tvPrefactorStatus = null;
        target.tvPrefactorDate = null;
        target.tvPrefactorCustomerName = null;
        target.tvPrefactorErrorLable = null;
        target.tvPrefactorError = null;
        target.llPrefactor = null;
        target.explActions = null;
        target.btnDelete = null;
        target.btnEdit = null;
        target.btnSend = null;
    }
}
