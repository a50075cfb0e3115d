/*
 * Shows the server settings form where the user enters an IPv4 address, port and key. While
 * typing, an InputFilter admits only partial IPv4 text and a TextWatcher inserts dots after
 * complete octets; saving runs validData, checks connectivity and hands the values to the
 * presenter. The presenter, obtained in onAttach and destroyed in onDestroyView, fills the fields
 * through updateView and drives loading, errors and onCloseFragment, which either finishes the
 * activity or navigates to login configuration with the company list.
 */
package com.misavex.tadbirsoapp.ui.login.web_config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.remote.repository.RemoteData;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.ui.splash.SplashActivity;
import com.misavex.tadbirsoapp.util.network.Connectivity;

import java.util.regex.Pattern;

public class WebConfigFragment extends UFragment implements
        WebConfigContract.Listener,
        WebConfigContract.View {

    // member variable for presenter object.
    private WebConfigContract.Presenter mPresenter;

    /**
     * Set in onCreateView and released in onDestroyView, which nulls the bound views.
     */
    private Unbinder unbinder;

    /**
     * Full IPv4 pattern checked on save; the live filter below only checks partial input.
     */
    private Pattern ptrnIpAddress;
    /**
     * Inflated root, kept for navigation lookups and for the key listener.
     */
    private View mView;

    @BindView(R.id.cl_main)
    ConstraintLayout clMain;
    @BindView(R.id.cl_save_config)
    ConstraintLayout clSaveConfig;
    @BindView(R.id.cl_loading)
    ConstraintLayout clLoading;
    @BindView(R.id.et_ip)
    EditText etIp;
    @BindView(R.id.et_port)
    EditText etPort;
    @BindView(R.id.et_key)
    EditText etKey;

    private void clearFocus() {
        etIp.clearFocus();
        etPort.clearFocus();
        etKey.clearFocus();
    }

    @NonNull
    public static WebConfigFragment newInstance() {
        return new WebConfigFragment();
    }

    public WebConfigFragment() {
        ptrnIpAddress = Pattern.compile("^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");
    }

    @Override
    public boolean initData() {
        return false;
    }

    /**
     * Also run after a failed connectivity check, putting focus back on the address field and
     * hiding the loading overlay.
     */
    @Override
    public boolean initLayout() {

        etIp.setTypeface(UApp.getEnNumTypeface(), Typeface.NORMAL);
        etIp.setSelection(etIp.getText().length());
        etIp.setGravity(Gravity.CENTER);
        etIp.requestFocus();
        etPort.setTypeface(UApp.getEnNumTypeface(), Typeface.NORMAL);
        etPort.setGravity(Gravity.CENTER);
        etKey.setTypeface(UApp.getEnNumTypeface(), Typeface.NORMAL);
        etKey.setGravity(Gravity.CENTER);

        clLoading.setVisibility(View.GONE);

        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Obtains the presenter only when none is set yet, so one already handed over through
     * setPresenter is kept.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        /* Create the mPresenter. */
        if (mPresenter == null)
            mPresenter = WebConfigPresenter.getInstance(this);
    }

    @Override
    public void onBackPressed() {

        getActivity().finish();

    }

    @Override
    public void onCloseFragment() {
        // Hidden first because this call ends a request that showLoading started.
        clLoading.setVisibility(View.GONE);

        // When the presenter reports a logged-in user the activity is finished; otherwise the
        // company list goes, as a Serializable ArrayList under KEY_COMPANY_INFO, to the login
        // configuration screen.
        if (mPresenter.isLogged()) {
            getActivity().finish();
        } else {

            Bundle args = new Bundle();
            args.putSerializable(IntentKey.KEY_COMPANY_INFO.getKey(), mPresenter.getCompanyInfos());

            Navigation.findNavController(mView).navigate(R.id.action_webConfigFragment_to_loginConfigFragment, args);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes items already added so this screen shows an empty options menu.
        menu.clear();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_user_webconfig, container, false);

        // Bind controller to butter knife
        unbinder = ButterKnife.bind(this, mView);

        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, so nothing may touch them afterwards; the presenter is
        // destroyed after that.
        unbinder.unbind();
        mPresenter.destroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.start();
    }

    @OnClick({R.id.cl_save_config})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_save_config:
                validConfig();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        etIp.setFilters(filter);
        etIp.addTextChangedListener(ipChangeListener);
        mView.setOnKeyListener(onKeyListener);

        initLayout();
    }

    @Override
    public void setPresenter(WebConfigContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showError(ResponseType responseType) {
        // Posted to the UI thread so it can be called from network callbacks; it also ends
        // loading.
        getActivity().runOnUiThread(() -> {
            RemoteData.showErrorMessage(responseType);
            hideLoading();
        });
    }

    @Override
    public void showError(String message, MessageType type) {
        getActivity().runOnUiThread(() -> {
            RemoteData.showErrorMessage(message, type);
            hideLoading();
        });
    }

    @Override
    public void showLoading() {
        // Controls are disabled while the overlay shows so the form cannot be resubmitted
        // mid-request.
        disableEnableControls(false, clMain);
        clLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        disableEnableControls(true, clMain);
        clLoading.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public boolean updateView() {

        etIp.setText(mPresenter.getIp());
        etIp.setSelection(etIp.getText().length());
        etPort.setText(mPresenter.getPort());
        etKey.setText(mPresenter.getKey());

        return false;
    }

    @Override
    public boolean updateModel() {
        return false;
    }

    /**
     * Recurses only into nested ConstraintLayouts; children of other view groups keep their
     * enabled state.
     */
    private void disableEnableControls(boolean enable, ConstraintLayout constraintLayout) {
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {

            View child = constraintLayout.getChildAt(i);
            child.setEnabled(enable);

            if (child instanceof ConstraintLayout)
                disableEnableControls(enable, (ConstraintLayout) child);
        }
    }

    @Override
    public void validConfig() {
        // Loading is shown only after input and connectivity checks pass, and stays until
        // hideLoading or showError runs.
        if (validData(false)) {
            if (Connectivity.isConnectedOrConnecting(UApp.getAppContext())) {
                showLoading();
                mPresenter.isServerAccess(etIp.getText().toString(), etPort.getText().toString(), etKey.getText().toString());
            } else {
                showError(ResponseType.ERR_CLIENT_NO_CONNECTION);
                initLayout();
            }
        }
    }

    @Override
    public boolean validData(boolean isDelete) {
        Boolean isOk = false;
        String errMessage;

        if (etIp.getText().toString().isEmpty() || etPort.getText().toString().isEmpty() || etKey.getText().toString().isEmpty()) {
            errMessage = getResources().getString(R.string.err_msg_empty_fileds);
            showError(errMessage, MessageType.DANGER);
        } else {
            if (ptrnIpAddress.matcher(etIp.getText().toString()).matches()) {
                clearFocus();

                isOk = true;
            } else {
                errMessage = getResources().getString(R.string.err_msg_ip_address);
                showError(errMessage, MessageType.DANGER);
            }
        }
        return isOk;
    }

    // Rejects input that would not form a (partial) IPv4 address with octets up to 255.
    private InputFilter[] filter = new InputFilter[]{
            (source, start, end, dest, dstart, dend) -> {
                // Deletions, which insert nothing, are always accepted. Otherwise the text as it
                // would look after the edit must be up to four dot-separated groups of 1–3 digits,
                // each at most 255; returning "" drops the insertion and null keeps it. Typing "8"
                // after "192.16" is kept, typing "9" after "25" gives 259 and is dropped. split
                // drops a trailing empty group, so "192." parses as just 192.
                if (end > start) {
                    String destTxt = dest.toString();
                    String resultingTxt = destTxt.substring(0, dstart) + source.subSequence(start, end) + destTxt.substring(dend);
                    if (!resultingTxt.matches("^\\d{1,3}(\\.(\\d{1,3}(\\.(\\d{1,3}(\\.(\\d{1,3})?)?)?)?)?)?")) {
                        return "";
                    } else {
                        String[] splits = resultingTxt.split("\\.");
                        for (String split : splits) {
                            if (Integer.valueOf(split) > 255) {
                                return "";
                            }
                        }
                    }
                }
                return null;
            }
    };

    // Appends a dot automatically once an octet is complete while typing.
    private TextWatcher ipChangeListener = new TextWatcher() {
        boolean deleting = false;
        int previousLength;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // previousLength keeps its default 0, so deleting is true exactly when the change
            // inserted no characters.
            deleting = previousLength >= count;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (deleting) {
                return;
            }
            // Looks at the last octet: three digits, a lone 0, or two digits above 25 (any third
            // digit would pass 255) count as complete and get a dot. For "192.16" the group 16 is
            // still open, while "192.26" gets a dot.
            String[] split = s.toString().split("\\.");
            String txt = split[split.length - 1];
            if (txt.length() == 3 || txt.equalsIgnoreCase("0") || (txt.length() == 2 && Integer.valueOf(txt) > 25)) {
                // The append passes through the same input filter, so after a complete fourth
                // octet the extra dot is rejected, e.g. "1.2.3.255." does not fit the pattern.
                s.append('.');
            }
        }
    };

    private View.OnKeyListener onKeyListener = (v, keyCode, event) -> {
        // An unknown key code opens SplashActivity and closes this activity; other keys are left
        // to default handling.
        if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
            startActivity(new Intent(getActivity(), SplashActivity.class));
            getActivity().finish();
            return true;
        }
        return false;
    };

}
