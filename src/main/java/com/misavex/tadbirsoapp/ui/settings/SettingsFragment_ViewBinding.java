/*
 * Binds fourteen views from an inflated settings layout to the fields of a SettingsFragment and
 * routes their events to the fragment's handlers. The constructor looks up each view by id, casts
 * it to the field's declared type, stores it in the fragment, keeps its own reference, and
 * attaches a listener that calls back into the fragment. unbind undoes this: it clears the
 * fragment's fields, then detaches every listener through the kept references. The constructor
 * runs once per inflated view tree on the UI thread, and unbind may run only once after it.
 */
package com.misavex.tadbirsoapp.ui.settings;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.misavex.tadbirsoapp.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is what makes a
   * second unbind call fail.
   */
  private SettingsFragment target;

  /**
   * These references are kept apart from the fragment's own fields so that unbind can still reach
   * each view to remove its listeners after the fragment's fields have been set to null.
   */
  private View imgCallUsView;
  private View tvCallUsView;
  private View imgAboutUsView;
  private View tvAboutUsView;
  private View imgWebCfgView;
  private View tvWebCfgView;
  private View imgLogoutView;
  private View tvLogoutView;
  private View btnSyncImageView;
  private View chkShowImgeView;
  private View btnSyncSoView;
  private View btnSyncPrefactorView;
  private View btnAccVectortView;
  private View btnUpdateView;

  /**
   * The source must be the root of a view tree holding every id below. findRequiredView throws
   * IllegalStateException if an id is absent, and castView throws if the view has the wrong type.
   * The description string passed to each call names the field in that error, so binding fails at
   * the first bad view.
   */
  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // A single local is reused for each lookup in turn; the matching field captures it before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.img_call_us, "field 'imgCallUs' and method 'onViewClicked'");
    target.imgCallUs = Utils.castView(view, R.id.img_call_us, "field 'imgCallUs'", ImageView.class);
    imgCallUsView = view;
    // Every click listener in this constructor forwards to the same onViewClicked, so the fragment
    // has to tell the views apart by v.getId(). DebouncingOnClickListener filters rapid repeated
    // clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_us, "field 'tvCallUs' and method 'onViewClicked'");
    target.tvCallUs = Utils.castView(view, R.id.tv_call_us, "field 'tvCallUs'", TextView.class);
    tvCallUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_about_us, "field 'imgAboutUs' and method 'onViewClicked'");
    target.imgAboutUs = Utils.castView(view, R.id.img_about_us, "field 'imgAboutUs'", ImageView.class);
    imgAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_web_cfg, "field 'imgWebCfg' and method 'onViewClicked'");
    target.imgWebCfg = Utils.castView(view, R.id.img_web_cfg, "field 'imgWebCfg'", ImageView.class);
    imgWebCfgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_web_cfg, "field 'tvWebCfg' and method 'onViewClicked'");
    target.tvWebCfg = Utils.castView(view, R.id.tv_web_cfg, "field 'tvWebCfg'", TextView.class);
    tvWebCfgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_logout, "field 'imgLogout' and method 'onViewClicked'");
    target.imgLogout = Utils.castView(view, R.id.img_logout, "field 'imgLogout'", ImageView.class);
    imgLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sync and update buttons are cast to the Bootstrap button class, so their layout entries
    // must use that widget.
    view = Utils.findRequiredView(source, R.id.btn_sync_image, "field 'btnSyncImage' and method 'onViewClicked'");
    target.btnSyncImage = Utils.castView(view, R.id.btn_sync_image, "field 'btnSyncImage'", BootstrapButton.class);
    btnSyncImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description string names two handlers because this switch gets two listeners below.
    view = Utils.findRequiredView(source, R.id.chk_show_image, "field 'chkShowImge', method 'onChangeClick', and method 'onViewClicked'");
    target.chkShowImge = Utils.castView(view, R.id.chk_show_image, "field 'chkShowImge'", Switch.class);
    chkShowImgeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        target.onChangeClick(buttonView,isChecked);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sync_so, "field 'btnSyncSo' and method 'onViewClicked'");
    target.btnSyncSo = Utils.castView(view, R.id.btn_sync_so, "field 'btnSyncSo'", BootstrapButton.class);
    btnSyncSoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sync_prefactor, "field 'btnSyncPrefactor' and method 'onViewClicked'");
    target.btnSyncPrefactor = Utils.castView(view, R.id.btn_sync_prefactor, "field 'btnSyncPrefactor'", BootstrapButton.class);
    btnSyncPrefactorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the other action buttons, this one is cast to a plain Button.
    view = Utils.findRequiredView(source, R.id.btn_acc_vector, "field 'btnAccVectort' and method 'onViewClicked'");
    target.btnAccVectort = Utils.castView(view, R.id.btn_acc_vector, "field 'btnAccVectort'", Button.class);
    btnAccVectortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", BootstrapButton.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the work means even a partly completed unbind counts
    // as done.
    this.target = null;

    // Nulling the fragment's view fields lets the fragment outlive its view tree without holding
    // the old views.
    target.imgCallUs = null;
    target.tvCallUs = null;
    target.imgAboutUs = null;
    target.tvAboutUs = null;
    target.imgWebCfg = null;
    target.tvWebCfg = null;
    target.imgLogout = null;
    target.tvLogout = null;
    target.btnSyncImage = null;
    target.chkShowImge = null;
    target.btnSyncSo = null;
    target.btnSyncPrefactor = null;
    target.btnAccVectort = null;
    target.btnUpdate = null;

    // Each anonymous listener captures the fragment, so removing it breaks the path from a view
    // back to the fragment. The kept reference is then nulled so this binder holds no views
    // either.
    imgCallUsView.setOnClickListener(null);
    imgCallUsView = null;
    tvCallUsView.setOnClickListener(null);
    tvCallUsView = null;
    imgAboutUsView.setOnClickListener(null);
    imgAboutUsView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    imgWebCfgView.setOnClickListener(null);
    imgWebCfgView = null;
    tvWebCfgView.setOnClickListener(null);
    tvWebCfgView = null;
    imgLogoutView.setOnClickListener(null);
    imgLogoutView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    btnSyncImageView.setOnClickListener(null);
    btnSyncImageView = null;
    ((CompoundButton) chkShowImgeView).setOnCheckedChangeListener(null);
    chkShowImgeView.setOnClickListener(null);
    chkShowImgeView = null;
    btnSyncSoView.setOnClickListener(null);
    btnSyncSoView = null;
    btnSyncPrefactorView.setOnClickListener(null);
    btnSyncPrefactorView = null;
    btnAccVectortView.setOnClickListener(null);
    btnAccVectortView = null;
    // The update button is the last of the fourteen; after this line this object holds no views
    // and no fragment.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
