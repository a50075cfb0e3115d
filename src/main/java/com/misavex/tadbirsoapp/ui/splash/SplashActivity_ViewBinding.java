/*
 * ButterKnife binding for SplashActivity. It finds the Lottie view with id anim_intro and stores
 * it in animView; unbind clears the field and the target.
 */
package com.misavex.tadbirsoapp.ui.splash;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.misavex.tadbirsoapp.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root, so the activity must already have set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if anim_intro is missing or is not a LottieAnimationView.
    target.animView = Utils.findRequiredViewAsType(source, R.id.anim_intro, "field 'animView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because the first one cleared target.
    this.target = null;

    target.animView = null;
  }
}
