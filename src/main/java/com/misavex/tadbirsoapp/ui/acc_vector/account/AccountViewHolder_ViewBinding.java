/*
 * ButterKnife binding for AccountViewHolder. The constructor finds the card's three views, stores
 * them in the holder's fields and sets a debounced click on cl_account that calls
 * onClAccountClickListener. unbind clears those fields and the listener again. It may run only
 * once per binding.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class AccountViewHolder_ViewBinding implements Unbinder {
  private AccountViewHolder target;

  private View clAccountView;

  @UiThread
  public AccountViewHolder_ViewBinding(final AccountViewHolder target, View source) {
    this.target = target;

    View view;
    // Fails when the layout lacks the view, with the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.cl_account, "field 'clAccount' and method 'onClAccountClickListener'");
    target.clAccount = Utils.castView(view, R.id.cl_account, "field 'clAccount'", ConstraintLayout.class);
    // Kept so unbind can remove the click listener from it.
    clAccountView = view;
    // The debounce drops a click that arrives before the last one's reset is posted, so a quick
    // double tap picks the row once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClAccountClickListener();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountViewHolder target = this.target;
    // A second unbind throws; target is cleared first so that check catches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clAccount = null;
    target.tvName = null;
    target.tvCode = null;

    // Removing the listener stops the view from holding on to the holder.
    clAccountView.setOnClickListener(null);
    clAccountView = null;
  }
}
