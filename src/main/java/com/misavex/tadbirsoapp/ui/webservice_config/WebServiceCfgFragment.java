/*
 * Settings form for the web service IP, port and key. onViewCreated sets fonts and loads the slide
 * animations; initData copies the stored values from the presenter into mIp, mPort and mKey, and
 * updateView writes them into the fields and slides the card up. The save button validates, checks
 * connectivity, shows a spinner and hands the text to isServerAccess; onCloseFragment hides the
 * spinner, slides the card down and either finishes the activity or switches the host to
 * CallMode.LOGIN.
 */
package com.misavex.tadbirsoapp.ui.webservice_config;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.misavex.helperlibrary.manager.DeviceManager;
import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.ui.login_config.CallMode;
import com.misavex.tadbirsoapp.ui.login_config.LoginConfigActivity;
import com.misavex.tadbirsoapp.util.Connectivity;

import java.util.regex.Pattern;

public class WebServiceCfgFragment extends UFragment implements
        WebServiceCfgContract.View {

    @NonNull
    public static WebServiceCfgFragment newInstance() {

        WebServiceCfgFragment webServiceCfgFragment = new WebServiceCfgFragment();
        return webServiceCfgFragment;
    }

    //injections
    @BindView(R.id.et_ip)
    EditText etIp;
    @BindView(R.id.et_port)
    EditText etPort;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.btn_save_config)
    BootstrapButton btnSaveConfig;
    @BindView(R.id.cl_web_service_cfg)
    ConstraintLayout clWebServiceCfg;
    @BindView(R.id.crd_web_service_cfg)
    CardView crdWebServiceCfg;
    @BindView(R.id.tv_keyboard_info)
    TextView tvInputLatin;

    //members
    Unbinder unbinder;

    private WebServiceCfgContract.Presenter mPresenter;
    private ProgressDialog progressDialog;
    private Animation slideUpLoginAnimation;
    private Animation slideDownLoginAnimation;

    private Pattern ptrnIpAddress = Pattern.compile("^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");
    private Pattern ptrnUrlAddress = Pattern.compile("^(http:\\/\\/|https:\\/\\/)?(www.)?([a-zA-Z0-9]+).[a-zA-Z0-9]*.[a-z]{3}.?([a-z]+)?(.com|.ir)");

    /**
     * Stored values held between initData, which fills them, and updateView, which shows them.
     */
    private String mIp;
    private String mPort;
    private String mKey;

    private ProgressDialog getProgress() {
        // Created once against the host activity and reused, so show and hide act on one dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getResources().getString(R.string.msg_waiting));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }

        return progressDialog;
    }

    public void animateLoginSlideDown() {
        // Relies on initLayout having loaded the animations and on the card still being bound.
        crdWebServiceCfg.startAnimation(slideDownLoginAnimation);
    }

    public void animateLoginSlideUp() {
        crdWebServiceCfg.startAnimation(slideUpLoginAnimation);
    }

    @Override
    public void hideProgress() {
        if (getProgress().isShowing())
            getProgress().dismiss();
    }

    @Override
    public boolean initData() {

        // Only caches the presenter's values; nothing appears on screen until updateView runs.
        mIp = mPresenter.getIp();
        mPort = mPresenter.getPort();
        mKey = mPresenter.getKey();

        return false;
    }

    @Override
    public boolean initLayout() {

        etIp.setTypeface(UBaseApp.getEnNumTypeface(), Typeface.NORMAL);
        etPort.setTypeface(UBaseApp.getEnNumTypeface(), Typeface.NORMAL);
        etKey.setTypeface(UBaseApp.getEnNumTypeface(), Typeface.NORMAL);

        // The keyboard hint starts hidden and is shown by updateView only when the keyboard
        // language is fa.
        tvInputLatin.setVisibility(View.GONE);

        slideUpLoginAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);
        slideDownLoginAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);

        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
    }

    @Override
    public void onCloseFragment() {
        hideProgress();
        animateLoginSlideDown();

        // When logged in the whole activity closes; otherwise the fragments are replaced after 900
        // ms, so the slide-down starts before the swap. The delayed cast requires the host to be a
        // LoginConfigActivity.
        if (mPresenter.isLogged())
            getActivity().finish();
        else {
            /* replace the fragment after a delay */
            new Handler()
                    .postDelayed(() -> ((LoginConfigActivity) getActivity()).replaceFragments(CallMode.LOGIN), 900);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        android.view.View view = inflater.inflate(R.layout.fragment_web_service_cfg, container, false);
        // Views are bound here, so every method that touches them must run between this and
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // After unbind the bound fields are null; the presenter is then destroyed along with the
        // view.
        unbinder.unbind();
        mPresenter.destroy();

    }

    @Override
    public void onDetach() {

        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The presenter is started each time the fragment becomes visible, so it must already have
        // been set through setPresenter.
        mPresenter.start();
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        initLayout();
    }

    @OnClick(R.id.btn_save_config)
    void saveConfig() {
        // Passes false for checkServer; when validation fails, its own snackbar has already told
        // the user, so nothing else happens here.
        if (validData(false)) {
            if (Connectivity.isConnectedOrConnecting(UBaseApp.getContext())) {
                showProgress();
                // The raw field text goes to the presenter; the spinner stays up until
                // hideProgress runs, for example from onCloseFragment.
                mPresenter.isServerAccess(etIp.getText().toString(),
                        etPort.getText().toString(),
                        etKey.getText().toString());
            } else {
                showSnackMessage(ResponseType.ERR_CLIENT_NO_CONNECTION);
            }
        }
    }

    @Override
    public void setPresenter(@NonNull WebServiceCfgContract.Presenter presenter) {

        mPresenter = presenter;
    }

    @Override
    public void showProgress() {
        if (!getProgress().isShowing())
            getProgress().show();
    }

    @Override
    public boolean updateModel() {

        return false;

    }

    @Override
    public boolean updateView() {

        // Compares the keyboard language with "fa" and, on a match, shows the keyboard hint with a
        // single blink.
        if (DeviceManager.getKeyboardLanguage(UBaseApp.getContext()).equals("fa")) {
            tvInputLatin.setVisibility(View.VISIBLE);
            tvInputLatin.setAnimation(AnimationUtils.loadAnimation(UBaseApp.getContext(), R.anim.blink_once));
        }

        etIp.setText(mIp);
        etPort.setText(mPort);
        etKey.setText(mKey);

        animateLoginSlideUp();

        return false;
    }

    @Override
    public boolean validData(boolean checkServer) {
        boolean result = true;

        // Checks run in order and stop at the first failure, so only one message shows: any empty
        // field first, then the IP format. Port and key are only checked for being non-empty, so a
        // port such as "abc" passes.
        if (etIp.getText().toString().isEmpty() ||
                etPort.getText().toString().isEmpty() ||
                etKey.getText().toString().isEmpty()) {
            showSnackMessage(getResources().getString(R.string.err_msg_empty_fileds), MessageType.DANGER);

            result = false;
        } else if (!ptrnIpAddress.matcher(etIp.getText().toString()).matches()) {
            showSnackMessage(getResources().getString(R.string.err_msg_ip_address), MessageType.DANGER);
            result = false;
        }


        return result;

    }
}
