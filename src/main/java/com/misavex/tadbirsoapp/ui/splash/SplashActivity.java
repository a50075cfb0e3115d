/*
 * Splash screen that plays a Lottie intro and then sends the user on. When the animation ends it
 * asks the presenter to pick the entry step, and the presenter answers by calling loginConfig. For
 * MAIN the activity first has the presenter copy stored settings into app-wide statics and clean
 * up not-approved sales orders and SP factors, then opens the main screen. For any other step it
 * opens the login screen with the step in the intent, and in both cases the splash finishes
 * itself.
 */
package com.misavex.tadbirsoapp.ui.splash;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.ui.login.LoginActivity;
import com.misavex.tadbirsoapp.ui.login.LoginStep;
import com.misavex.tadbirsoapp.ui.main.MainActivity;

public class SplashActivity extends UAppCompatActivity implements SplashContract.View {

    @BindView(R.id.anim_intro)
    LottieAnimationView animView;

    private SplashContract.Presenter mPresenter;
    Unbinder unbinder;

    @Override
    public void loginConfig(LoginStep loginStep) {
        Bundle bundle;
        Intent intent;
        if (loginStep == LoginStep.MAIN) {
            // prepareStaticVariable has to run first, because both control calls read the FP id
            // and user id that it stores in UApp.
            mPresenter.prepareStaticVariable();
            mPresenter.controlNotApprovedSO();
            mPresenter.controlNotApprovedSPFactor();
            startActivity(new Intent(this, MainActivity.class));
        } else {
            intent = new Intent(this, LoginActivity.class);
            bundle = new Bundle();
            // LoginStep is passed as a Serializable under KEY_MODE.
            bundle.putSerializable(IntentKey.KEY_MODE.getKey(), loginStep);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // getInstance hands back the shared presenter; because onDestroy calls destroy, the next
        // splash gets a fresh presenter bound to itself.
        mPresenter = SplashPresenter.getInstance(this);
        unbinder = ButterKnife.bind(this);
        animView.playAnimation();
        animView.addAnimatorListener(animatorListener);
    }

    Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Routing starts only when the animation ends; the other callbacks do nothing.
            mPresenter.initEntry();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's shared instance.
        mPresenter.destroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each onStart makes the presenter set the check-update flag.
        mPresenter.start();
    }

    @Override
    public void setPresenter(SplashContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
