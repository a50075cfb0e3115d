/*
 * Lets the user pick a month count with a radio group. A tap on tvSyncSO switches to a loading
 * state and asks the presenter to sync for that count. The presenter is created in onCreate,
 * started in onActivityCreated and destroyed in onDestroy, and it answers through hideLoading or
 * onCompleteSyncSO. onCompleteSyncSO turns each SyncResultCode into a toast whose style follows
 * the result flag. Views are bound in onCreateView and unbound in onDestroy.
 */
package com.misavex.tadbirsoapp.ui.sync.sync_so_prefactor.sync_so;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.SyncResultCode;

/**
 * A simple {@link UFragment} subclass.
 * Use the {@link SyncSOFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class SyncSOFragment extends UFragment implements SyncSOContract.View {

    /**
     * Bound in onCreateView through SyncSOFragment_ViewBinding. Tapping it starts the sync, and it
     * stays disabled while loading and after a successful sync.
     */
    @BindView(R.id.tv_sync_so)
    TextView tvSyncSO;
    /**
     * Its checked button picks the month count sent to the presenter; see onViewClicked.
     */
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.anim_loading)
    LottieAnimationView animLoading;

    private Unbinder unbinder;
    private SyncSOContract.Presenter mPresenter;

    @NonNull
    public static SyncSOFragment newInstance() {
        return new SyncSOFragment();
    }

    @Override
    public void showLoading() {
        // The label is disabled along with showing the animation, so a second tap cannot start
        // another request while one is pending.
        animLoading.setVisibility(View.VISIBLE);
        animLoading.playAnimation();
        tvSyncSO.setEnabled(false);
        tvSyncSO.setClickable(false);
    }

    @Override
    public void hideLoading() {
        // Re-enables the label so the user can retry after a failure; onCompleteSyncSO disables it
        // again on success.
        animLoading.pauseAnimation();
        animLoading.setVisibility(View.INVISIBLE);
        tvSyncSO.setEnabled(true);
        tvSyncSO.setClickable(true);
    }

    @Override
    public void onCompleteSyncSO(int resultCode, boolean result) {
        hideLoading();

        // The toast style follows only the result flag, not the code. For example,
        // SYNC_FAILED_SO_EMPTY arrives with true and is shown in the SUCCESS style. A code that
        // matches none of the branches below shows no toast, though loading is still hidden.
        MessageType messageType = result ? MessageType.SUCCESS : MessageType.DANGER;

        if (resultCode == SyncResultCode.SYNC_SUCCESS_SO.getValue()) {
            showToast(getActivity(), getResources()
                            .getString(R.string.succ_sync_so),
                    messageType);
            // Disabled again after hideLoading re-enabled it, so a finished sync cannot be
            // restarted from this view.
            tvSyncSO.setEnabled(false);
            tvSyncSO.setClickable(false);

        } else if (resultCode == SyncResultCode.SYNC_FAILED_SO_NULL.getValue()) {
            showToast(getActivity(), getResources()
                            .getString(R.string.err_sync_so_null),
                    messageType);
        } else if (resultCode == SyncResultCode.SYNC_FAILED_SO_INFO.getValue()) {
            showToast(getActivity(), getResources()
                            .getString(R.string.err_sync_so_info),
                    messageType);
        } else if (resultCode == SyncResultCode.SYNC_FAILED_SO_EMPTY.getValue()) {
            showToast(getActivity(), getResources()
                            .getString(R.string.err_sync_so_empty),
                    messageType);
        } else if (resultCode == SyncResultCode.SYNC_FAILED_PREFACTOR_NULL.getValue()) {
            showToast(getActivity(), getResources()
                            .getString(R.string.err_sync_prefactor_null),
                    messageType);
        } else if (resultCode == SyncResultCode.SYNC_FAILED_PREFACTOR_INFO.getValue()) {
            showToast(getActivity(), getResources()
                            .getString(R.string.err_sync_prefactor_info),
                    messageType);
        } else if (resultCode == SyncResultCode.SYNC_FAILED_PREFACTOR_EMPTY.getValue()) {
            showToast(getActivity(), getResources()
                            .getString(R.string.err_sync_prefactor_empty),
                    messageType);
        }
    }

    @Override
    public void setPresenter(SyncSOContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter constructor also calls setPresenter with itself, so mPresenter ends up
        // assigned the same object twice.
        mPresenter = SyncSOPresenter.createPresenter(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_sync_so, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the presenter's destroyed flag so its database callbacks report to this view.
        mPresenter.start();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initLayout();
    }

    @Override
    public boolean initLayout() {
        return false;
    }

    @Override
    public boolean initData() {
        return false;
    }

    @Override
    public boolean updateModel() {
        return false;
    }

    @Override
    public boolean updateView() {
        return false;
    }

    @Override
    public boolean validData(boolean showErrUI) {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This relies on onCreateView having run, since unbinder is set only there, and unbinding
        // twice throws IllegalStateException. destroy then cancels the pending fetch and silences
        // later database callbacks.
        unbinder.unbind();
        mPresenter.destroy();
    }

    @OnClick(R.id.tv_sync_so)
    public void onViewClicked(@NonNull View view) {
        switch (view.getId()) {
            case R.id.tv_sync_so:
                // Specify first month
                int month = 1;

                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rdb_third_month:
                        month = 3;
                        break;

                    case R.id.rdb_sixth_month:
                        month = 6;
                        break;

                    case R.id.rdb_ninth_month:
                        month = 9;
                        break;

                    case R.id.rdb_twelfth_month:
                        month = 12;
                        break;
                }

                // Loading starts before the call so the label is already disabled when the request
                // goes out.
                showLoading();
                mPresenter.syncSO(month);
                break;
        }
    }
}
