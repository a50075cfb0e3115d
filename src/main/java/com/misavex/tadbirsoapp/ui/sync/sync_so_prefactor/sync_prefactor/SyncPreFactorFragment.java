package com.misavex.tadbirsoapp.ui.sync.sync_so_prefactor.sync_prefactor;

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
 *
 * This is main View in UI layer of MVP
 *
 */
public class SyncPreFactorFragment extends UFragment implements SyncPreFactorContract.View {
    private Unbinder unbinder;

    @BindView(R.id.tv_sync_prefactor)
    TextView tvSyncPrefactor;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.anim_loading)
    LottieAnimationView animLoading;

    private SyncPreFactorContract.Presenter mPresenter;

    public SyncPreFactorFragment() {
    }

    @NonNull
    public static SyncPreFactorFragment newInstance() {
        return new SyncPreFactorFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter's constructor also hands itself back through setPresenter, so mPresenter
        // gets the same object twice.
        mPresenter = SyncPreFactorPresenter.create(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_sync_prefactor, container, false);
        // The bound views are released in onDestroy, not when the view is destroyed.
        unbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // start() runs after the views were bound in onCreateView.
        mPresenter.start();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initLayout();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unbinder.unbind();

        mPresenter.destroy();

    }

    /**
     * متود دکمه هایی که توسط باتر نایف بایند شده اند
     * @param view : view
     */
    @OnClick (R.id.tv_sync_prefactor)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_sync_prefactor){
            // getCheckedRadioButtonId returns -1 when nothing is checked. That falls to the
            // default range of 1.
            int radioButtonID = radioGroup.getCheckedRadioButtonId();
            int selectedRange;
            switch (radioButtonID) {
                case R.id.rdb_third_month:
                    selectedRange = 3;
                    break;
                case R.id.rdb_sixth_month:
                    selectedRange = 6;
                    break;
                case R.id.rdb_ninth_month:
                    selectedRange = 9;
                    break;
                case R.id.rdb_twelfth_month:
                    selectedRange = 12;
                    break;
                default:
                    selectedRange = 1;
                    break;
            }
            // The button is disabled before the request goes out, so a second tap cannot start
            // another request while this one runs.
            showLoading();
            mPresenter.syncPrefactor(selectedRange);

        }

    }

    /**
     * callback
     * متود callback برای سینک prefactor فراخوانی میشود
     * @param syncResultCode: کد نتیجه سینک
     * @param isSyncSuccessful: حاکی از موفقیت یا عدم موفقیت سینک
     */
    @Override
    public void onCompleteSyncPrefactor(int syncResultCode, boolean isSyncSuccessful) {
        // This always re-enables the button. Only the success branch disables it again.
        hideLoading();
        MessageType messageType;
        // The style comes from isSyncSuccessful, not from the code. An empty prefactor list
        // reports true, so its message shows as SUCCESS.
        if (isSyncSuccessful)
            messageType = MessageType.SUCCESS;
        else
            messageType = MessageType.DANGER;
        // A code not matched below shows no message, although loading is already hidden.
        if (syncResultCode == SyncResultCode.SYNC_SUCCESS_PREFACTOR.getValue()) {
            showToast(getActivity(), getResources().getString(R.string.succ_sync_prefactor), messageType);// پیغام موفقیت سینک پیش فاکتور ها
            // After a successful sync the button stays disabled for the life of this view.
            tvSyncPrefactor.setEnabled(false);
            tvSyncPrefactor.setClickable(false);


        } else if (syncResultCode == SyncResultCode.SYNC_FAILED_SO_NULL.getValue())
            showToast(getActivity(), getResources().getString(R.string.err_sync_so_null), messageType); // پیغام عدم موفقیت سینک به دلیل آنکه لیست سفارش فروش دریافتی نال میباشد

        else if (syncResultCode == SyncResultCode.SYNC_FAILED_SO_INFO.getValue())
            showToast(getActivity(), getResources().getString(R.string.err_sync_so_info), messageType); // پیغام عدم موفقیت سینک به دلیل آنکه لیست سفارش فروش کالا های دریافتی نال میباشد

        else if (syncResultCode == SyncResultCode.SYNC_FAILED_SO_EMPTY.getValue())
            showToast(getActivity(), getResources().getString(R.string.err_sync_so_empty), messageType); // پیغام عدم موفقیت سینک به دلیل آنکه لیست سفارش فروشی موجود نمی باشد

        else if (syncResultCode == SyncResultCode.SYNC_FAILED_PREFACTOR_NULL.getValue())
            showToast(getActivity(), getResources().getString(R.string.err_sync_prefactor_null), messageType); // پیغام عدم موفقیت سینک به دلیل آنکه لیست پیش فاکتور دریافتی نال میباشد

        else if (syncResultCode == SyncResultCode.SYNC_FAILED_PREFACTOR_INFO.getValue())
            showToast(getActivity(), getResources().getString(R.string.err_sync_prefactor_info), messageType);// پیغام عدم موفقیت سینک به دلیل ناقص بودن اطلاعات کالاهای پیش فاکتور

        else if (syncResultCode == SyncResultCode.SYNC_FAILED_PREFACTOR_EMPTY.getValue()) {
            showToast(getActivity(), getResources().getString(R.string.err_sync_prefactor_empty), messageType);// پیغام عدم موفقیت سینک به دلیل آنکه لیست پیش فاکتور موجود نمی باشد
        }


    }

    @Override
    public void showLoading() {
        // The animation and the disabled button go together. hideLoading reverses both.
        animLoading.setVisibility(View.VISIBLE);
        animLoading.playAnimation();
        tvSyncPrefactor.setEnabled(false);
        tvSyncPrefactor.setClickable(false);
    }

    @Override
    public void hideLoading() {
        animLoading.pauseAnimation();
        animLoading.setVisibility(View.INVISIBLE);
        tvSyncPrefactor.setEnabled(true);
        tvSyncPrefactor.setClickable(true);
    }

    /**
     * initLayout این متود برای initialize کردن مقادیر اولیه محتوای ویو مورد استفاده قرار میگیرد.
     */
    @Override
    public boolean initLayout() {
        return false;
    }

    @Override
    public boolean updateView() {
        return false;
    }

    @Override
    public boolean updateModel() {
        return false;
    }

    @Override
    public boolean validData(boolean showError) {
        return false;
    }

    @Override
    public boolean initData() {
        return false;
    }


    /**
     * @param presenter: مربوط به لایه presentation
     */
    @Override
    public void setPresenter(SyncPreFactorContract.Presenter presenter) {
        mPresenter = presenter;
    }


}
