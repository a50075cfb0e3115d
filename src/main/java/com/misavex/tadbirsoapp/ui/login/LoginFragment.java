package com.misavex.tadbirsoapp.ui.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.misavex.helperlibrary.manager.EncryptionManager;
import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.ui.splash.SplashActivity;
import com.misavex.tadbirsoapp.util.Connectivity;

public class LoginFragment extends UFragment implements LoginContract.View {

    @BindView(R.id.cl_login) ConstraintLayout clLogin;
    @BindView(R.id.crd_login) CardView crdLogin;
    @BindView(R.id.et_user_name) EditText etUserName;
    @BindView(R.id.et_password) EditText etPassword;
    @BindView(R.id.spn_company_name) Spinner spnCompanyName;
    @BindView(R.id.btn_login) BootstrapButton btnLogin;

    /* Presenter. */
    private LoginContract.Presenter mPresenter;

    /* Progress bar. */
    private ProgressDialog mProgressDialog;

    /* Butter Knife. */
    Unbinder unbinder;

    /* Animation */
    private Animation slideUpLoginAnimation, slideDownLoginAnimation;

    /**
     * Mandatory constructor for instantiating the fragment.
     */
    public LoginFragment() {
    }

    /**
     * Create new instance of {@link LoginFragment}.
     *
     * @return  {@link LoginFragment}.
     */
    @NonNull
    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    /**
     * Get Progress Dialog
     *
     * @return
     *  {@link ProgressDialog}
     */
    private ProgressDialog getProgress() {

        if (mProgressDialog == null) {

            mProgressDialog = new ProgressDialog(getActivity());

            mProgressDialog.setMessage(this.getResources().getString(R.string.msg_waiting));

            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

            mProgressDialog.setIndeterminate(false);

            mProgressDialog.setCanceledOnTouchOutside(false);
        }

        return mProgressDialog;
    }

    /**
     * {@inheritDoc}
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * {@inheritDoc}
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Fragment view.
        View root = inflater.inflate(R.layout.fragment_login, container, false);

        // Bind views with Butter Knife.
        unbinder = ButterKnife.bind(this, root);

        return root;
    }

    /**
     * {@inheritDoc}
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * {@inheritDoc}
     *
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbind views with Butter Knife.
        unbinder.unbind();

        mPresenter.destroy();
    }

    /**
     * {@inheritDoc}
     *
     * @param presenter
     */
    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean updateView() {

        ArrayAdapter<String> companyAdapter =
                new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, mPresenter.getCompanyNameList());

        companyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spnCompanyName.setAdapter(companyAdapter);

        spnCompanyName.setEnabled(true);

        // Animate the Login Area;
        animateLoginSlideUp();

        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean updateModel() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean initData() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean initLayout() {

        etUserName.setTypeface(UBaseApp.getEnNumTypeface(), Typeface.NORMAL);
        etPassword.setTypeface(UBaseApp.getEnNumTypeface(), Typeface.NORMAL);

        // Animation.
        slideUpLoginAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);
        slideDownLoginAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);

        updateView();

        return false;
    }

    /**
     * Validation Data.
     *
     * @param isShowMessage True for showing message, false for hiding message(just show an
     *                   exclamation in front of UI element).
     *
     * @return
     *  True if data are validated, false otherwise.
     */
    @Override
    public boolean validData(boolean isShowMessage) {

        return !etUserName.getText().toString().matches("") &&
                !etPassword.getText().toString().matches("") &&
                spnCompanyName.getAdapter() != null && spnCompanyName.getAdapter().getCount() != 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart();

        mPresenter.start();
    }

    /**
     * Login to app.
     */
    @OnClick(R.id.btn_login)
    void login() {

        if (validData(true)) {
            if (Connectivity.isConnectedOrConnecting(getActivity())) {

                showProgress();

                // Request user access from the server.
                mPresenter.userAccess(
                        etUserName.getText().toString(),
                        EncryptionManager.MD5Encrypt(etPassword.getText().toString()),
                        spnCompanyName.getSelectedItem().toString(),
                        mPresenter.getDBNameList().get(spnCompanyName.getSelectedItemPosition()));

            } else {
                showSnackMessage(ResponseType.ERR_CLIENT_NO_CONNECTION);
            }

        } else {
            showSnackMessage(this.getResources().getString(R.string.err_msg_empty_fileds), MessageType.DANGER);
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showProgress() {
        if (!getProgress().isShowing()) getProgress().show();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void hideProgress() {
        if (getProgress().isShowing()) getProgress().dismiss();
    }

    /**
     * Animate the views to slide down
     */
    public void animateLoginSlideDown() {
        crdLogin.startAnimation(slideDownLoginAnimation);
    }

    /**
     * Animate the views to slide up
     */
    public void animateLoginSlideUp() {
        crdLogin.startAnimation(slideUpLoginAnimation);
    }

    /**
     * Finish {@link LoginFragment}.
     */
    @Override
    public void onCloseFragment() {

        // Hide progress view.
        hideProgress();

        // Animate login area slide down.
        animateLoginSlideDown();

        // Handler to show some animation before closing the Activity.
        Handler handler = new Handler();

        // Run the Activity close procedure after short delay.
        handler.postDelayed(
                () -> {

                    // Navigate to {@link SplashActivity}.
                    Intent intent = new Intent(getActivity(), SplashActivity.class);
                    startActivity(intent);

                    // Close the current activity.
                    getActivity().finish();
                }, 900);
    }
}
