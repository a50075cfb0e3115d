/*
 * Drives the screen for creating, editing or reviewing one sales factor: a header with number,
 * date, customer, broker and description, a paged list of article rows, and a totals panel with
 * sum, discount, total and an optional tax row. onCreateView reads the mode and id, starts the
 * presenter and lays out the views for that mode. initData then starts observing the article list,
 * and each new list recomputes the prices, badge and approve controls. Customer pickers, the
 * broker screen and the merchandise screen report back through onActivityResult, keyed by four
 * request codes. All edits change the presenter's factor object in place and flag the activity as
 * modified, so the base class can save or discard.
 */
package com.misavex.tadbirsoapp.ui.prefactor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MenuItemCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alirezaafkar.sundatepicker.DatePicker;
import com.alirezaafkar.sundatepicker.interfaces.DateSetListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.misavex.data_entry_widgets.UNumTextView;
import com.misavex.helperlibrary.dialog.material_dialog.DialogType;
import com.misavex.helperlibrary.dialog.material_dialog.listener.YNResponseListener;
import com.misavex.helperlibrary.dialog.material_dialog.manager.MDialogManager;
import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.Account;
import com.misavex.tadbirsoapp.data.model.Broker;
import com.misavex.tadbirsoapp.data.model.Customer;
import com.misavex.tadbirsoapp.data.model.ErrorStatus;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.sub_model.MerchInfo;
import com.misavex.tadbirsoapp.data.model.sub_model.OtherCustomer;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.MessageCode;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.listener.ObjectResponseListener;
import com.misavex.tadbirsoapp.ui.broker.BrokerActivity;
import com.misavex.tadbirsoapp.ui.customer_bsd.CustomerBSDFragment;
import com.misavex.tadbirsoapp.ui.merchandise.MerchandiseActivity;
import com.misavex.tadbirsoapp.ui.other_customer_bsd.OtherCustomerBSDFragment;
import com.misavex.tadbirsoapp.ui.prefactor.prefactor_details_dialog.PrefactorDetailsFragment;
import com.misavex.tadbirsoapp.ui.sp.SPActivity;
import com.misavex.tadbirsoapp.ui.sp.SPFragment;
import com.misavex.tadbirsoapp.ui.sp.dialogs.ReferenceFragment;
import com.misavex.tadbirsoapp.util.message.Message;
import com.misavex.tadbirsoapp.util.view.Tools;

import java.util.Calendar;
import java.util.Objects;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and also as the date picker's callback target, since getDate builds
 * the picker with this and the chosen date arrives in onDateSet.
 */
public class PrefactorFragment extends SPFragment implements PrefactorContract.View
        , DateSetListener {

    private final String TAG = PrefactorFragment.class.getSimpleName();

    /**
     * Request codes that onActivityResult uses to tell results apart; the two customer codes come
     * back from bottom-sheet fragments targeting this one, the other two from activities started
     * for a result.
     */
    private final int CUSTOMER_REQUEST_CODE = 1;
    private final int OTHER_CUSTOMER_REQUEST_CODE = 2;
    private final int MERCHANDISE_REQUEST_CODE = 3;
    private final int BROKER_REQUEST_CODE = 4;

    /**
     * Static, so the values are shared by every instance of this fragment in the process; initData
     * clears both, and edits made in NEW mode set mbAppend while edits in EDIT mode set mbModify.
     */
    private static boolean mbAppend, mbModify;

    private PrefactorContract.Presenter mPresenter;

    private PrefactorAdapter mAdapter;

    private Mode mMode;
    /**
     * First read from the extras, then replaced in initData by the id of the presenter's factor.
     */
    private int mPrefactorId;

    /**
     * Recomputed from each article list emission; mTotalPrice is sum minus discount, while the tax
     * is kept apart and only added for display and on save.
     */
    private double mSumPrice;
    private double mDiscountPrice;
    private double mTotalPrice;
    private double mTaxAvarezValue;

    /**
     * The sheet dialog and its view are non-null only while the further-information sheet is open;
     * its dismiss listener nulls them both, and the broker result and the text watcher read the
     * view.
     */
    private BottomSheetDialog mDetailsBottomSheetDialog;
    private BottomSheetBehavior mBehavior;
    private View mDetailsBottomSheetView;

    /**
     * Broker picked in the sheet but not applied yet; Done copies it into the factor, and null
     * means the broker was cleared.
     */
    private Broker brokerTemp;

    private View mParentView;
    /**
     * Bound to the badge inside the menu's action view in onCreateOptionsMenu, and written by
     * updateRelatedView.
     */
    private TextView tvArticleCount;

    @BindView(R.id.exp_information)
    ExpandableLayout expInformation;

    @BindView(R.id.et_broker)
    AppCompatTextView etBroker;

    @BindView(R.id.fab_reference)
    FloatingActionButton fabReference;
    @BindView(R.id.tv_reference_label)
    AppCompatTextView tvReferenceLabel;

    @BindView(R.id.fab_calender)
    FloatingActionButton fabCalender;
    @BindView(R.id.tv_calender_label)
    AppCompatTextView tvCalenderLabel;
    @BindView(R.id.et_prefactor_date_time)
    AppCompatTextView etPrefactorDateTime;

    @BindView(R.id.fab_further_information)
    FloatingActionButton fabFurtherInformation;
    @BindView(R.id.tv_further_information_label)
    AppCompatTextView tvFurtherInformationLabel;

    @BindView(R.id.tv_account_code)
    AppCompatTextView tvAccountCode;
    @BindView(R.id.et_account_code)
    AppCompatTextView etAccountCode;

    @BindView(R.id.recycler_view_customer_fab)
    RecyclerView rvCustomerFab;

    @BindView(R.id.et_customer_name)
    AppCompatTextView etCustomerName;

    @BindView(R.id.et_desc)
    AppCompatTextView etDesc;

    @BindView(R.id.btn_expand_total)
    ImageButton btnExpandTotal;
    @BindView(R.id.exp_price)
    ExpandableLayout expPrice;

    @BindView(R.id.fab_article)
    FloatingActionButton fabArticle;

    @BindView(R.id.btn_expand_new)
    ImageButton btnExpandNew;

    @BindView(R.id.btn_expand_review)
    ImageButton btnExpandReview;

    @BindView(R.id.rcl_articles)
    RecyclerView rclArticles;

    @BindView(R.id.tv_sum)
    UNumTextView tvSum;

    @BindView(R.id.tv_discount)
    UNumTextView tvDiscount;

    @BindView(R.id.tv_total)
    UNumTextView tvTotal;

    @BindView(R.id.cl_price)
    ConstraintLayout clPrice;

    @BindView(R.id.cl_approve)
    ConstraintLayout clApprove;

    @BindView(R.id.cl_no_item)
    ConstraintLayout clNoItem;

    @BindView(R.id.cl_tax_avarez)
    ConstraintLayout clTaxAvarez;
    @BindView(R.id.tv_tax_avarez)
    UNumTextView tvTaxAvarez;

    @BindView(R.id.btn_approve)
    AppCompatButton btnApprove;

    @Override
    public boolean updateModel() {
        return false;
    }

    @Override
    public void showMessage(String message) {
        // Shows the text as a long toast over the activity.
        Toast.makeText(getSPActivity(), message, Toast.LENGTH_LONG).show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public boolean updateView() {

        // The title is the prefactor caption followed by the factor number, and the date field
        // shows the factor date stamp, a dash, then its time.
        getSPActivity().setTitle(UApp.getResourceString(R.string.cpt_prefactor_no)
                + " " + mPresenter.getSPFactor().getFactorNo());
        etPrefactorDateTime.setText(CalenderManager.getDateStampTime(mPresenter.getSPFactor().getEDate(), true)
                + " - " + CalenderManager.getTimeStampTime(mPresenter.getSPFactor().getEDate()));
        etCustomerName.setText(mPresenter.getSPFactor().getCustomerName());
        etBroker.setText(mPresenter.getBroker().getName());
        etDesc.setText(mPresenter.getSPFactor().getSPDesc());

        // The customer strip snaps one page at a time, so page 1 shows the other-customer entry
        // and page 0 the registered-customer entry.
        rvCustomerFab.scrollToPosition(isOtherCustomer() ? 1 : 0);

        return false;
    }

    @Override
    public void showDialogChoiceCustomerType(int SPType) {
        // For SPType 0, the presenter first reports through the listener whether customers exist:
        // true opens the picker, false warns about syncing, and a failure shows a data warning.
        // Any other SPType only asks the presenter for an available account.
        if (SPType == 0)
            mPresenter.isCustomer(new ObjectResponseListener() {
                @Override
                public void onSuccess(Object object) {

                    if ((boolean) object) {

                        showCustomerBottomSheetDialog();

                    } else {

                        showToast(getActivity(),
                                getResources().getString(R.string.wrn_msg_invalid_customer_sync),
                                MessageType.WARNING
                        );

                    }

                }

                @Override
                public void onFailure() {
                    showToast(getActivity(),
                            getResources().getString(R.string.err_msg_sync_image_invalid_data),
                            MessageType.WARNING
                    );
                }
            });

        else mPresenter.getAvailableSpAccount();

    }

    /**
     * Opens the registered-customer picker with the current customer as its argument; its result
     * returns to onActivityResult under CUSTOMER_REQUEST_CODE. Nothing opens in REVIEW mode.
     */
    private void showCustomerBottomSheetDialog() {

        // not allow
        if (getSPActivity().getMode() == Mode.REVIEW) return;

        Bundle mBundle = new Bundle();
        mBundle.putSerializable(IntentKey.KEY_CUSTOMER.getKey(), mPresenter.getCustomer());

        CustomerBSDFragment mCustomerBSDFragment = new CustomerBSDFragment();
        mCustomerBSDFragment.setArguments(mBundle);
        mCustomerBSDFragment.setTargetFragment(this, CUSTOMER_REQUEST_CODE);
        mCustomerBSDFragment.show(getActivity().getSupportFragmentManager(),
                mCustomerBSDFragment.getTag()
        );

    }

    /**
     * Prefills the other-customer sheet. When there is no registered customer (null, or id 0), it
     * copies the name, phone, economic code, address and account ids from the factor; otherwise
     * only the account id of the given account is set.
     */
    @Override
    public void callOtherCustomerBottomSheetDialog(Account account) {

        // not allow
        if (getSPActivity().getMode() == Mode.REVIEW) return;

        OtherCustomer mOtherCustomer = new OtherCustomer();

        if (mPresenter.getCustomer() == null || mPresenter.getCustomer().getId() == 0) {

            mOtherCustomer.setName(mPresenter.getSPFactor() == null ?
                    null : mPresenter.getSPFactor().getCustomerName());

            mOtherCustomer.setPhoneNo(mPresenter.getSPFactor() == null ?
                    null : mPresenter.getSPFactor().getCustomerPhoneNo());

            mOtherCustomer.setEcCode(mPresenter.getSPFactor() == null ?
                    null : mPresenter.getSPFactor().getCustomerEcCode());

            mOtherCustomer.setAddress(mPresenter.getSPFactor() == null ?
                    null : mPresenter.getSPFactor().getCustomerAddress());

            // String.matches needs the whole string to match, so only an id of exactly "0" counts
            // as unset. That gives account.getFullId(); a value such as "00" or "1020" is kept.
            mOtherCustomer.setAccId(
                    mPresenter.getSPFactor().getAccountId().matches("0")
                            ? account.getFullId()
                            : mPresenter.getSPFactor().getAccountId());

            mOtherCustomer.setFAccId(mPresenter.getSPFactor() == null ?
                    0 : mPresenter.getSPFactor().getFAccId());

            mOtherCustomer.setCCId(mPresenter.getSPFactor() == null ?
                    0 : mPresenter.getSPFactor().getCCId());

            mOtherCustomer.setPrjId(mPresenter.getSPFactor() == null ?
                    0 : mPresenter.getSPFactor().getPrjId());
        } else {
            mOtherCustomer.setAccId(account.getFullId());
        }

        Bundle mBundle = new Bundle();
        mBundle.putSerializable(IntentKey.KEY_OTHER_CUSTOMER.getKey(), mOtherCustomer);

        OtherCustomerBSDFragment mOtherCustomerBSDFragment = new OtherCustomerBSDFragment();

        mOtherCustomerBSDFragment.setArguments(mBundle);
        // The result returns to onActivityResult under OTHER_CUSTOMER_REQUEST_CODE.
        mOtherCustomerBSDFragment.setTargetFragment(this, OTHER_CUSTOMER_REQUEST_CODE);

        mOtherCustomerBSDFragment.show(getActivity().getSupportFragmentManager(), mOtherCustomerBSDFragment.getTag());

    }

    @Override
    public boolean initData() {

        // Takes the id from the loaded factor and clears both edit flags, so a newly loaded factor
        // starts with nothing appended or modified.
        setPrefactorId(mPresenter.getSPFactor().getId());

        setAppend(false);
        setModify(false);

        // The ViewModel is scoped to the activity. It gets this view and the presenter before
        // loading, so loadSPArticleList can use them.
        PrefactorViewModel mViewModel
                = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(PrefactorViewModel.class);
        mViewModel.setView(this);
        mViewModel.setPresenter(mPresenter);
        mViewModel.loadSPArticleList(getPrefactorId());

        // The adapter has to exist before initRecyclerView, which attaches mAdapter to the list.
        mAdapter = new PrefactorAdapter(mPresenter, this);
        initRecyclerView();

        mViewModel.getSPArticleListLiveData().observe(this, spArticles -> {

            mAdapter.submitList(spArticles);

            // The size is stored before updateRelatedView runs, because that method and validData
            // read getAdapterSize rather than the list.
            setAdapterSize(spArticles.size());

            // Prices are computed first so that mTotalPrice already matches this list when
            // updateTaxView adds tax to it; an empty list skips the tax update.
            updatePriceView(spArticles);
            if (spArticles.size() > 0) mPresenter.updateTaxAvarez(spArticles);
            updateRelatedView();

        });

        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean initLayout() {

        // Hides the totals panel and account code at first. Then it sets visibility by the
        // activity's mode: NEW shows the header expanded with no approve bar, EDIT collapses the
        // header, and REVIEW hides every editing control.
        setHasOptionsMenu(true);
        setupToolbar((AppCompatActivity) getActivity(), mParentView, true);

        clPrice.setVisibility(View.GONE);

        tvAccountCode.setVisibility(View.GONE);
        etAccountCode.setVisibility(View.GONE);

        if (getSPActivity().getMode() == Mode.NEW) {

            clApprove.setVisibility(View.GONE);
            fabReference.setVisibility(View.INVISIBLE);
            tvReferenceLabel.setVisibility(View.INVISIBLE);
            btnExpandReview.setVisibility(View.GONE);
            Tools.toggleArrow(true, btnExpandNew);
            expInformation.expand(false);

        } else if (getSPActivity().getMode() == Mode.EDIT) {

            clNoItem.setVisibility(View.GONE);
            fabReference.setVisibility(View.INVISIBLE);
            tvReferenceLabel.setVisibility(View.INVISIBLE);
            btnExpandReview.setVisibility(View.GONE);
            Tools.toggleArrow(false, btnExpandNew);
            expInformation.collapse(false);


        } else if (getSPActivity().getMode() == Mode.REVIEW) {

            clNoItem.setVisibility(View.GONE);
            clApprove.setVisibility(View.GONE);
            fabCalender.setVisibility(View.INVISIBLE);
            tvCalenderLabel.setVisibility(View.INVISIBLE);
            rvCustomerFab.setVisibility(View.INVISIBLE);
            fabFurtherInformation.setVisibility(View.INVISIBLE);
            tvFurtherInformationLabel.setVisibility(View.INVISIBLE);
            fabArticle.setVisibility(View.INVISIBLE);
            btnExpandNew.setVisibility(View.GONE);
            Tools.toggleArrow(true, btnExpandReview);
            expInformation.collapse(false);
        }

        // This check uses the fragment's own mMode from the extras, while the blocks above use the
        // activity's mode. In REVIEW no listener is added, because the article button is hidden
        // there anyway.
        if (getMode() != Mode.REVIEW) {

            rclArticles.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // STOPSCROLL = 0 , DRAGGING = 1, SETTLING = 2
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // scrolling to up
                    if (dy < 0) {
                        fabArticle.show();
                    } else if (dy > 0) { // scrolling to down
                        fabArticle.hide();
                    }
                }

            });

        }

        initFabRecyclerView();

        // The layout's own bottom sheet; showFurtherInformationBSD collapses it before opening the
        // details dialog.
        mBehavior = BottomSheetBehavior.from(mParentView.findViewById(R.id.bottom_sheet));

        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with unRegisterEventBus in onDestroyView, so the subscription lasts only as long
        // as the view; the isRegistered checks avoid EventBus's error on registering twice.
        registerEventBus();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clears any items already in the menu before inflating this one, so items are not
        // duplicated.
        menu.clear();
        inflater.inflate(R.menu.menu_prefactor, menu);

        MenuItem item = menu.findItem(R.id.badge);
        View view = MenuItemCompat.getActionView(item);
        tvArticleCount = view.findViewById(R.id.cart_badge);

        // Print is enabled only in REVIEW mode, and its icon is drawn at alpha 130 of 255
        // otherwise, so it looks dimmed.
        menu.findItem(R.id.print).setEnabled(getSPActivity().getMode() == Mode.REVIEW);
        menu.findItem(R.id.print).getIcon().setAlpha(getSPActivity().getMode() == Mode.REVIEW ? 255 : 130);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mParentView = inflater.inflate(R.layout.fragment_prefactor, container, false);
        ButterKnife.bind(this, mParentView);

        // Saved state wins over the activity's intent extras. If neither is present, mMode stays
        // null and the id stays 0.
        if (savedInstanceState != null)
            setExtras(savedInstanceState);
        else {
            Bundle mBundle = Objects.requireNonNull(getActivity()).getIntent().getExtras();
            if (mBundle != null) setExtras(mBundle);
        }

        // The presenter must be set through setPresenter before this point. initLayout comes after
        // binding and setExtras because it reads the bound views and the mode.
        mPresenter.start();
        initLayout();

        return mParentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDateSet(int viewId, @Nullable Calendar date, int mDay, int mMonth, int mYear) {

        // Accepts only dates strictly after the presenter's start date and strictly before its end
        // date, because after and before are both exclusive; a date equal to either bound is
        // rejected. An accepted date becomes the factor's EDate, refreshes the header and marks
        // the activity modified.
        Calendar mStartDate = CalenderManager.convertStringToCalender(mPresenter.getSDate());
        Calendar mEndDate = CalenderManager.convertStringToCalender(mPresenter.getEDate());

        assert date != null;
        if (date.after(mStartDate) && date.before(mEndDate)) {
            mPresenter.getSPFactor().setEDate(date.getTime());
            updateView();
            getSPActivity().setModified(true);
        } else
            showToast(getActivity(),
                    getResources().getString(R.string.err_msg_invalid_date_on_fp),
                    MessageType.DANGER);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unRegisterEventBus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The default branch comes first, which Java allows; home closes the activity, and print
        // opens the preview only when the activity permits printing, otherwise it shows a
        // not-allowed snackbar.
        switch (item.getItemId()) {

            default:
                return super.onOptionsItemSelected(item);
            case android.R.id.home:
                closeActivity();
                return true;
            case R.id.print:
                if (getSPActivity().canPrint()) {
                    openPrintPreview();
                } else
                    showCustomSnackbar(getAnchorView(),
                            Message.getMessageForCode(MessageCode.E_USER_NOT_ALLOW), null
                    );
                return true;
        }

    }

    /**
     * Routes every clickable header, label and button to its action; several ids share a case, so
     * a label, its icon and its container all do the same thing.
     */
    @OnClick({
            R.id.btn_approve
            , R.id.btn_expand_total
            , R.id.et_broker
            , R.id.et_prefactor_date_time
            , R.id.et_customer_name
            , R.id.fab_further_information
            , R.id.fab_article
            , R.id.tv_reference_label
            , R.id.et_desc
            , R.id.fab_reference
            , R.id.tv_calender_label
            , R.id.tv_further_information_label
            , R.id.cl_customer
            , R.id.cl_price
            , R.id.cl_further_information
            , R.id.cl_date_time
            , R.id.cl_no_item
            , R.id.btn_expand_new
            , R.id.btn_expand_review
            , R.id.fab_calender
    })

    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_approve:
                approveActivity();
                break;

            case R.id.btn_expand_total:
            case R.id.cl_price:
                togglePriceLayoutExpand(false);
                break;

            case R.id.fab_reference:
            case R.id.tv_reference_label:
                showReferenceDialog();
                break;

            case R.id.et_broker:
            case R.id.et_desc:
            case R.id.fab_further_information:
            case R.id.tv_further_information_label:
            case R.id.cl_further_information:
                showFurtherInformationBSD();
                break;

            case R.id.et_prefactor_date_time:
            case R.id.fab_calender:
            case R.id.tv_calender_label:
            case R.id.cl_date_time:
                getDate();
                break;

            case R.id.fab_article:
            case R.id.cl_no_item:
                // Null article and info with status false open the merchandise screen to add a new
                // row.
                callMerchandise(null, null, false);
                break;

            case R.id.et_customer_name:
            case R.id.cl_customer:

                // The same check as isOtherCustomer decides which picker opens: the account route
                // for an other customer, the customer sheet otherwise.
                if (isOtherCustomer())
                    mPresenter.getAvailableSpAccount();
                 else
                    showCustomerBottomSheetDialog();

                break;

            case R.id.btn_expand_new:
            case R.id.btn_expand_review:
                toggleInformationLayoutExpand(view);
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK and unknown request codes are ignored. The customer, broker
        // and merchandise branches fall through to set the modified flag (the merchandise screen
        // answers RESULT_OK once it has saved an article, which changes the factor's totals). The
        // other-customer branch sets it inside loadOtherCustomerInCustomer.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == CUSTOMER_REQUEST_CODE) {

            // A missing bundle or customer returns early, so the activity is not marked modified.
            if (data.getExtras() == null) return;

            Bundle mBundle = data.getExtras();

            if (mBundle.getSerializable(IntentKey.KEY_CUSTOMER.getKey()) == null)
                return;

            Customer mCustomer
                    = (Customer) mBundle.getSerializable(IntentKey.KEY_CUSTOMER.getKey());

            mPresenter.updateCustomer(mCustomer);

        } else if (requestCode == OTHER_CUSTOMER_REQUEST_CODE) {

            if (data.getExtras() == null) return;

            Bundle mBundle = data.getExtras();

            if (mBundle.getSerializable(IntentKey.KEY_OTHER_CUSTOMER.getKey()) == null)
                return;

            OtherCustomer mOtherCustomer =
                    (OtherCustomer) mBundle.getSerializable(IntentKey.KEY_OTHER_CUSTOMER.getKey());

            loadOtherCustomerInCustomer(mOtherCustomer);
            return;

        } else if (requestCode == MERCHANDISE_REQUEST_CODE) {

            // Collapses the header so the updated article list is in view.
            expInformation.collapse(false);

        } else if (requestCode == BROKER_REQUEST_CODE) {

            if (data.getExtras() == null) return;

            Bundle bundle = data.getExtras();

            if (bundle.getSerializable(IntentKey.KEY_BROKER.getKey()) == null)
                return;

            Broker broker = (Broker) bundle.getSerializable(IntentKey.KEY_BROKER.getKey());
            // Kept so that Done in the sheet applies it. Setting the sheet's broker text also
            // fires brokerTextWatcher, which switches the sheet to its edit and clear buttons; the
            // sheet view must still be open here.
            brokerTemp = broker;

            assert broker != null;
            ((AppCompatTextView) mDetailsBottomSheetView.findViewById(R.id.tv_broker))
                    .setText(broker.getName());

        } else return;

        getSPActivity().setModified(true);
    }

    @Override
    public void deleteArticle(final SPArticle article, boolean status) {
        // Asks for confirmation first and does nothing if the user declines. When status is true,
        // the article's stored error status is deleted by its id as well.
        MDialogManager.basicDialog(UApp.getAppContext(), UApp.getCurrentActivity(),
                DialogType.WARNING_DELETE_DISMISS,
                UApp.getResourceString(R.string.warning_msg_delete_article),
                new YNResponseListener() {
                    @Override
                    public void onAgree() {
                        if (getMode() == Mode.EDIT)
                            setModify(true);
                        // One article fewer changes the factor's totals.
                        getSPActivity().setModified(true);

                        mPresenter.deleteSPArticle(article);
                        if (status)
                            mPresenter.deleteArticleErrorStatus(article.getId());

                    }

                    @Override
                    public void onDisAgree() {
                    }
                });
    }

    /**
     * Hands the sheet's data to the presenter as the factor's customer and flags the change;
     * onActivityResult returns right after this call.
     */
    private void loadOtherCustomerInCustomer(OtherCustomer otherCustomer) {

        mPresenter.updateCustomer(otherCustomer);
        getSPActivity().setModified(true);

    }

    /**
     * Row count of the last list emission; it feeds the menu badge, the 50-row check,
     * getArticleCount and the count passed to the merchandise screen.
     */
    private int mAdapterSize = 0;

    private void setAdapterSize(int size) {
        this.mAdapterSize = size;
    }

    private int getAdapterSize() {
        return mAdapterSize;
    }

    @NonNull
    public static PrefactorFragment newInstance() {
        return new PrefactorFragment();
    }

    @Override
    public void closePrefactorActivity() {
        closeActivity();
    }

    /**
     * Must be called before onCreateView, which calls mPresenter.start.
     */
    @Override
    public void setPresenter(PrefactorContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    protected boolean validate(boolean showError) {
        return validData(showError);
    }

    @Override
    protected void save() {


        // Refuses to save while discount exceeds sum. For example, sum 1000 and discount 1200 give
        // a total of -200, which shows an error and stops.
        if (getTotalPrice() < 0) {
            showToast(getActivity(), getResources().getString(R.string.err_msg_negative_total_factor),
                    MessageType.DANGER);
            return;
        }

        // When the tax row is visible, the tax is stored and the total is saved rounded with tax
        // included: 1000.4 plus 90.3 gives 1090.7, saved as 1091. Otherwise the factor keeps the
        // pre-tax total set by calculateTotalPrice.
        if (clTaxAvarez.getVisibility() != View.GONE) {
            mPresenter.getSPFactor().setTValue(getTaxAvarezValue());
            mPresenter.getSPFactor().setTotal(Math.round(getTotalPrice() + getTaxAvarezValue()));
        }


        // finishView runs as the presenter's callback once the factor is approved.
        mPresenter.approveSPFactor(this::finishView);
    }

    @Override
    public void updateTaxView(double taxValue, boolean isInclude) {

        // Shows the tax row and writes total plus tax into the total label. When tax is not
        // included, the row is hidden, the stored tax value is kept but save ignores it, and the
        // label keeps the pre-tax total from updatePriceView.
        if (isInclude) {

            clTaxAvarez.setVisibility(View.VISIBLE);

            setTaxAvarezValue(taxValue);

            tvTaxAvarez.setString(getTaxAvarezValue());
            tvTotal.setString(Math.round(getTotalPrice() + getTaxAvarezValue()));

        } else
            clTaxAvarez.setVisibility(View.GONE);

    }

    @Override
    protected void discard() {
        // Deletes the factor through the presenter and finishes the view in its callback.
        mPresenter.deleteSPFactor(this::finishView);
    }

    @Override
    protected View getAnchorView() {
        return mParentView;
    }

    @Override
    protected int getArticleCount() {
        return getAdapterSize();
    }

    /**
     * Flips the arrow of whichever button was clicked and animates the header open or closed.
     */
    private void toggleInformationLayoutExpand(View view) {
        if (expInformation.isExpanded()) {
            Tools.toggleArrow(false, view);
            expInformation.collapse(true);
        } else {
            Tools.toggleArrow(true, view);
            expInformation.expand(true);
        }
    }

    @SuppressLint("RestrictedApi")
    private void togglePriceLayoutExpand(boolean isEnables) {

        if (isEnables) {

            if (expPrice.isExpanded()) {

                expPrice.collapse();
                Tools.toggleArrow(false, btnExpandTotal);
                if (getMode() == Mode.NEW || getMode() == Mode.EDIT)
                    fabArticle.setVisibility(View.VISIBLE);
            }

        } else {

            if (!expPrice.isExpanded()) {

                expPrice.expand();
                Tools.toggleArrow(true, btnExpandTotal);
                if (getMode() == Mode.NEW || getMode() == Mode.EDIT)
                    fabArticle.setVisibility(View.INVISIBLE);

            } else {

                expPrice.collapse();
                Tools.toggleArrow(false, btnExpandTotal);
                if (getMode() == Mode.NEW || getMode() == Mode.EDIT)
                    fabArticle.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public boolean isOtherCustomer() {
        // True only when there is no registered customer and some customer is named. Examples:
        // customer null with factor name "Ali" gives true; customer id 0 gives true; customer id 7
        // gives false; customer null with an empty name gives false.
        return (mPresenter.getCustomer() != null
                || mPresenter.getSPFactor().getCustomerName().length() != 0)
                && (mPresenter.getCustomer() == null
                || mPresenter.getCustomer().getId() == 0);
    }

    @Override
    protected SPActivity getSPActivity() {
        return (SPActivity) getActivity();
    }

    private void showFurtherInformationBSD() {

        // not allow
        if (getSPActivity().getMode() == Mode.REVIEW) return;

        // Resets the pending broker to the factor's current one, so a choice left unapplied by a
        // closed sheet is dropped when the sheet reopens.
        brokerTemp = mPresenter.getBroker();

        if (mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // A new sheet view is inflated on every opening and replaces the field; every later
        // handler reads the sheet through mDetailsBottomSheetView.
        mDetailsBottomSheetView = getLayoutInflater().inflate(R.layout.sheet_further_information_prefactor, null);

        AppCompatTextView tvBroker = mDetailsBottomSheetView.findViewById(R.id.tv_broker);

        AppCompatEditText etDesc = mDetailsBottomSheetView.findViewById(R.id.et_desc);

        ImageButton btnAdd = mDetailsBottomSheetView.findViewById(R.id.btn_add);
        ImageButton btnEdit = mDetailsBottomSheetView.findViewById(R.id.btn_edit);
        ImageButton btnClear = mDetailsBottomSheetView.findViewById(R.id.btn_clear);

        ImageButton btnDone = mDetailsBottomSheetView.findViewById(R.id.btn_done);
        ImageButton btnClose = mDetailsBottomSheetView.findViewById(R.id.btn_close);

        tvBroker.setOnClickListener(onChildClickListener);
        // The watcher is attached before the name is set, so filling in the initial broker already
        // switches the buttons to match.
        tvBroker.addTextChangedListener(brokerTextWatcher);
        btnAdd.setOnClickListener(onChildClickListener);
        btnEdit.setOnClickListener(onChildClickListener);
        btnClear.setOnClickListener(onChildClickListener);

        btnDone.setOnClickListener(onActionClickListener);
        btnClose.setOnClickListener(onActionClickListener);

        tvBroker.setText(mPresenter.getBroker() != null ? mPresenter.getBroker().getName() : "");
        etDesc.setText(mPresenter.getSPFactor().getSPDesc());

        mDetailsBottomSheetDialog = new BottomSheetDialog(getSPActivity());
        mDetailsBottomSheetDialog.setContentView(mDetailsBottomSheetView);

        // On API 21 and above the dialog window uses a translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            mDetailsBottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        mDetailsBottomSheetDialog.show();

        // Nulling both fields after dismissal marks the sheet as closed; code that reads them
        // afterwards would see null.
        mDetailsBottomSheetDialog.setOnDismissListener(dialog -> {
            mDetailsBottomSheetDialog = null;
            mDetailsBottomSheetView = null;
        });

    }

    private void callBrokerActivity() {

        // Passes the factor's current broker id so that broker can be preselected; the choice
        // returns under BROKER_REQUEST_CODE.
        Intent intent = new Intent(UApp.getAppContext(), BrokerActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt(IntentKey.KEY_BROKER_ID.getKey(), mPresenter.getSPFactor().getBrokerId());

        intent.putExtras(bundle);
        startActivityForResult(intent, BROKER_REQUEST_CODE);
    }

    private void clearBroker(){

        // Only the pending choice and the sheet's text are cleared; the factor changes when Done
        // is pressed, and the empty text switches the watcher back to the add button.
        brokerTemp = null;

        AppCompatTextView tvBroker = mDetailsBottomSheetView.findViewById(R.id.tv_broker);

        tvBroker.setText("");

    }

    /**
     * Handles the broker field and its add, edit and clear buttons in the further-information sheet.
     */
    private View.OnClickListener onChildClickListener = view -> {

        switch (view.getId()) {
            case R.id.btn_add:
            case R.id.btn_edit:
            case R.id.tv_broker:
                callBrokerActivity();
                break;
            case R.id.btn_clear:
                clearBroker();
                break;

        }
    };

    private void onApproveSheet() {

        AppCompatEditText etDesc = mDetailsBottomSheetView.findViewById(R.id.et_desc);

        // The description is written, and the activity flagged, only when the text differs from
        // the factor's.
        if (!mPresenter.getSPFactor().getSPDesc().equals(etDesc.getText().toString())) {

            mPresenter.getSPFactor().setSPDesc(etDesc.getText().toString());
            getSPActivity().setModified(true);

        }

        // Brokers are compared by id with the factor's; clearing turns into broker id 0, which is
        // saved like a picked broker.
        int brokerId = brokerTemp == null ? 0 : brokerTemp.getId();
        if (brokerId != mPresenter.getSPFactor().getBrokerId()) {

            mPresenter.setBrokerId(brokerId);

            mPresenter.getSPFactor().setBrokerId(brokerId);
            // A cleared broker keeps the factor's previous commission percent, since the percent
            // is set only for a picked broker.
            if (brokerTemp != null)
                mPresenter.getSPFactor().setBrokerPercent(brokerTemp.getCommissionPercent());
            getSPActivity().setModified(true);

        }

        //we don't want this visible anymore
        mDetailsBottomSheetDialog.dismiss();

        //Update the view to show the correct data
        updateView();

    }

    /**
     * Discards the sheet's edits: nothing is written to the factor, and the header is redrawn from
     * unchanged data.
     */
    private void onCloseSheet() {

        //we don't want this visible anymore
        mDetailsBottomSheetDialog.dismiss();
        //Update the view to show the correct data
        updateView();
    }

    /**
     * Handles the done and close buttons of the further-information sheet.
     */
    private View.OnClickListener onActionClickListener = v -> {

        switch (v.getId()) {
            case R.id.btn_close:
                onCloseSheet();
                break;
            case R.id.btn_done:
                onApproveSheet();
        }
    };

    private TextWatcher brokerTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            // The buttons are looked up in the current sheet view on each change, because a new
            // view is inflated each time the sheet opens.
            ImageButton btnAdd = mDetailsBottomSheetView.findViewById(R.id.btn_add);
            ImageButton btnEdit = mDetailsBottomSheetView.findViewById(R.id.btn_edit);
            ImageButton btnClear = mDetailsBottomSheetView.findViewById(R.id.btn_clear);

            // Text that is blank after trimming, such as "  ", counts as no broker and shows only
            // the add button; any other text shows edit and clear.
            if (!(charSequence.toString().trim().length() == 0)) {

                btnAdd.setVisibility(View.GONE);
                btnEdit.setVisibility(View.VISIBLE);
                btnClear.setVisibility(View.VISIBLE);

            } else {

                btnAdd.setVisibility(View.VISIBLE);
                btnEdit.setVisibility(View.GONE);
                btnClear.setVisibility(View.GONE);
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private void showReferenceDialog() {
        Bundle mBundle = new Bundle();

        // The reference number must hold a decimal integer, since Integer.parseInt throws
        // otherwise; the post date comes from the presenter's status.
        mBundle.putInt(IntentKey.KEY_REFERENCE_NUMBER.getKey(), Integer.parseInt(mPresenter.getSPFactor().getSPRefNo()));
        mBundle.putSerializable(IntentKey.KEY_REFERENCE_DATE.getKey(), mPresenter.getSPStatus().getPostDate());
        ReferenceFragment.newInstance(mBundle).show(Objects.requireNonNull(getActivity()).getFragmentManager(),
                getActivity().getSupportFragmentManager());
    }

    private void callDetailsDialog() {

        // Does nothing in REVIEW; in NEW or EDIT it raises the matching edit flag before showing
        // the details dialog for the factor.
        if (getMode() == Mode.REVIEW) return;
        if (getMode() == Mode.NEW) setAppend(true);
        else if (getMode() == Mode.EDIT) setModify(true);

        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKey.KEY_OBJECT.getKey(), mPresenter.getSPFactor());

        PrefactorDetailsFragment.newInstance(bundle).show(Objects.requireNonNull(getActivity()).getFragmentManager());
    }

    private void getDate() {

        if (getMode() == Mode.REVIEW) return;
        if (getMode() == Mode.NEW) setAppend(true);
        else if (getMode() == Mode.EDIT) setModify(true);

        // The picker starts at the factor's date and is bounded by the presenter's start and end
        // dates; its choice arrives in onDateSet.
        Calendar mCurrentDate =
                CalenderManager.convertStringToCalender(CalenderManager.getDateStampTime(mPresenter.getSPFactor().getEDate(), true));

        Calendar mStartDate = CalenderManager.convertStringToCalender(mPresenter.getSDate());
        Calendar mEndDate = CalenderManager.convertStringToCalender(mPresenter.getEDate());

        DatePicker mDatePicker =
                new DatePicker.Builder()
                        .id(0)
                        .minDate(mStartDate)
                        .maxDate(mEndDate)
                        .date(mCurrentDate)
                        .setRetainInstance(true)
                        .build(this);

        mDatePicker.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "");
    }

    void setModify(boolean mbModify) {
        // Writes the static field, so the flag is seen by every instance of this fragment.
        PrefactorFragment.mbModify = mbModify;
    }

    private void setTaxAvarezValue(double taxAvarezValue) {
        this.mTaxAvarezValue = taxAvarezValue;
    }

    private double getTaxAvarezValue() {
        return mTaxAvarezValue;
    }

    private void setAppend(boolean mbAppend) {
        PrefactorFragment.mbAppend = mbAppend;
    }

    private void setDiscountPrice(double price) {
        mDiscountPrice = price;
    }

    private void setSumPrice(double price) {
        mSumPrice = price;
    }

    private void setTotalPrice(double price) {
        mTotalPrice = price;
    }

    private double getDiscountPrice() {
        return mDiscountPrice;
    }

    private double getSumPrice() {
        return mSumPrice;
    }

    private double getTotalPrice() {
        return mTotalPrice;
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    @Override
    public int getPrefactorId() {
        return mPrefactorId;
    }

    private void setMode(Mode mode) {
        mMode = mode;
    }

    private void setPrefactorId(int prefactorId) {
        this.mPrefactorId = prefactorId;
    }

    private void setExtras(@NonNull Bundle bundle) {

        // A missing mode key gives a null mode and a missing id gives 0, the Bundle defaults.
        setMode((Mode) bundle.getSerializable(IntentKey.KEY_MODE.getKey()));

        setPrefactorId(bundle.getInt(IntentKey.KEY_ID.getKey()));

    }

    private void registerEventBus() {

        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }

    private void unRegisterEventBus() {

        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

    }

    /**
     * Adds unit price times amount over the rows: rows of 1500 by 3 and 200 by 2.5 give 4500 plus
     * 500, a sum of 5000.
     */
    private void calculateSumPrice(PagedList<SPArticle> spArticles) {
        double sum = 0;

        for (SPArticle spArticle : spArticles)
            sum += (spArticle.getUnitPrice() * spArticle.getAmount());

        setSumPrice(sum);

    }

    /**
     * Adds each row's getRemainder value to form the discount shown beside the sum.
     */
    private void calculateDiscountPrice(PagedList<SPArticle> spArticles) {

        double discount = 0;

        for (SPArticle spArticle : spArticles)
            discount += spArticle.getRemainder();

        setDiscountPrice(discount);

    }

    private void calculateTotalPrice() {
        // The unrounded sum minus discount also becomes the factor's total: 5000 minus 350 gives
        // 4650. Only the labels are rounded.
        setTotalPrice(getSumPrice() - getDiscountPrice());

        mPresenter.getSPFactor().setTotal(getTotalPrice());
    }

    @Override
    public void callMerchandise(SPArticle spArticle, MerchInfo merchInfo, boolean status) {

        // Checks customer and row limit first, then the activity's permission to add rows, and
        // only then raises the edit flag.
        if (!validData(true)) return;

        if (!getSPActivity().canRowAppend()) {
            showToast(getActivity(),
                    getResources().getString(R.string.err_msg_invalid_access_add_merchandise),
                    MessageType.DANGER);
            return;
        }

        if (getMode() == Mode.NEW) setAppend(true);
        else if (getMode() == Mode.EDIT) setModify(true);

        if (status) {
            // remove from error status array
            for (ErrorStatus errorStatus : mPresenter.getArticlesErrorStatusesList())
                if (errorStatus.getArticleId() == spArticle.getId()) {
                    mPresenter.getArticlesErrorStatusesList().remove(errorStatus);
                    mPresenter.setArticleErrorStatusCount(mPresenter.getArticleErrorStatusCount() - 1);
                    break;
                }
        }

        togglePriceLayoutExpand(true);

        Intent intent = new Intent(getActivity(), MerchandiseActivity.class);
        Bundle bundle = new Bundle();

        // A null article opens the merchandise screen in NEW mode, any other in EDIT mode; the
        // current factor and row count go with it.
        bundle.putSerializable(IntentKey.KEY_MODE.getKey(),
                spArticle == null ? Mode.NEW : Mode.EDIT);

        bundle.putBoolean(IntentKey.KEY_ALL_STOCK.getKey(), false);

        bundle.putBoolean(IntentKey.KEY_MERCH_STOCK.getKey(), mPresenter.isMerchStock());

        bundle.putBoolean(IntentKey.KEY_SHOW_INVENTORY.getKey(), true);

        bundle.putBoolean(IntentKey.KEY_SORTABLE.getKey(), true);

        bundle.putBoolean(IntentKey.KEY_HAS_ERROR_STATUS.getKey(), status);

        bundle.putSerializable(IntentKey.KEY_OBJECT.getKey(), mPresenter.getSPFactor());
        bundle.putSerializable(IntentKey.KEY_OBJECT_ARTICLE.getKey(), spArticle);

        bundle.putSerializable(IntentKey.KEY_MERCH_INFO.getKey(), merchInfo);

        bundle.putInt(IntentKey.KEY_ARTICLE_COUNT.getKey(), getAdapterSize());

        intent.putExtras(bundle);
        startActivityForResult(intent, MERCHANDISE_REQUEST_CODE);

    }

    private void initRecyclerView() {
        rclArticles.setHasFixedSize(true);
        rclArticles.setLayoutManager(new LinearLayoutManager(getActivity()));
        rclArticles.setAdapter(mAdapter);
    }

    private void initFabRecyclerView() {
        // The fling listener is cleared first, because SnapHelper.attachToRecyclerView throws if
        // the list already has one; the pager snap then shows one customer entry per page.
        rvCustomerFab.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCustomerFab.setOnFlingListener(null);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvCustomerFab);
        rvCustomerFab.setHasFixedSize(true);
        rvCustomerFab.setAdapter(new FabCustomerAdapter(this, mPresenter));
    }

    private void updatePriceView(PagedList<SPArticle> spArticles) {
        // An empty list only hides the panel, so the stored sums and the factor total keep their
        // last values.
        if (spArticles.size() > 0) {
            clPrice.setVisibility(View.VISIBLE);

            calculateSumPrice(spArticles);
            tvSum.setString(Math.round(getSumPrice()));

            calculateDiscountPrice(spArticles);
            tvDiscount.setString(Math.round(getDiscountPrice()));

            calculateTotalPrice();
            tvTotal.setString(Math.round(getTotalPrice()));

        } else {

            clPrice.setVisibility(View.GONE);

        }
    }

    private void updateRelatedView() {

        // Needs the menu to be created already, since that is where tvArticleCount is bound.
        tvArticleCount.setText(String.valueOf(getAdapterSize()));

        if (getAdapterSize() > 0) {

            // With rows in NEW or EDIT, it swaps the empty hint for the approve bar and collapses
            // the header. With no rows, the hint shows in every mode and approve is hidden in NEW
            // and EDIT.
            if (getSPActivity().getMode() == Mode.NEW
                    || getSPActivity().getMode() == Mode.EDIT) {
                clNoItem.setVisibility(View.GONE);
                clApprove.setVisibility(View.VISIBLE);
                expInformation.collapse(false);
                Tools.toggleArrow(false, btnExpandNew);
            }

        } else {

            clNoItem.setVisibility(View.VISIBLE);
            if (getSPActivity().getMode() == Mode.NEW
                    || getSPActivity().getMode() == Mode.EDIT)
                clApprove.setVisibility(View.GONE);

        }

    }

    @Override
    public boolean validData(boolean showErrorMsg) {

        // A customer is missing only when all three are absent: no customer object, an empty
        // factor name and a customer id of 0. The snackbar's action opens the customer picker.
        if (mPresenter.getCustomer() == null
                && mPresenter.getSPFactor().getCustomerName().isEmpty()
                && mPresenter.getSPFactor().getCustomerId() == 0) {
            if (showErrorMsg) {
                showCustomSnackbar(mParentView,
                        Message.getMessageForCode(MessageCode.EA_EMPTY_CUSTOMER),
                        () -> PrefactorFragment.this.showCustomerBottomSheetDialog());
            }
            return false;
        }

        // Only more than 50 rows fails. 51 is rejected while 50 passes, so with 50 rows a new one
        // can still be started from callMerchandise.
        if (getAdapterSize() > 50) {

            if (showErrorMsg)
                showToast(getActivity(),
                        getResources().getString(R.string.err_msg_row_limited),
                        MessageType.DANGER);

            return false;
        }

        return true;
    }

}
