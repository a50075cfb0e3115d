/*
 * Shows the about screen. While the layout is built it displays a loading panel and reads the
 * about_us.txt asset on a background task, and processFinish then fills in the text and swaps the
 * panels back. Separately, onStart calls the presenter's start, which has the fragment write the
 * version line. Views are bound in onCreateView and unbound only in onDestroy.
 */
package com.misavex.tadbirsoapp.ui.slide_menu.about_us;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.util.app.AppConstants;

public class AboutUsFragment extends UFragment
        implements AboutUsContract.View
        , AsyncReadTextFileListener {
    private AboutUsContract.Presenter mPresenter;
    private android.view.View mView;
    private Unbinder unbinder;

    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;
    @BindView(R.id.cl_loading)
    ConstraintLayout clLoading;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    private String fileName = "about_us.txt";


    @Override
    public void onStart() {
        super.onStart();

        mPresenter.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // create also calls setPresenter with the same object, so mPresenter is assigned twice to
        // one instance.
        mPresenter = AboutUsPresenter.create(this);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_about_us, container, false);

        // Binding must come before initLayout, because showDialog touches clLoading and clParent.
        unbinder = ButterKnife.bind(this, mView);

        initLayout();

        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unbinding nulls the bound fields, which is why processFinish checks tvAboutUs before
        // using it.
        unbinder.unbind();
        mPresenter.destroy();
    }


    @Override
    public void setPresenter(AboutUsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean initLayout() {

        showDialog();

        // The read runs off the main thread, and its result comes back through processFinish on
        // the main thread.
        new AsyncReadTextFile(this, fileName).execute();

        return false;
    }

    @Override
    public boolean updateView() {
        // Produces the version title string, one space, then the app version.
        tvVersion.setText(UApp.getResourceString(R.string.version_title) +
                " " + AppConstants.getAppVersion());

        return false;
    }

    @Override
    public boolean updateModel() {
        return false;
    }

    @Override
    public boolean validData(boolean showMessage) {
        return false;
    }

    @Override
    public boolean initData() {
        return false;
    }

    @Override
    public void processFinish(String result) {
        // The task may finish after the views were unbound. In that case the text is dropped and
        // the loading panel is left as it is.
        if (tvAboutUs == null) {
            return;
        }
        tvAboutUs.setText(result);
        hideDialog();
    }

    public void showDialog() {
        clLoading.setVisibility(android.view.View.VISIBLE);
        clParent.setVisibility(android.view.View.GONE);
    }

    public void hideDialog() {
        clLoading.setVisibility(android.view.View.GONE);
        clParent.setVisibility(android.view.View.VISIBLE);
    }
}
