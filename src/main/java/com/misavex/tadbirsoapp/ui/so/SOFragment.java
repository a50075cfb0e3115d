package com.misavex.tadbirsoapp.ui.so;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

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
import com.misavex.tadbirsoapp.data.model.Customer;
import com.misavex.tadbirsoapp.data.model.ErrorStatus;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.sub_model.MerchInfo;
import com.misavex.tadbirsoapp.data.model.sub_model.OtherCustomer;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.MessageCode;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.listener.ObjectResponseListener;
import com.misavex.tadbirsoapp.ui.customer_bsd.CustomerBSDFragment;
import com.misavex.tadbirsoapp.ui.merchandise.MerchandiseActivity;
import com.misavex.tadbirsoapp.ui.other_customer_bsd.OtherCustomerBSDFragment;
import com.misavex.tadbirsoapp.ui.sp.SPActivity;
import com.misavex.tadbirsoapp.ui.sp.SPFragment;
import com.misavex.tadbirsoapp.ui.sp.dialogs.ReferenceFragment;
import com.misavex.tadbirsoapp.util.message.Message;
import com.misavex.tadbirsoapp.util.view.Tools;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Objects;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SOFragment extends SPFragment implements
        DateSetListener, SOContract.View {
    private final String TAG = SOFragment.class.getSimpleName();

    @BindView(R.id.exp_information)
    ExpandableLayout expInformation;
    @BindView(R.id.rcl_articles)
    RecyclerView rclArticles;
    @BindView(R.id.fab_article)
    FloatingActionButton fabArticle;
    @BindView(R.id.fab_further_information)
    FloatingActionButton fabFurtherInformation;
    @BindView(R.id.fab_calender)
    FloatingActionButton fabCalender;
    @BindView(R.id.tv_further_information_label)
    AppCompatTextView tvFurtherInformationLabel;
    @BindView(R.id.tv_calender_label)
    AppCompatTextView tvCalenderLabel;
    @BindView(R.id.fab_reference)
    FloatingActionButton fabReference;
    @BindView(R.id.tv_reference_label)
    AppCompatTextView tvReferenceLabel;
    @BindView(R.id.et_so_date_time)
    AppCompatTextView etSoDateTime;
    @BindView(R.id.et_account_code)
    AppCompatTextView etAccountCode;
    @BindView(R.id.tv_account_code)
    AppCompatTextView tvAccountCode;
    @BindView(R.id.et_customer_name)
    AppCompatTextView etCustomerName;
    @BindView(R.id.et_req_date)
    AppCompatTextView etReqDate;
    @BindView(R.id.et_desc)
    AppCompatTextView etDesc;
    @BindView(R.id.recycler_view_customer_fab)
    RecyclerView rvCustomerFab;
    @BindView(R.id.btn_approve)
    AppCompatButton btnApprove;
    @BindView(R.id.cl_no_item)
    ConstraintLayout clNoItem;
    @BindView(R.id.cl_approve)
    ConstraintLayout clApprove;
    @BindView(R.id.cl_sum)
    ConstraintLayout clSum;
    @BindView(R.id.tv_sum)
    UNumTextView tvSum;
    @BindView(R.id.btn_expand_new)
    ImageButton btnExpandNew;
    @BindView(R.id.btn_expand_review)
    ImageButton btnExpandReview;

    private SOContract.Presenter mPresenter;
    private Mode mMode;
    private int mSOId;
    private View mParentView;
    private TextView tvArticleCount;
    private double mSum;

    // Bottom Sheet Details
    private BottomSheetDialog mDetailsBottomSheetDialog;
    private BottomSheetBehavior mBehavior;
    private View mDetailsBottomSheetView;
    private Calendar reqDateCalendar;

    //requests code
    private final int CUSTOMER_REQUEST_CODE = 1;
    private final int OTHER_CUSTOMER_REQUEST_CODE = 2;
    private final int MERCHANDISE_REQUEST_CODE = 3;

    // date picker ids
    private final int SO_DATE_ID = 0;
    private final int REQ_DATE_ID = 1;

    /**
     * Static, so these flags are shared by every SOFragment instance and outlive a single one;
     * initData resets both to false.
     */
    private static boolean mbAppend = false;
    private static boolean mbModify = false;

    private SOAdapter mAdapter;
    private int mAdapterSize = 0;
    /**
     * create a new instance of SOFragment.
     *
     * @return SOFragment
     */
    @NonNull
    public static SOFragment newInstance() {
        return new SOFragment();
    }

    /**
     * This method will register EventBus
     */
    private void registerEventBus() {
        // The isRegistered check makes repeated calls harmless; EventBus rejects registering the
        // same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * This method will un register EventBus
     */
    private void unRegisterEventBus() {
        // Paired with registerEventBus in onActivityCreated; unregistering here stops events
        // reaching a fragment whose views are gone.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * This method will catch EventBus events
     *
     * @param event Object
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
    }

    /**
     * initialize recyclerview for showing customer BSD list
     */
    private void initFabRecyclerView() {
        rvCustomerFab.setLayoutManager(new LinearLayoutManager(getActivity()));
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
        // already has an OnFlingListener, so any existing one is cleared first.
        rvCustomerFab.setOnFlingListener(null);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvCustomerFab);
        rvCustomerFab.setHasFixedSize(true);

        FabCustomerAdapter adapter = new FabCustomerAdapter(this, mPresenter);
        rvCustomerFab.setAdapter(adapter);
    }

    /**
     * initialize recyclerview for showing articles list
     */
    private void initRecyclerView(){
        rclArticles.setHasFixedSize(true);
        rclArticles.setLayoutManager(new LinearLayoutManager(getActivity()));
        rclArticles.setAdapter(mAdapter);
    }

    /**
     * This method will update the SO customer with the customer entered
     * by user in other customers
     *
     * @param OtherCustomer OtherCustomer
     */
    private void loadOtherCustomerInCustomer(OtherCustomer OtherCustomer) {
        mPresenter.updateCustomer(OtherCustomer);
        getSPActivity().setModified(true);
    }

    /**
     * toggle expand state of the information layout
     *
     * @param expandView View
     */
    private void toggleLayoutExpand(View expandView) {
        if (expInformation.isExpanded()) {
            Tools.toggleArrow(false, expandView);
            expInformation.collapse(true);
        } else {
            Tools.toggleArrow(true, expandView);
            expInformation.expand(true);
        }
    }

    /**
     * set a mode view object as argument.
     *
     * @param mode Mode - will set to fragment.
     */
    private void setMode(Mode mode) {
        this.mMode = mode;
    }

    /**
     * set mSO so id as argument.
     *
     * @param SOId int - will set to fragment.
     */
    public void setSOId(int SOId) {
        this.mSOId = SOId;
    }

    /**
     * set sum of articles amounts
     *
     * @param Sum double
     */
    private void setSum(double Sum) {
        mSum = Sum;
    }

    private void setAppend(boolean mbAppend) {
        SOFragment.mbAppend = mbAppend;
    }
    void setModifyFlag(boolean mbModify) {
        SOFragment.mbModify = mbModify;
    }
    private void setAdapterSize(int mAdapterSize) {
        this.mAdapterSize = mAdapterSize;
    }
    /**
     * get a mode view object fom fragment.
     *
     * @return Mode
     */
    @Override
    public Mode getMode() {
        return mMode;
    }

    /**
     * get mSO so id from fragment
     *
     * @return int mSO so id
     */
    @Override
    public int getSOId() {
        return mSOId;
    }

    /**
     * get sum of articles amounts
     *
     * @return double
     */
    private double getSum() {
        return mSum;
    }

    @Override
    protected View getAnchorView() {
        return mParentView;
    }

    private int getAdapterSize() {
        return mAdapterSize;
    }

    @Override
    public SPActivity getSPActivity() {
        // Requires the host activity to be an SPActivity; any other host fails this cast.
        return (SPActivity)getActivity();
    }

    /**
     * set a sales order presenter object as a argument
     *
     * @param presenter SOContract.Presenter
     */
    @Override
    public void setPresenter(SOContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean initData() {
        // The id from the presenter's sales order overrides any id read from the extras.
        setSOId(mPresenter.getSalesOrder().getId());
        setAppend(false);
        setModifyFlag(false);
        // Scoped to the activity, so the model and its LiveData survive fragment recreation and
        // are shared with other fragments of the same activity.
        SOViewModel model = ViewModelProviders.of((FragmentActivity) getActivity()).get(SOViewModel.class);
        model.setView(this);
        model.setPresenter(mPresenter);
        model.loadSOArticleList(getSOId());
        mAdapter = new SOAdapter(mPresenter, this);
        initRecyclerView();
        // Each emission refreshes count, sum and mode-dependent panels. tvArticleCount is assigned
        // in onCreateOptionsMenu, so the menu must exist before the first emission reaches
        // updateRelatedView.
        model.getSOArticleListLiveData().observe(this, soArticles -> {
            mAdapter.submitList(soArticles);
            setAdapterSize(soArticles.size());
            updateSumView(soArticles);
            updateRelatedView();
        });

        return false;
    }

    @Override
    public boolean updateModel() {
        return false;
    }

    /**
     * This method will update sales order views
     *
     * @return boolean is updated
     */
    @SuppressLint("SetTextI18n")
    @Override
    public boolean updateView() {
        getSPActivity().setTitle(UApp.getResourceString(R.string.cpt_sales_order_no) + " " +
                mPresenter.getSalesOrder().getSONo());
        etSoDateTime.setText(CalenderManager.getDateStampTime(
                mPresenter.getSalesOrder().getEDate(), true) + " - " +
                CalenderManager.getTimeStampTime(
                        mPresenter.getSalesOrder().getEDate()));
        etCustomerName.setText(mPresenter.getSalesOrder().getCustomerName());
        etReqDate.setText(CalenderManager.getDateStampTime(
                mPresenter.getSalesOrder().getReqDate(), true));
        etDesc.setText(mPresenter.getSalesOrder().getSODesc());
        // Page 1 of the customer carousel is the other-customer entry and page 0 the registered
        // customer, matching tab index 0 in showDialogChoiceCustomerType.
        rvCustomerFab.scrollToPosition(isOtherCustomer() ? 1 : 0);

        return false;
    }

    /**
     * This method will update sales order views related to the article count
     */
    private void updateRelatedView() {
        tvArticleCount.setText(String.valueOf(getAdapterSize()));

        // With rows in NEW or EDIT the empty placeholder gives way to the approve bar and the
        // header collapses. REVIEW keeps its layout from initLayout.
        if (getAdapterSize() > 0) {
            if (getSPActivity().getMode() == Mode.NEW ||
                    getSPActivity().getMode() == Mode.EDIT) {
                clNoItem.setVisibility(View.GONE);
                clApprove.setVisibility(View.VISIBLE);
                expInformation.collapse(false);
                Tools.toggleArrow(false, btnExpandNew);
            }
        } else {
            clNoItem.setVisibility(View.VISIBLE);
            // In REVIEW the approve bar is already hidden by initLayout, so only NEW and EDIT hide
            // it here.
            if (getSPActivity().getMode() == Mode.NEW ||
            getSPActivity().getMode() == Mode.EDIT)
                clApprove.setVisibility(View.GONE);
        }
    }

    /**
     * This method will update sales order sum views
     */
    private void updateSumView(PagedList<SOArticle> items){
        if (items.size()>0) {
            clSum.setVisibility(View.VISIBLE);
            calculateSum(items);
            tvSum.setString(getSum());
        } else
            clSum.setVisibility(View.GONE);
    }

    /**
     * This method will calculate the sum of article amounts
     */
    private void calculateSum(PagedList<SOArticle> items){
        // For amounts 1200.5 and 300 the sum is 1500.5; an empty list never gets here because
        // updateSumView hides the sum panel instead.
        double sum = 0;

        for (SOArticle item : items) {
            sum += item.getAmount();
        }

        setSum(sum);
    }

    /**
     * set initial data & view
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean initLayout() {
        setHasOptionsMenu(true);
        setupToolbar((AppCompatActivity) getActivity(), mParentView, true);
        clSum.setVisibility(View.GONE);
        tvAccountCode.setVisibility(View.GONE);
        etAccountCode.setVisibility(View.GONE);
        // NEW starts with the header expanded so customer and dates are filled before articles;
        // EDIT and REVIEW start collapsed. INVISIBLE rather than GONE keeps the space of hidden
        // buttons so their neighbours do not shift.
        if (getSPActivity().getMode() == Mode.NEW){
            clApprove.setVisibility(View.GONE);
            fabReference.setVisibility(View.INVISIBLE);
            tvReferenceLabel.setVisibility(View.INVISIBLE);
            btnExpandReview.setVisibility(View.GONE);
            Tools.toggleArrow(true, btnExpandNew);
            expInformation.expand(false);
        }
        else if (getSPActivity().getMode() == Mode.EDIT) {
            clNoItem.setVisibility(View.GONE);
            fabReference.setVisibility(View.INVISIBLE);
            tvReferenceLabel.setVisibility(View.INVISIBLE);
            btnExpandReview.setVisibility(View.GONE);
            Tools.toggleArrow(false, btnExpandNew);
            expInformation.collapse(false);
        }
        else if (getSPActivity().getMode() == Mode.REVIEW) {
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

        // Uses the fragment's own mode from the extras, while the branches above use the
        // activity's mode. The article FAB hides while scrolling down and reappears on scrolling
        // up.
        if (getMode() != Mode.REVIEW) {
            rclArticles.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int lDX, int lDY) {
                    if (lDY < 0) {
                        // Scrolling UP
                        fabArticle.show();
                    } else if (lDY > 0) {
                        // Scrolling DOWN
                        fabArticle.hide();
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
        }

        initFabRecyclerView();
        // This is the sheet inside the fragment layout; showFurtherInformationBSD collapses it
        // before opening the details dialog.
        mBehavior = BottomSheetBehavior.from(mParentView.findViewById(R.id.bottom_sheet));

        return false;
    }

    /**
     * This method will check is entered SO customer from other customers or not
     *
     * @return boolean
     */
    @Override
    public boolean isOtherCustomer() {
        // True only when some customer data exists (a customer object or a non-empty name on the
        // order) and no registered customer is set (customer null or its id 0). Customer null and
        // name empty gives false; a customer with id 7 gives false; a customer with id 0 gives
        // true.
        return ((mPresenter.getCustomer() != null ||
                mPresenter.getSalesOrder().getCustomerName().length() != 0)
                && (mPresenter.getCustomer() == null || mPresenter.getCustomer().getId() == 0));
    }

    /**
     * Called when the fragment's activity has been created and this
     * fragment's view hierarchy instantiated.  It can be used to do final
     * initialization once these pieces are in place, such as retrieving
     * views or restoring state.  It is also useful for fragments that use
     * {@link #setRetainInstance(boolean)} to retain their instance,
     * as this callback tells the fragment when it is fully associated with
     * the new activity instance.  This is called after {@link #onCreateView}
     * and before {@link #onViewStateRestored(Bundle)}.
     *
     * @param savedInstanceState If the fragment is being re-created from
     *                           a previous saved state, this is the state.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        registerEventBus();
    }

    /**
     * Receive the result from a previous call to
     * {@link #startActivityForResult(Intent, int)}.  This follows the
     * related Activity API as described there in
     * {@link Activity#onActivityResult(int, int, Intent)}.
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  The integer result code returned by the child activity
     *                    through its setResult().
     * @param data        An Intent, which can return result data to the caller
     *                    (various data can be attached to Intent "extras").
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored entirely, so returning from merchandise with a
        // non-OK result leaves the information layout as it was.
        if (resultCode != Activity.RESULT_OK)
            return;

        switch (requestCode){
            case CUSTOMER_REQUEST_CODE:
                if (data.getExtras() != null){
                    Bundle bundle = data.getExtras();
                    // Only a non-null customer extra replaces the order's customer and marks the
                    // activity modified.
                    if (bundle.getSerializable(IntentKey.KEY_CUSTOMER.getKey()) != null){
                        Customer customer = (Customer) bundle.getSerializable(
                                IntentKey.KEY_CUSTOMER.getKey());
                        mPresenter.updateCustomer(customer);
                        getSPActivity().setModified(true);
                    }
                }
                break;
            case OTHER_CUSTOMER_REQUEST_CODE:
                if (data.getExtras() != null){
                    Bundle bundle = data.getExtras();
                    if (bundle.getSerializable(IntentKey.KEY_OTHER_CUSTOMER.getKey()) != null){
                        Serializable serializable = bundle.getSerializable(IntentKey.KEY_OTHER_CUSTOMER.getKey());
                        OtherCustomer OtherCustomer = (OtherCustomer) serializable;
                        loadOtherCustomerInCustomer(OtherCustomer);
                    }
                }
                break;
            case MERCHANDISE_REQUEST_CODE:
                expInformation.collapse(false);
                // The merchandise screen answers RESULT_OK once it has saved an article.
                getSPActivity().setModified(true);
                break;
        }
    }

    /**
     * Called to do initial creation of a fragment.  This is called after
     * {@link #onAttach(Activity)} and before
     * {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * <p>
     * <p>Note that this can be called while the fragment's activity is
     * still in the process of being created.  As such, you can not rely
     * on things like the activity's content view hierarchy being initialized
     * at this point.  If you want to do work once the activity itself is
     * created, see {@link #onActivityCreated(Bundle)}.
     * <p>
     * <p>Any restored child fragments will be created before the base
     * <code>Fragment.onCreate</code> method returns.</p>
     *
     * @param savedInstanceState If the fragment is being re-created from
     *                           a previous saved state, this is the state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");
    }

    /**
     * Initialize the contents of the Fragment host's standard options menu.  You
     * should place your menu items in to <var>menu</var>.  For this method
     * to be called, you must have first called {@link #setHasOptionsMenu}.  See
     * {@link Activity#onCreateOptionsMenu(Menu) Activity.onCreateOptionsMenu}
     * for more information.
     *
     * @param menu     The options menu in which you place your items.
     * @param inflater Menu Inflater
     * @see #setHasOptionsMenu
     * @see #onPrepareOptionsMenu
     * @see #onOptionsItemSelected
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first keeps items inflated earlier or by the activity from being duplicated.
        menu.clear();
        inflater.inflate(R.menu.menu_so, menu);
        View count = MenuItemCompat.getActionView(menu.findItem(R.id.badge));
        tvArticleCount = count.findViewById(R.id.cart_badge);
        // Print is usable only in REVIEW. A disabled icon is not dimmed automatically, so alpha
        // 130 of 255 (about half) marks it disabled, and 255 is fully opaque.
        menu.findItem(R.id.print).setEnabled(getSPActivity().getMode() == Mode.REVIEW);
        menu.findItem(R.id.print).getIcon().setAlpha(getSPActivity().getMode() == Mode.REVIEW ? 255 : 130);
    }

    /**
     * Called to have the fragment instantiate its user interface
     * view.  This is optional, and non-graphical fragments can return null.  This will be called between
     * {@link #onCreate(Bundle)} and {@link #onActivityCreated(Bundle)}.
     * <p>
     * <p>A default View can be returned by calling {@link #Fragment(int)} in your
     * constructor. Otherwise, this method returns null.
     * <p>
     * <p>It is recommended to <strong>only</strong> inflate the layout in this method and move
     * logic that operates on the returned View to {@link #onViewCreated(View, Bundle)}.
     * <p>
     * <p>If you return a View from here, you will later be called in
     * {@link #onDestroyView} when the view is being released.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_so, container, false);
        // Binding must come before initLayout, which uses the bound views.
        ButterKnife.bind(this, mParentView);

        // Saved state wins over the intent extras, so after recreation the mode and id come from
        // onSaveInstanceState, which writes the same two keys.
        if (savedInstanceState != null)
            setExtras(savedInstanceState);
        else {
            Bundle bundle = getActivity().getIntent().getExtras();
            if (bundle != null)
                setExtras(bundle);
        }

        mPresenter.start();
        initLayout();

        return mParentView;
    }

    private void setExtras(Bundle bundle) {
        // get operation Mode from calling method.
        setMode((Mode) bundle.getSerializable(IntentKey.KEY_MODE.getKey()));

        // get mSO  Id from calling method.
        setSOId(bundle.getInt(IntentKey.KEY_ID.getKey()));
    }

    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view               The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * start
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * stop
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unRegisterEventBus();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(IntentKey.KEY_MODE.getKey(), getMode());

        outState.putInt(IntentKey.KEY_ID.getKey(), getSOId());
    }

    /**
     * This hook is called whenever an item in your options menu is selected.
     * The default implementation simply returns false to have the normal
     * processing happen (calling the item's Runnable or sending a message to
     * its Handler as appropriate).  You can use this method for any items
     * for which you would like to do processing without those other
     * facilities.
     * <p>
     * Derived classes should call through to the base class for it to
     * perform the default menu handling.</p>
     *
     * @param item The menu item that was selected.
     * @return boolean Return false to allow normal menu processing to
     * proceed, true to consume it here.
     * @see #onCreateOptionsMenu
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                closeActivity();
                return true;

            case R.id.print:
                // Without print permission a snackbar explains the refusal and the item is still
                // consumed.
                if (getSPActivity().canPrint())
                    openPrintPreview();
                else
                    showCustomSnackbar(
                            getAnchorView(),
                            Message.getMessageForCode(MessageCode.E_USER_NOT_ALLOW),
                            null);

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * This method will set the sales order date or the request date
     * picked in the date picker
     *
     * @param id        int
     * @param calendar  Calendar
     * @param dayOfYear int
     * @param month     int
     * @param dayOfWeek int
     */
    @Override
    public void onDateSet(int id, @Nullable Calendar calendar, int dayOfYear, int month, int dayOfWeek) {
        Calendar sCalendar = CalenderManager.convertStringToCalender(mPresenter.getSDate());
        Calendar eCalendar = CalenderManager.convertStringToCalender(mPresenter.getEDate());
        assert calendar != null;
        // Both bounds are exclusive: a date equal to the start or end of the range is rejected
        // with a toast, even though the picker offers it.
        if (calendar.after(sCalendar) && calendar.before(eCalendar)) {
            if (id == SO_DATE_ID) {
                mPresenter.getSalesOrder().setEDate(calendar.getTime());
                updateView();
            } else if (id == REQ_DATE_ID) {
                // The request date is only held here and shown in the open sheet; it reaches the
                // order in onApproveDetailsSheet. This branch needs the details sheet to be
                // showing, because mDetailsBottomSheetView is null after the sheet is dismissed.
                reqDateCalendar = calendar;
                AppCompatEditText reqDateView = mDetailsBottomSheetView.findViewById(R.id.et_req_date);
                reqDateView.setText(CalenderManager.getDateStampTime(reqDateCalendar.getTime(), true));
            }
            // Marked modified on both branches, including a request date that is later discarded
            // by closing the sheet.
            getSPActivity().setModified(true);
        } else {
            showToast(getActivity(),
                    getResources().getString(R.string.err_msg_invalid_date_on_fp),
                    MessageType.DANGER);
        }
    }

    /**
     * This method will handle click event of sales order views
     *
     * @param view View
     */
    @OnClick({R.id.cl_date_time, R.id.et_so_date_time, R.id.fab_calender, R.id.tv_calender_label,
            R.id.cl_further_information, R.id.et_desc, R.id.et_req_date, R.id.fab_further_information,
            R.id.tv_further_information_label, R.id.fab_reference, R.id.tv_reference_label,
            R.id.cl_customer, R.id.et_customer_name,
            R.id.cl_no_item, R.id.fab_article, R.id.btn_expand_new, R.id.btn_expand_review,
            R.id.btn_approve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_date_time:
            case R.id.et_so_date_time:
            case R.id.fab_calender:
            case R.id.tv_calender_label:
                getDate(SO_DATE_ID);
                break;

            case R.id.cl_further_information:
            case R.id.et_desc:
            case R.id.et_req_date:
            case R.id.fab_further_information:
            case R.id.tv_further_information_label:
                showFurtherInformationBSD();
                break;

            case R.id.fab_reference:
            case R.id.tv_reference_label:
                showReferenceDialog();
                break;

            case R.id.cl_customer:
            case R.id.et_customer_name:
                // An other customer is edited through the sales account lookup rather than the
                // registered-customer sheet.
                if (isOtherCustomer())
                    mPresenter.getAvailableSpAccount();
                else
                    showCustomerBottomSheetDialog();
                break;

            case R.id.cl_no_item:
            case R.id.fab_article:
                callMerchandise(null,null, false);
                break;

            case R.id.btn_expand_new:
            case R.id.btn_expand_review:
                toggleLayoutExpand(view);
                break;

            case R.id.btn_approve:
                approveActivity();
                break;
        }
    }

    @Override
    public void deleteArticle(SOArticle article, boolean hasErrorStatus) {
        MDialogManager.basicDialog(
                UApp.getAppContext(),
                UApp.getCurrentActivity(),
                DialogType.WARNING_DELETE_DISMISS,
                UApp.getResourceString(R.string.warning_msg_delete_article),
                new YNResponseListener() {
                    @Override
                    public void onAgree() {
                        // A delete in EDIT sets the modify flag before the article is removed; its
                        // error status is removed only when the row had one.
                        if (getMode() == Mode.EDIT)
                            setModifyFlag(true);
                        getSPActivity().setModified(true);
                        mPresenter.deleteSOArticle(article);
                        if (hasErrorStatus)
                            mPresenter.deleteArticleErrorStatus(article.getId());
                    }

                    @Override
                    public void onDisAgree() {

                    }
                });
    }

    @Override
    public void callOtherCustomerBottomSheetDialog(Account spAccount) {
        // Review mode is read-only, so the sheet is never opened.
        if (getSPActivity().getMode() == Mode.REVIEW)
            return;

        OtherCustomer otherCustomer = new OtherCustomer();
        // With a registered customer (id not 0) only the account id is prefilled; otherwise the
        // sheet starts from the customer details already on the order.
        if (mPresenter.getCustomer() != null  &&
                mPresenter.getCustomer().getId() != 0)
            otherCustomer.setAccId(spAccount.getFullId());
        else {
            otherCustomer.setName(mPresenter.getSalesOrder() == null ? null :
                    mPresenter.getSalesOrder().getCustomerName());
            otherCustomer.setPhoneNo(mPresenter.getSalesOrder() == null ? null :
                    mPresenter.getSalesOrder().getCustomerPhoneNo());
            otherCustomer.setEcCode(mPresenter.getSalesOrder() == null ? null :
                    mPresenter.getSalesOrder().getCustomerEcCode());
            otherCustomer.setAddress(mPresenter.getSalesOrder() == null ? null :
                    mPresenter.getSalesOrder().getCustomerAddress());
            // An account id of exactly "0" or empty counts as unset and is replaced by the sales
            // account; matches needs a whole-string match, so "00" would be kept.
            otherCustomer.setAccId(mPresenter.getSalesOrder().getAccId().matches("0") ||
                    mPresenter.getSalesOrder().getAccId().matches("") ?
                    spAccount.getFullId() : mPresenter.getSalesOrder().getAccId());
            otherCustomer.setFAccId(mPresenter.getSalesOrder() == null ? 0 :
                    mPresenter.getSalesOrder().getFAccId());
            otherCustomer.setCCId(mPresenter.getSalesOrder() == null ? 0 :
                    mPresenter.getSalesOrder().getCCId());
            otherCustomer.setPrjId(mPresenter.getSalesOrder() == null ? 0 :
                    mPresenter.getSalesOrder().getPrjId());
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKey.KEY_OTHER_CUSTOMER.getKey(), otherCustomer);
        OtherCustomerBSDFragment OtherCustomerBSD = new OtherCustomerBSDFragment();
        OtherCustomerBSD.setArguments(bundle);

        // The request code set here is the one onActivityResult switches on to handle the returned
        // other customer.
        OtherCustomerBSD.setTargetFragment(this, OTHER_CUSTOMER_REQUEST_CODE);

        OtherCustomerBSD.show(getActivity().getSupportFragmentManager(), OtherCustomerBSD.getTag());
    }

    @Override
    public void callMerchandise(SOArticle SOArticle, MerchInfo merchInfo, boolean hasErrorStatus) {
        // Validation runs first and shows its own message; the permission check comes second.
        if (!validData(true))
            return;

        if (!getSPActivity().canRowAppend()){
            showToast(getActivity(), getResources().getString(R.string.err_msg_invalid_access_add_merchandise), MessageType.DANGER);
            return;
        }

        // NEW records an append and EDIT a modification before leaving for the merchandise screen.
        if (getMode() == Mode.NEW)
            setAppend(true);
        else if (getMode() == Mode.EDIT)
            setModifyFlag(true);

        // When hasErrorStatus is true, SOArticle must be non-null, since its id is read here.
        if (hasErrorStatus) {
            // The break is required: removing from the list inside a for-each and then continuing
            // would throw ConcurrentModificationException. Only the first entry for this article
            // is removed and the count drops by exactly one.
            for (ErrorStatus errorStatus : mPresenter.getArticlesErrorStatusesList()) {
                if (errorStatus.getArticleId() == SOArticle.getId()) {
                    mPresenter.getArticlesErrorStatusesList().remove(errorStatus);
                    mPresenter.setArticleErrorStatusCount(mPresenter.getArticleErrorStatusCount() - 1);
                    break;
                }
            }
        }

        Intent intent = new Intent(getActivity(), MerchandiseActivity.class);
        Bundle bundle = new Bundle();
        // No article means a new row; an existing article is opened for editing.
        bundle.putSerializable(IntentKey.KEY_MODE.getKey(), SOArticle == null ? Mode.NEW : Mode.EDIT);
        bundle.putBoolean(IntentKey.KEY_ALL_STOCK.getKey(), true);
        bundle.putBoolean(IntentKey.KEY_MERCH_STOCK.getKey(), false);
        bundle.putBoolean(IntentKey.KEY_SHOW_INVENTORY.getKey(), false);
        bundle.putBoolean(IntentKey.KEY_SORTABLE.getKey(), true);
        bundle.putBoolean(IntentKey.KEY_HAS_ERROR_STATUS.getKey(), hasErrorStatus);
        bundle.putSerializable(IntentKey.KEY_OBJECT.getKey(), mPresenter.getSalesOrder());
        bundle.putSerializable(IntentKey.KEY_OBJECT_ARTICLE.getKey(), SOArticle);
        bundle.putSerializable(IntentKey.KEY_MERCH_INFO.getKey(), merchInfo);
        bundle.putInt(IntentKey.KEY_ARTICLE_COUNT.getKey(), getAdapterSize());
        intent.putExtras(bundle);
        startActivityForResult(intent, MERCHANDISE_REQUEST_CODE);
    }

    @Override
    public void showDialogChoiceCustomerType(int selectedTabPageIndex) {
        // Tab 0 picks a registered customer, allowed only after the presenter confirms customers
        // are synced; any other tab goes through the sales account for an other customer.
        if (selectedTabPageIndex == 0) {
            mPresenter.isCustomer(new ObjectResponseListener() {
                @Override
                public void onFailure() {
                    showToast(getActivity(),
                            getResources().getString(R.string.err_msg_sync_image_invalid_data),
                            MessageType.WARNING);
                }

                @Override
                public void onSuccess(Object data) {
                    if ((Boolean) data) {
                        showCustomerBottomSheetDialog();
                    } else {
                        showToast(getActivity(),
                                getResources().getString(R.string.wrn_msg_invalid_customer_sync),
                                MessageType.WARNING);
                    }
                }
            });
        } else {
            mPresenter.getAvailableSpAccount();
        }
    }

    /**
     * This method will get date from user by showing date picker
     *
     * @param dateId int
     */
    private void getDate(int dateId) {
        // No date can be changed in review mode.
        if (getSPActivity().getMode() == Mode.REVIEW)
            return;

        // The picker opens on the date it changes (the order's date or its request date) and is
        // limited to the same range that onDateSet checks.
        Calendar pickerCalendar = CalenderManager.convertStringToCalender(
                CalenderManager.getDateStampTime(dateId == SO_DATE_ID ?
                        mPresenter.getSalesOrder().getEDate() : mPresenter.getSalesOrder().getReqDate(), true));
        Calendar sCalendar = CalenderManager.convertStringToCalender(mPresenter.getSDate());
        Calendar eCalendar = CalenderManager.convertStringToCalender(mPresenter.getEDate());
        DatePicker datePicker =
                new DatePicker.Builder()
                        .id(dateId)
                        .minDate(sCalendar)
                        .maxDate(eCalendar)
                        .date(pickerCalendar)
                        .setRetainInstance(true)
                        .build(this);
        datePicker.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * This method will show customer bottom sheet dialog
     * unless in review mode
     */
    private void showCustomerBottomSheetDialog() {
        if (getSPActivity().getMode() == Mode.REVIEW)
            return;

        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKey.KEY_CUSTOMER.getKey(), mPresenter.getCustomer());
        CustomerBSDFragment customerBSD = new CustomerBSDFragment();
        customerBSD.setArguments(bundle);

        // Same pattern as the other-customer sheet: results come back under CUSTOMER_REQUEST_CODE.
        customerBSD.setTargetFragment(this, CUSTOMER_REQUEST_CODE);

        customerBSD.show(getActivity().getSupportFragmentManager(), customerBSD.getTag());
    }

    private void showFurtherInformationBSD() {
        if (getSPActivity().getMode() == Mode.REVIEW)
            return;

        // The in-layout sheet is collapsed so it does not stay expanded behind the dialog.
        if (mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        mDetailsBottomSheetView = getLayoutInflater().inflate(R.layout.sheet_further_information_so, null);

        AppCompatEditText reqDateText = mDetailsBottomSheetView.findViewById(R.id.et_req_date);
        AppCompatEditText descText = mDetailsBottomSheetView.findViewById(R.id.et_desc);
        ImageButton doneButton = mDetailsBottomSheetView.findViewById(R.id.btn_done);
        ImageButton closeButton = mDetailsBottomSheetView.findViewById(R.id.btn_close);

        reqDateText.setText(CalenderManager.getDateStampTime(mPresenter.getSalesOrder().getReqDate(), true));
        descText.setText(mPresenter.getSalesOrder().getSODesc());

        // Null means the request date is unchanged; clearing it here keeps a date picked in an
        // earlier sheet session from being applied on approve.
        reqDateCalendar = null;

        reqDateText.setOnClickListener(onChildClickListener);
        doneButton.setOnClickListener(onActionClickListener);
        closeButton.setOnClickListener(onActionClickListener);

        mDetailsBottomSheetDialog = new BottomSheetDialog(getActivity());
        mDetailsBottomSheetDialog.setContentView(mDetailsBottomSheetView);
        // The translucent status flag is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = mDetailsBottomSheetDialog.getWindow();
            Objects.requireNonNull(window).addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        mDetailsBottomSheetDialog.show();
        // Clearing these references is what lets onDateSet and onApproveDetailsSheet tell whether
        // the sheet is still open.
        mDetailsBottomSheetDialog.setOnDismissListener(dialog -> {
            mDetailsBottomSheetDialog = null;
            mDetailsBottomSheetView = null;
        });
    }

    /**
     * This method will handle on child click event in sales order Details Bottom Sheet Dialog
     */
    private View.OnClickListener onChildClickListener = v -> {
        switch (v.getId()) {
            // The request date field inside the sheet opens the picker with REQ_DATE_ID.
            case R.id.et_req_date:
                getDate(REQ_DATE_ID);
                break;
        }
    };

    /**
     * This method will handle on click event in sales order Details Bottom Sheet Dialog
     */
    private View.OnClickListener onActionClickListener = v -> {
        switch (v.getId()) {
            case R.id.btn_done:
            case R.id.btn_close:
                // Done applies the sheet's edits; close discards them.
                if (v.getId() == R.id.btn_close)
                    onCloseDetailsSheet();
                else
                    onApproveDetailsSheet();
                break;
        }
    };

    /**
     * This method will discard all changes in sales order Details Bottom Sheet Dialog
     */
    private void onCloseDetailsSheet() {
        mDetailsBottomSheetDialog.dismiss();
        // updateView re-reads the order, so nothing typed in the sheet survives a close.
        updateView();
    }

    /**
     * This method will approve changes in sales order Details Bottom Sheet Dialog
     */
    private void onApproveDetailsSheet() {
        AppCompatEditText descView = mDetailsBottomSheetView.findViewById(R.id.et_desc);

        // The activity is marked modified only when the description actually differs from the
        // stored one.
        if (!mPresenter.getSalesOrder().getSODesc().equals(Objects.requireNonNull(descView.getText()).toString())) {
            mPresenter.getSalesOrder().setSODesc(descView.getText().toString());
            getSPActivity().setModified(true);
        }

        if (reqDateCalendar != null) {
            mPresenter.getSalesOrder().setReqDate(reqDateCalendar.getTime());
            getSPActivity().setModified(true);
        }

        mDetailsBottomSheetDialog.dismiss();
        updateView();
    }

    private void showReferenceDialog() {
        Bundle bundle = new Bundle();
        bundle.putInt(IntentKey.KEY_REFERENCE_NUMBER.getKey(), mPresenter.getSalesOrder().getSOReference());
        bundle.putSerializable(IntentKey.KEY_REFERENCE_DATE.getKey(), mPresenter.getSOStatus().getPostDate());

        ReferenceFragment referenceFragment = ReferenceFragment.newInstance(bundle);
        referenceFragment.show(getActivity().getFragmentManager(), getActivity().getSupportFragmentManager());
    }

    @Override
    protected void save() {
        // Approval finishes the view once the presenter reports completion; discard in the same
        // way deletes the order first.
        mPresenter.approveSO(this::finishView);
    }

    @Override
    public void closeSOActivity() {
        closeActivity();
    }
    
    @Override
    protected int getArticleCount() {
        // This is the row count from the last list emission, not a live query.
        return getAdapterSize();
    }

    @Override
    protected void discard() {
        mPresenter.deleteSO(this::finishView);
    }

    /**
     * This method will be called to check fragment if received data valid
     * or not
     *
     * @param showMessage boolean
     */
    @Override
    protected boolean validate(boolean showMessage) {
        return validData(showMessage);
    }

    /**
     * this method will check if there are valid
     * data or not
     *
     * @return boolean
     */
    @Override
    public boolean validData(boolean showMessage) {
        // The customer is missing only when all three are absent: no customer object, an empty
        // name and a customer id of 0.
        if (mPresenter.getCustomer() == null && mPresenter.getSalesOrder().getCustomerName().isEmpty() &&
                mPresenter.getSalesOrder().getCustomerId() == 0) {
            if (showMessage)
                showCustomSnackbar(
                        mParentView,
                        Message.getMessageForCode(MessageCode.EA_EMPTY_CUSTOMER),
                        () -> showCustomerBottomSheetDialog());
            return false;
        } else if (getAdapterSize()>50) {
            if (showMessage)
                showToast(getActivity(), getResources().getString(R.string.err_msg_row_limited), MessageType.DANGER);
            return false;
        } else
            return true;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getSPActivity(), message, Toast.LENGTH_LONG).show();
    }
}
