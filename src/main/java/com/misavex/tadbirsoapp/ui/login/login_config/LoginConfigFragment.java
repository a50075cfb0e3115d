/*
 * Drives the user login screen: it collects a username and password, lets the user pick a company
 * from a spinner and passes login requests to a presenter. onAttach gets the presenter through
 * LoginConfigPresenter.getInstance(this), onStart starts it and onDestroyView destroys it. The
 * presenter owns the company list: updateView copies it into the spinner, and login picks from it
 * by the spinner's selected position. ButterKnife binds the views in onCreateView and unbinds them
 * in onDestroyView, so the view fields are usable only between those calls. While a request runs,
 * showLoading disables the controls and shows the overlay, and showError undoes this through
 * hideLoading.
 */
package com.misavex.tadbirsoapp.ui.login.login_config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.misavex.helperlibrary.manager.EncryptionManager;
import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.CompanyInfo;
import com.misavex.tadbirsoapp.data.remote.repository.RemoteData;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.ui.splash.SplashActivity;
import com.misavex.tadbirsoapp.util.network.Connectivity;

import java.util.ArrayList;
import java.util.List;

public class LoginConfigFragment extends UFragment implements
        LoginConfigContract.View, LoginConfigContract.Listener {

    /**
     * Bound by ButterKnife in onCreateView. clMain holds the controls that showLoading and
     * hideLoading toggle, and clLoading is the loading overlay.
     */
    @BindView(R.id.cl_main) ConstraintLayout clMain;
    @BindView(R.id.cl_login) ConstraintLayout clLogin;
    @BindView(R.id.cl_web_config) ConstraintLayout clWebConfig;
    @BindView(R.id.cl_loading) ConstraintLayout clLoading;
    @BindView(R.id.et_user_name) EditText etUserName;
    @BindView(R.id.et_password) EditText etPassword;
    @BindView(R.id.img_password) ImageView imgPassword;
    @BindView(R.id.cl_company) ConstraintLayout clCompany;
    @BindView(R.id.spn_company_name) Spinner spnCompanyName;
    @BindView(R.id.img_refresh) ImageView imgRefresh;

    /**
     * Returned by ButterKnife.bind; its unbind in onDestroyView nulls the bound view fields and
     * removes the click listeners.
     */
    private Unbinder unbinder;
    /**
     * Root view from onCreateView; callWebConfig uses it to find the navigation controller.
     */
    private View mView;

    /**
     * onAttach sets this only when it is still null; setPresenter can also set it.
     */
    private LoginConfigContract.Presenter mPresenter;

    @NonNull
    public static LoginConfigFragment newInstance(){
        return new LoginConfigFragment();
    }

    @Override
    public void callSplash() {

        // Hides the overlay, starts SplashActivity and finishes the hosting activity, so back does
        // not return to this screen.
        clLoading.setVisibility(View.GONE);

        startActivity(new Intent(getActivity(), SplashActivity.class));
        getActivity().finish();
    }

    @Override
    public void callWebConfig() {

        // Follows the action to the web configuration fragment; both the web config button and
        // back presses come here.
        Navigation.findNavController(mView)
                .navigate(R.id.action_loginConfigFragment_to_webConfigFragment);

    }

    /**
     * load the company list either from the database connection
     * or from the arguments passed to this fragment
     */
    @Override
    public void getDatabaseConnected() {

        // The presenter is asked for the list only when it has none and there are no arguments;
        // showLoading runs first so the controls stay disabled until it answers. With non-empty
        // arguments, the KEY_COMPANY_INFO list replaces the presenter's list, and the layout and
        // spinner are rebuilt. A cached list with no arguments, or an empty arguments bundle, does
        // nothing.
        if (mPresenter.getCompanyInfos() == null && getArguments() == null) {

            showLoading();

            mPresenter.getDatabaseConnected();

        } else if (getArguments() != null && getArguments().size() != 0) {

            // A missing key gives null from getSerializable, and that null is then stored as the
            // presenter's list.
            mPresenter.setCompanyInfos((ArrayList<CompanyInfo>) getArguments().getSerializable(IntentKey.KEY_COMPANY_INFO.getKey()));
            initLayout();
            updateView();

        }

    }

    @Override
    public void hideLoading() {

        // true re-enables every child of clMain, recursing into nested ConstraintLayouts.
        disableEnableControls(true, clMain);

        clLoading.setVisibility(View.GONE);

    }

    @Override
    public boolean initData() {
        return false;
    }

    @Override
    public boolean initLayout() {

        // Both fields use the UApp.getEnNumTypeface typeface and centered text; the cursor goes to
        // the end of any existing username and focus moves there.
        etUserName.setTypeface(UApp.getEnNumTypeface(), Typeface.NORMAL);
        etUserName.setGravity(Gravity.CENTER);
        etUserName.setSelection(etUserName.getText().length());
        etUserName.requestFocus();

        etPassword.setTypeface(UApp.getEnNumTypeface(), Typeface.NORMAL);
        // Starts masked; the password icon in onViewClicked switches between this and
        // HideReturnsTransformationMethod.
        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etPassword.setGravity(Gravity.CENTER);

        // login also calls initLayout when there is no connection, and this line then resets the
        // overlay.
        clLoading.setVisibility(View.GONE);

        return false;
    }

    @Override
    public void login() {

        // validate the input fields first
        if (validData(true)) {

            // Nothing is sent without a connection. In that case the fields are reset and a
            // no-connection error is shown, and showError re-enables the controls.
            if (Connectivity.isConnectedOrConnecting(getActivity())) {

                // Disables the controls, then sends the username, the password passed through
                // EncryptionManager.MD5Encrypt, and the CompanyInfo at the spinner's selected
                // position; validData has already made sure the spinner is not empty.
                showLoading();

                // send login info with the MD5 hashed password
                mPresenter.userLoginInfo(etUserName.getText().toString(),
                        EncryptionManager
                                .MD5Encrypt(etPassword.getText().toString()),
                        mPresenter.getCompanyInfos().get(spnCompanyName.getSelectedItemPosition()));

            } else {

                initLayout();

                showError(ResponseType.ERR_CLIENT_NO_CONNECTION);
            }

        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps the soft keyboard hidden on entry, even though initLayout puts focus on the
        // username field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A presenter that is already set, through setPresenter or an earlier attach, is kept
        // rather than replaced.
        if (mPresenter == null) {

            mPresenter = LoginConfigPresenter.getInstance(this);

        }
    }

    @Override
    public void onBackPressed() {

        // Back from this screen goes to web configuration instead of leaving the activity.
        callWebConfig();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching to the container; mView is both the root that ButterKnife
        // binds and the view that navigation uses.
        mView = inflater.inflate(R.layout.fragment_user_login, container, false);

        unbinder = ButterKnife.bind(this, mView);

        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Views are unbound before the presenter is destroyed; after this the bound fields are
        // null.
        unbinder.unbind();

        mPresenter.destroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs each time the fragment becomes visible, after onViewCreated has set up the layout.
        mPresenter.start();

    }

    @OnClick({R.id.cl_login, R.id.cl_web_config, R.id.img_password,
            R.id.img_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.cl_login:
                login();
                break;

            case R.id.cl_web_config:
                callWebConfig();
                break;

            case R.id.img_password:
                // Compares identity with the shared instance: a masked password is shown with the
                // ic_visibility icon; otherwise it is masked again with the ic_visibility_off
                // icon.
                if (etPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {

                    imgPassword.setImageDrawable(UApp.getResourceDrawable(R.drawable.ic_visibility_grey_900_24dp));

                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                } else {

                    imgPassword.setImageDrawable(UApp.getResourceDrawable(R.drawable.ic_visibility_off_grey_900_24dp));

                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

                }
                break;

            case R.id.img_refresh:
                // Refresh asks the presenter directly, without showing the overlay and without
                // checking for a cached list.
                mPresenter.getDatabaseConnected();
                break;

            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets up the fields once the bound views exist; the spinner is filled later by
        // updateView.
        initLayout();

    }

    @Override
    public void setPresenter(LoginConfigContract.Presenter presenter) {

        mPresenter = presenter;

    }

    @Override
    public void showError(ResponseType errorType) {

        // Posted to the UI thread, so callers on any thread can show the message and re-enable the
        // controls.
        getActivity().runOnUiThread(() -> {

            RemoteData.showErrorMessage(errorType);

            hideLoading();

        });

    }

    @Override
    public void showError(String error, MessageType messageType) {

        getActivity().runOnUiThread(() -> {

            RemoteData.showErrorMessage(error, messageType);

            hideLoading();

        });

    }

    @Override
    public void showLoading() {

        // false disables every child of clMain, recursing into nested ConstraintLayouts, so no
        // button responds while the overlay is shown.
        disableEnableControls(false, clMain);

        clLoading.setVisibility(View.VISIBLE);

    }

    @Override
    public boolean updateModel() {
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public boolean updateView() {

        // Company names are added in list order, so a spinner position is the same index that
        // login uses in the presenter's list; a null list gives an empty spinner.
        List<String> companyList = new ArrayList<>();

        if (mPresenter.getCompanyInfos() != null)
            for (int i = 0; i < mPresenter.getCompanyInfos().size(); i++) {

                //noinspection ConstantConditions
                companyList.add(mPresenter.getCompanyInfos().get(i).getCompanyName());

            }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(),
                R.layout.spinner_dropdown_item, companyList);

        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        spnCompanyName.setAdapter(dataAdapter);
        spnCompanyName.setEnabled(true);

        return false;
    }

    @Override
    public boolean validData(boolean fieldCheck) {
        // matches("") is true only for an empty string, so a username or password of only spaces
        // passes. The first check that fails shows its message and returns false; fieldCheck is
        // not read.
        if (etUserName.getText().toString().matches("") ||
                etPassword.getText().toString().matches("")) {

            showError(getResources().getString(R.string.err_msg_empty_fileds), MessageType.DANGER);

            return false;

        } else if (spnCompanyName.getAdapter().getCount() == 0) {

            showError(getResources().getString(R.string.err_msg_select_co), MessageType.DANGER);

            return false;

        }

        // Focus is cleared only after every check passes, just before login sends the request.
        etUserName.clearFocus();
        etPassword.clearFocus();

        return true;
    }

    /**
     * fun: Disable enable control
     *
     * @param disable : specify control's state
     * @param layout  : is instance of ConstraintLayout
     */
    private void disableEnableControls(boolean disable,
                                       ConstraintLayout layout) {
        // Each child gets setEnabled with the flag as given, so true enables. Recursion only
        // enters ConstraintLayout children, so views inside other ViewGroup types keep their
        // state.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setEnabled(disable);
            if (child instanceof ConstraintLayout) {
                disableEnableControls(disable, (ConstraintLayout) child);
            }
        }
    }

}
