/*
 * Shows and edits one article line of a prefactor and lists the prefactor's other articles beneath
 * it, acting as the view for a presenter that holds the article, the prefactor and the chosen
 * merchandise. On creation it restores the mode (new or edit), the prefactor id, the article id
 * and an error flag, from saved state or else from the activity's intent extras, and then sets up
 * the layout. A merchandise picked on the search screen arrives as an EventBus
 * StockMerchandiseInfo event and is handed to the presenter. While the user types, a single shared
 * text watcher keeps amount, unit price, remainder and total consistent and writes them into the
 * presenter's article. Add and edit first check that the fields are filled, then validate the
 * article, and only then ask the presenter to save or update.
 */
package com.misavex.tadbirsoapp.ui.prefactor_article;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.misavex.helperlibrary.converter.DC;
import com.misavex.helperlibrary.dialog.material_dialog.DialogType;
import com.misavex.helperlibrary.dialog.material_dialog.listener.YNResponseListener;
import com.misavex.helperlibrary.dialog.material_dialog.manager.MDialogManager;
import com.misavex.helperlibrary.manager.ViewManager;
import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.sub_model.StockMerchandiseInfo;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.ui.search_merchandise.SearchMerchandiseActivity;
import com.misavex.tadbirsoapp.util.view.DecimalDigitsInputFilter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import net.cachapa.expandablelayout.ExpandableLayout;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment implementing the contract's view; the presenter must be supplied through setPresenter
 * before onActivityCreated, because presenter.start() is called there and every later action goes
 * through it.
 */
public class PrefactorArticleFragment extends UFragment implements PrefactorArticleContract.View {

    @BindView(R.id.btn_add_edit_prefactor_articles)
    BootstrapButton btnAddEditPrefactorArticles;
    @BindView(R.id.btn_back)
    BootstrapButton btnBack;
    @BindView(R.id.btn_expand_prefactor_articles)
    BootstrapButton btnExpandPrefactorArticles;
    @BindView(R.id.et_amount)
    BootstrapEditText etAmount;
    @BindView(R.id.et_cabinet)
    BootstrapEditText etCabinet;
    @BindView(R.id.et_desc)
    BootstrapEditText etDesc;
    @BindView(R.id.et_merchandise)
    BootstrapEditText etMerchandise;
    @BindView(R.id.et_prefactor_no)
    BootstrapEditText etPrefactorNo;
    @BindView(R.id.et_remainder)
    BootstrapEditText etRemainder;
    @BindView(R.id.et_stock)
    BootstrapEditText etStock;
    @BindView(R.id.et_total_price)
    BootstrapEditText etTotalPrice;
    @BindView(R.id.et_unit)
    BootstrapEditText etUnit;
    @BindView(R.id.et_unit_price)
    BootstrapEditText etUnitPrice;
    @BindView(R.id.expl_prefactor_articles)
    ExpandableLayout explPrefactorArticles;
    @BindView(R.id.img_search_merchandise)
    ImageView imgSearchMerchandise;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scr_prefactor_article_fragment)
    ScrollView scrPrefactorArticleFragment;

    /**
     * Static, so the value is shared by every instance of this fragment and outlives any one
     * instance; the instance setters below also write this shared field.
     */
    private static int mPrefactorId;
    /**
     * Static like mPrefactorId; zero tells updateModel in NEW mode to create an article rather
     * than load one.
     */
    private static int mPrefactorArticleId;
    /**
     * Instance field, unlike the three static ones; when set, editSPArticle asks the presenter to
     * delete the error status before it updates the article.
     */
    private boolean mbHasErrorStatus;
    /**
     * Static mode; a null mode makes the mode-based branches in initLayout, updateModel,
     * updateView and the button handlers do nothing.
     */
    private static PrefactorArticleMode mPrefactorArticleMode;

    /**
     * Numeric field that currently has focus, set by priceComplexFocusListener; priceWatcher
     * branches on it, so only the field the user is typing in drives the recomputation, and
     * nothing is recomputed while it is null.
     */
    private View mFocusedView;
    /**
     * Field that was focused before mFocusedView; the amount branch of priceWatcher compares the
     * two so that it moves the cursor to the end only on the first edit after amount gains focus.
     */
    private View mPreviousFocusedView;

    /**
     * Created once by getAdapterInstance and then reused, with its data reloaded on each view
     * refresh.
     */
    private PrefactorArticleAdapter mAdapter;

    PrefactorArticleContract.Presenter presenter;

    /**
     * Construction of the Fragments.
     */

    @NonNull
    public static PrefactorArticleFragment newInstance() {
        // The fragment gets no argument bundle; its state is read from the hosting activity's
        // intent extras in onViewCreated.
        return new PrefactorArticleFragment();
    }

    /**
     * Register to the EventBus.
     */

    private void registerEventBus() {

        // Guarded because EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * UnRegister to the EventBus.
     */

    private void unRegisterEventBus() {

        // Guarded so that unregistering a subscriber that was never registered is skipped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Fragment lifecycle.
     */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_prefactor_article, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved state wins over the intent extras. Bundle.getInt returns 0 for a missing key, so
        // an absent article id reads as 0, which updateModel treats as a request to create a new
        // article.
        if (savedInstanceState != null) {

            setPrefactorArticleMode((PrefactorArticleMode) savedInstanceState.
                    getSerializable(IntentKey.KEY_MODE.getKey()));
            setPrefactorId(savedInstanceState.getInt(IntentKey.KEY_PREFACTOR_ID.getKey()));
            setPrefactorArticleId(savedInstanceState.getInt(IntentKey.KEY_PREFACTOR_ARTICLE_ID.getKey()));
            setHasErrorStatus(savedInstanceState.getBoolean(IntentKey.KEY_PREFACTOR_HAS_ERROR_STATUS.getKey()));

        } else {

            // When the activity has no extras, the static fields keep whatever an earlier instance
            // left in them.
            Bundle extras = getActivity().getIntent().getExtras();
            if (extras != null) {
                setPrefactorArticleMode((PrefactorArticleMode) extras
                        .getSerializable(IntentKey.KEY_MODE.getKey()));
                setPrefactorId(extras.getInt(IntentKey.KEY_PREFACTOR_ID.getKey()));
                setPrefactorArticleId(extras.getInt(IntentKey.KEY_PREFACTOR_ARTICLE_ID.getKey()));
                setHasErrorStatus(extras.getBoolean(IntentKey.KEY_PREFACTOR_HAS_ERROR_STATUS.getKey()));
            }

        }

        // Runs after the mode is set, because initLayout picks the title and the button caption by
        // mode.
        initLayout();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration happens here and is undone in onDestroyView, so events are received only
        // while the view exists.
        registerEventBus();
        // The list of articles is collapsed without animation on any keyboard visibility change,
        // whether the keyboard opens or closes.
        KeyboardVisibilityEvent.setEventListener(
                getActivity(),
                isOpen -> {

                    if (explPrefactorArticles.isExpanded()) {
                        explPrefactorArticles.collapse(false);
                    }
                });
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unRegisterEventBus();
        // Unregistering first means no merchandise event can reach the presenter after it has been
        // destroyed.
        presenter.destroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Writes the same four keys that onViewCreated reads back; the keys must stay the same on
        // both sides.
        outState.putSerializable(IntentKey.KEY_MODE.getKey(), getPrefactorArticleMode());
        outState.putInt(IntentKey.KEY_PREFACTOR_ID.getKey(), getPrefactorId());
        outState.putInt(IntentKey.KEY_PREFACTOR_ARTICLE_ID.getKey(), getPrefactorArticleId());
        outState.putBoolean(IntentKey.KEY_PREFACTOR_HAS_ERROR_STATUS.getKey(), hasErrorStatus());

    }

    /**
     * get data from {@link SearchMerchandiseActivity}.
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StockMerchandiseInfo stockMCInfo) {

        presenter.setStockMerchandiseInfo(stockMCInfo);
        presenter.getCustomerSalesPrice(stockMCInfo.getMerch_Id());
        etUnitPrice.setText("");
        etAmount.requestFocus();
        etAmount.setSelection(etAmount.getText().length());
        ViewManager.showKeyboard(getActivity());

    }

    @OnClick({R.id.img_search_merchandise,
            R.id.btn_expand_prefactor_articles,
            R.id.btn_add_edit_prefactor_articles,
            R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_search_merchandise:
                callSearchMerchandise();
                break;

            case R.id.btn_expand_prefactor_articles:
                expandSOArticles();
                break;

            case R.id.btn_add_edit_prefactor_articles:
                // Both checks run, but the mode holds one value, so at most one action is taken; a
                // null mode does nothing.
                if (mPrefactorArticleMode == PrefactorArticleMode.NEW) {
                    addSPArticle();
                }
                if (mPrefactorArticleMode == PrefactorArticleMode.EDIT) {
                    editSPArticle();
                }

                break;

            case R.id.btn_back:
                closeSPArticleActivity();
                break;

        }
    }

    /**
     * call {@link SearchMerchandiseActivity}.
     */

    private void callSearchMerchandise() {

        // The keyboard is hidden before the search screen opens over this one.
        closeKeyboard();
        Intent intent = new Intent(getActivity(), SearchMerchandiseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(IntentKey.KEY_ALL_STOCK.getKey(), false);
        bundle.putBoolean(IntentKey.KEY_MERCH_STOCK.getKey(), presenter.isMerchStock());
        bundle.putBoolean(IntentKey.KEY_SHOW_INVENTORY.getKey(), true);
        bundle.putBoolean(IntentKey.KEY_SORTABLE.getKey(), true);
        bundle.putInt(IntentKey.KEY_CUSTOMER_ID.getKey(), presenter.getSPFactor().getCustomerId());
        // In NEW mode the presenter's latest stock and cabinet ids are passed; in EDIT mode the
        // stock room and cabinet of the article being edited are passed.
        int stockId = getPrefactorArticleMode() == PrefactorArticleMode.NEW ?
                presenter.getLatestStockId() : presenter.getSPArticle().getStockRoomId();
        bundle.putInt(IntentKey.KEY_STOCK_ID.getKey(),
                stockId);
        int cabinetId = getPrefactorArticleMode() == PrefactorArticleMode.NEW ?
                presenter.getLatestCabinetId() : presenter.getSPArticle().getCabinetId();
        bundle.putInt(IntentKey.KEY_CABINET_ID.getKey(),
                cabinetId);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @Override
    public boolean updateModel() {

        if (getPrefactorArticleMode() == PrefactorArticleMode.NEW) {
            if (getPrefactorArticleId() == 0)
                presenter.createNewSPArticle();
            else
                presenter.loadSPArticle(getPrefactorArticleId());
        } else if (getPrefactorArticleMode() == PrefactorArticleMode.EDIT) {
            presenter.loadSPArticle(getPrefactorArticleId());
        }

        return true;
    }

    @Override
    public boolean updateView() {

        if (getPrefactorArticleMode() == PrefactorArticleMode.NEW) {
            if (presenter.getStockMerchandiseInfo() == null) {
                etMerchandise.setText(null);
                etMerchandise.setHint(UBaseApp
                        .getResourceString(R.string.hnt_customer_search_merchandise));
                etPrefactorNo.setText(String.valueOf(presenter.getSPFactor().getFactorNo()));
                etStock.setText("");
                etCabinet.setText("");
                etUnit.setText("");
                etAmount.setText("");
                etDesc.setText("");
                etUnitPrice.setText("");
                etTotalPrice.setText("");
                etRemainder.setText("");
            } else {
                etPrefactorNo.setText(String.valueOf(presenter.getSPFactor().getFactorNo()));
                etMerchandise.setText(presenter.getStockMerchandiseInfo().getMerch_Name());
                etStock.setText(presenter.getStockMerchandiseInfo().getStock_Name());
                etCabinet.setText(presenter.getStockMerchandiseInfo().getCabinet_Name());
                etUnit.setText(presenter.getStockMerchandiseInfo().getMerch_UnitName());
                etDesc.setText(presenter.getSPArticle().getSPADesc());

                // A zero value is shown as an empty field rather than "0", so the field looks
                // unfilled; the same rule holds for unit price, remainder and total below.
                if (presenter.getSPArticle().getAmount() == 0)
                    etAmount.setText("");
                else
                    etAmount.setText(doubleToStringNoDecimal(presenter.getSPArticle().getAmount()));

                if (presenter.getSPArticle().getUnitPrice() == 0)
                    etUnitPrice.setText("");
                else
                    etUnitPrice.setText(doubleToStringNoDecimal(presenter.getSPArticle().getUnitPrice()));

                if (presenter.getSPArticle().getRemainder() == 0)
                    etRemainder.setText("");
                else
                    etRemainder.setText(doubleToStringNoDecimal(presenter.getSPArticle().getRemainder()));

                if (presenter.getSPArticle().getTotalPrice() == 0)
                    etTotalPrice.setText("");
                else
                    etTotalPrice.setText(doubleToStringNoDecimal(presenter.getSPArticle().getTotalPrice()));
            }

        } else if (getPrefactorArticleMode() == PrefactorArticleMode.EDIT) {
            etPrefactorNo.setText(String.valueOf(presenter.getSPFactor().getFactorNo()));
            etMerchandise.setText(presenter.getStockMerchandiseInfo().getMerch_Name());
            etStock.setText(presenter.getStockMerchandiseInfo().getStock_Name());
            etCabinet.setText(presenter.getStockMerchandiseInfo().getCabinet_Name());
            etUnit.setText(presenter.getStockMerchandiseInfo().getMerch_UnitName());
            etDesc.setText(presenter.getSPArticle().getSPADesc());

            if (presenter.getSPArticle().getAmount() == 0)
                etAmount.setText("");
            else
                etAmount.setText(doubleToStringNoDecimal(presenter.getSPArticle().getAmount()));

            if (presenter.getSPArticle().getUnitPrice() == 0)
                etUnitPrice.setText("");
            else
                etUnitPrice.setText(doubleToStringNoDecimal(presenter.getSPArticle().getUnitPrice()));

            if (presenter.getSPArticle().getRemainder() == 0)
                etRemainder.setText("");
            else
                etRemainder.setText(doubleToStringNoDecimal(presenter.getSPArticle().getRemainder()));

            if (presenter.getSPArticle().getTotalPrice() == 0)
                etTotalPrice.setText("");
            else
                etTotalPrice.setText(doubleToStringNoDecimal(presenter.getSPArticle().getTotalPrice()));
        }

        // The article list is rebuilt on each refresh, and the blink started by focusListener on
        // the search icon is stopped.
        this.loadRecyclerViewItem();
        imgSearchMerchandise.clearAnimation();
        return true;
    }

    @Override
    public boolean validData(boolean haveMessage) {

        SPArticle spArticle = presenter.getSPArticle();

        if (spArticle.getMerchandiseName().isEmpty()) {
            if (haveMessage)
                showToast(UBaseApp.getResourceString(R.string.err_msg_invalid_merch_name));
        } else if (spArticle.getMerchandiseName() != null && spArticle.getMerchandiseId() == 0) {
            if (haveMessage)
                showToast(UBaseApp.getResourceString(R.string.err_msg_invalid_merch_name));
        } else if (spArticle.getUnitName() == null || spArticle.getUnitName().isEmpty()) {
            if (haveMessage)
                showToast(UBaseApp.getResourceString(R.string.err_msg_invalid_unit_name));
        } else if (spArticle.getAmount() <= 0) {
            if (haveMessage)
                showToast(UBaseApp.getResourceString(R.string.err_msg_invalid_amount));
        } else if (spArticle.getUnitPrice() <= 0) {
            if (haveMessage)
                showToast(UBaseApp.getResourceString(R.string.err_msg_invalid_unitprice));
        } else {
            return true;
        }

        return false;
    }

    @Override
    public boolean initLayout() {

        setHasOptionsMenu(true);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        if (getPrefactorArticleMode() == PrefactorArticleMode.NEW) {
            getActivity().setTitle(R.string.title_add_prefactor_article_activity);
            btnAddEditPrefactorArticles.setText(UBaseApp.getResourceString(R.string.cpt_add_article));
        }
        else if (getPrefactorArticleMode() == PrefactorArticleMode.EDIT) {
            getActivity().setTitle(R.string.title_edit_prefactor_article_activity);
            btnAddEditPrefactorArticles.setText(UBaseApp.getResourceString(R.string.cpt_edit_article));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, the stock and cabinet fields keep the soft keyboard hidden when
            // they gain focus.
            etStock.setShowSoftInputOnFocus(false);
            etCabinet.setShowSoftInputOnFocus(false);
        }

        etMerchandise.setOnFocusChangeListener(focusListener);

        // All four numeric fields share one watcher and one focus listener; the focus listener
        // tells the watcher which field is being edited.
        etUnitPrice.addTextChangedListener(priceWatcher);
        etUnitPrice.setOnFocusChangeListener(priceComplexFocusListener);
        etRemainder.addTextChangedListener(priceWatcher);
        etRemainder.setOnFocusChangeListener(priceComplexFocusListener);
        etAmount.addTextChangedListener(priceWatcher);
        etAmount.setOnFocusChangeListener(priceComplexFocusListener);
        etTotalPrice.addTextChangedListener(priceWatcher);
        etTotalPrice.setOnFocusChangeListener(priceComplexFocusListener);

        // Amount and unit price share one filter instance built with 10 and 2, while remainder and
        // total share another built with 15 and 2.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new DecimalDigitsInputFilter(10, 2);
        etAmount.setFilters(filters);
        etUnitPrice.setFilters(filters);
        InputFilter[] filters2 = new InputFilter[1];
        filters2[0] = new DecimalDigitsInputFilter(15, 2);
        etRemainder.setFilters(filters2);
        etTotalPrice.setFilters(filters2);

        etMerchandise.requestFocus();

        return true;
    }

    @Override
    public boolean initData() {

        setPrefactorArticleId(presenter.getSPArticle().getId());

        return true;
    }

    private void loadRecyclerViewItem() {

        // Reuses the existing adapter and reloads its data; notifyDataSetChanged makes the list
        // redraw from the reloaded data.
        mAdapter = getAdapterInstance();
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Add new {@link SPArticle}
     */

    public void addSPArticle() {

        if (getPrefactorArticleMode() == PrefactorArticleMode.NEW) {

            explPrefactorArticles.collapse();
            if (updateData(true) && validData(true)) {
                showToast(getActivity(), getResources().getString(R.string.msg_add_article),
                        MessageType.INFO);
                etMerchandise.requestFocus();
                presenter.saveSPArticle();
            }

        }
    }

    /**
     * Update a {@link SPArticle}
     */
    public void editSPArticle() {

        if (getPrefactorArticleMode() == PrefactorArticleMode.EDIT) {

            if (updateData(true) && validData(true)) {
                showToast(getActivity(), getResources().getString(R.string.msg_edit_article),
                        MessageType.INFO);
                if (hasErrorStatus()) {
                    presenter.deleteErrorStatus();
                }
                presenter.updateSPArticle();
            }

        }
    }

    /**
     * Show warning and check validation of {@link SPArticle}.
     */

    public void closeSPArticleActivity() {

        if (getPrefactorArticleMode() == PrefactorArticleMode.NEW) {
            if (updateData(false)) {
                if (validData(false)) {
                    MDialogManager.basicDialog(
                            UBaseApp.getContext(),
                            UBaseApp.getCurrentActivity(),
                            DialogType.WARNING_AGREE_DISMISS,
                            UBaseApp.getResourceString(R.string.err_msg_new_article_close_valid_data),
                            new YNResponseListener() {
                                @Override
                                public void onAgree() {
                                    getActivity().finish();
                                }

                                @Override
                                public void onDisAgree() {

                                }
                            }
                    );
                } else {
                    finishView();
                }
            } else {
                finishView();
            }
        } else if (getPrefactorArticleMode() == PrefactorArticleMode.EDIT) {
            finishView();
        }
    }

    @Override
    public void finishView() {
        getActivity().finish();
    }

    @Override
    public void deleteSPArticle(int position) {

        MDialogManager.basicDialog(
                UBaseApp.getContext(),
                UBaseApp.getCurrentActivity(),
                DialogType.WARNING_DELETE_DISMISS,
                UBaseApp.getResourceString(R.string.warning_msg_delete_article),
                new YNResponseListener() {
                    @Override
                    public void onAgree() {
                        int id = presenter.getSPArticlesList().get(position).getId();
                        presenter.getSPArticlesList().remove(position);
                        presenter.deleteSPArticle(id);
                    }

                    @Override
                    public void onDisAgree() {

                    }
                }
        );

    }

    /**
     * Recomputes the price fields from whichever field has focus. The four cached values keep the
     * last computed numbers and are all written to the article after each run. Empty fields fall
     * back to the article's stored values. Results are written to the other fields with the
     * watcher detached, so they do not re-trigger it.
     */
    TextWatcher priceWatcher = new TextWatcher() {
        double dAmount, dUnitPrice, dReminder, dTotalPrice;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Writes all four cached values to the article, whichever field changed.
        public void updateData() {
            presenter.getSPArticle().setAmount(dAmount);
            presenter.getSPArticle().setUnitPrice(dUnitPrice);
            presenter.getSPArticle().setRemainder(dReminder);
            presenter.getSPArticle().setTotalPrice(dTotalPrice);

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Amount branch: total = amount × unit price − remainder. For example, amount 3, unit
            // price 1250.5 and remainder 100 give 3751.5 − 100 = 3651.5, which Math.round shows as
            // 3652.
            if (mFocusedView == etAmount) {

                if (etAmount.getText().toString().trim().length() > 0) {

                    if (mPreviousFocusedView != mFocusedView) {
                        edittextTextCursor(etAmount);
                        mPreviousFocusedView = mFocusedView;
                    }
                    // A leading point is turned into "0." so Double.parseDouble gets a number with
                    // a leading digit, for example ".5" becomes "0.5"; the cursor is then moved
                    // back to the end.
                    if (etAmount.getText().charAt(0) == '.') {
                        edittextTextChange(etAmount, etAmount.getText().toString().replace(".", "0."));
                        edittextTextCursor(etAmount);
                    }
                    dAmount = Double.parseDouble(etAmount.getText().toString());

                    dUnitPrice = etUnitPrice.getText().toString().trim().length() > 0 ?
                            Double.parseDouble(etUnitPrice.getText().toString()) :
                            presenter.getSPArticle().getUnitPrice();
                    dReminder = etRemainder.getText().toString().trim().length() > 0 ?
                            Double.parseDouble(etRemainder.getText().toString()) :
                            presenter.getSPArticle().getRemainder();
                    dTotalPrice = (Double.parseDouble(etAmount.getText().toString()) *
                            (etUnitPrice.getText().toString().trim().length() > 0 ?
                                    Double.parseDouble(etUnitPrice.getText().toString()) :
                                    presenter.getSPArticle().getUnitPrice())) -
                            (etRemainder.getText().toString().trim().length() > 0 ?
                                    Double.parseDouble(etRemainder.getText().toString()) :
                                    presenter.getSPArticle().getRemainder());

                } else {

                    // An empty amount makes the amount and the total zero, while unit price and
                    // remainder keep their current values.
                    dAmount = 0;
                    dUnitPrice = etUnitPrice.getText().toString().trim().length() > 0 ?
                            Double.parseDouble(etUnitPrice.getText().toString()) :
                            presenter.getSPArticle().getUnitPrice();
                    dReminder = etRemainder.getText().toString().trim().length() > 0 ?
                            Double.parseDouble(etRemainder.getText().toString()) :
                            presenter.getSPArticle().getRemainder();
                    dTotalPrice = 0;
                }

                updateData();

                // The total is shown only when both the amount and unit price fields hold text;
                // otherwise it is cleared, even when a fallback value was used in the computation.
                if (etAmount.getText().toString().trim().length() > 0 &&
                        etUnitPrice.getText().toString().trim().length() > 0)
                    edittextTextChange(etTotalPrice,
                            doubleToStringNoDecimal(Math.round(dTotalPrice)));
                else
                    edittextTextChange(etTotalPrice, "");

            } else if (mFocusedView == etUnitPrice) {

                // Unit price branch, mirroring the amount branch: total = unit price × amount −
                // remainder, with the same leading-point handling but without the first-edit
                // cursor move.
                if (etUnitPrice.getText().toString().trim().length() > 0) {

                    if (etUnitPrice.getText().charAt(0) == '.') {
                        edittextTextChange(etUnitPrice, etUnitPrice.getText().toString().replace(".", "0."));
                        edittextTextCursor(etUnitPrice);
                    }

                    dAmount = etAmount.getText().toString().trim().length() > 0 ?
                            Double.parseDouble(etAmount.getText().toString()) :
                            presenter.getSPArticle().getAmount();
                    dUnitPrice = Double.parseDouble(etUnitPrice.getText().toString());
                    dReminder = etRemainder.getText().toString().trim().length() > 0 ?
                            Double.parseDouble(etRemainder.getText().toString()) :
                            presenter.getSPArticle().getRemainder();
                    dTotalPrice = (Double.parseDouble(etUnitPrice.getText().toString()) *
                            (etAmount.getText().toString().trim().length() > 0 ?
                                    Double.parseDouble(etAmount.getText().toString()) :
                                    presenter.getSPArticle().getAmount())) -
                            (etRemainder.getText().toString().trim().length() > 0 ?
                                    Double.parseDouble(etRemainder.getText().toString()) :
                                    presenter.getSPArticle().getRemainder());

                } else {
                    // An empty unit price makes the unit price and the total zero.
                    dAmount = etAmount.getText().toString().trim().length() > 0 ?
                            Double.parseDouble(etAmount.getText().toString()) :
                            presenter.getSPArticle().getAmount();
                    dUnitPrice = 0;
                    dReminder = etRemainder.getText().toString().trim().length() > 0 ?
                            Double.parseDouble(etRemainder.getText().toString()) :
                            presenter.getSPArticle().getRemainder();
                    dTotalPrice = 0;
                }

                updateData();
                if (etAmount.getText().toString().trim().length() > 0 &&
                        etUnitPrice.getText().toString().trim().length() > 0)
                    edittextTextChange(etTotalPrice, doubleToStringNoDecimal(Math.round(dTotalPrice)));
                else
                    edittextTextChange(etTotalPrice, "");

            } else if (mFocusedView == etRemainder) {

                // Remainder branch. Here the product is rounded before the remainder is
                // subtracted: amount 2, unit price 10.25 and remainder 1.5 give round(20.5) − 1.5
                // = 21 − 1.5 = 19.5, shown as 20. The total is 0 unless both amount and unit price
                // are positive.
                if (etRemainder.getText().toString().trim().length() > 0) {
                    dAmount = etAmount.getText().toString().trim().length() > 0 ?
                            Double.parseDouble(etAmount.getText().toString()) :
                            presenter.getSPArticle().getAmount();
                    dUnitPrice = etUnitPrice.getText().toString().trim().length() > 0 ?
                            Double.parseDouble(etUnitPrice.getText().toString()) :
                            presenter.getSPArticle().getUnitPrice();
                    dReminder = etRemainder.getText().toString().trim().length() > 0 ?
                            Double.parseDouble(etRemainder.getText().toString()) :
                            presenter.getSPArticle().getRemainder();
                } else {
                    dAmount = etAmount.getText().toString().trim().length() > 0 ?
                            Double.parseDouble(etAmount.getText().toString()) :
                            presenter.getSPArticle().getAmount();
                    dUnitPrice = etUnitPrice.getText().toString().trim().length() > 0 ?
                            Double.parseDouble(etUnitPrice.getText().toString()) :
                            presenter.getSPArticle().getUnitPrice();
                    dReminder = 0;
                }

                if ((dAmount > 0 && dUnitPrice > 0))
                    dTotalPrice = (Math.round(dAmount * dUnitPrice) - dReminder);
                else
                    dTotalPrice = 0;

                updateData();


                if (etAmount.getText().toString().trim().length() > 0 &&
                        etUnitPrice.getText().toString().trim().length() > 0)
                    edittextTextChange(etTotalPrice, doubleToStringNoDecimal(Math.round(dTotalPrice)));
                else
                    edittextTextChange(etTotalPrice, "");

            } else if (mFocusedView == etTotalPrice) {

                // Total branch: the unit price is solved back from the total. For example, total
                // 950, remainder 50 and amount 4 give (950 + 50) / 4 = 250. When the amount field
                // is empty, the cached values from the previous run are written back unchanged.
                if (etTotalPrice.getText().toString().trim().length() > 0) {
                    if (etAmount.getText().toString().trim().length() > 0) {
                        dAmount = Double.parseDouble(etAmount.getText().toString());
                        dTotalPrice = Double.parseDouble(etTotalPrice.getText().toString());
                        dUnitPrice = (Double.parseDouble(etTotalPrice.getText().toString())
                                + (etRemainder.getText().toString().trim().length() > 0 ?
                                Double.parseDouble(etRemainder.getText().toString()) :
                                presenter.getSPArticle().getRemainder()))
                                /
                                Double.parseDouble(etAmount.getText().toString());

                        dReminder = etRemainder.getText().toString().trim().length() > 0 ?
                                Double.parseDouble(etRemainder.getText().toString()) :
                                presenter.getSPArticle().getRemainder();
                        dTotalPrice = Double.parseDouble(etTotalPrice.getText().toString());
                    }
                } else {
                    // An empty total makes the unit price and the total zero.
                    dAmount = etAmount.getText().toString().trim().length() > 0 ?
                            Double.parseDouble(etAmount.getText().toString()) :
                            presenter.getSPArticle().getAmount();
                    dUnitPrice = 0;
                    dReminder = etRemainder.getText().toString().trim().length() > 0 ?
                            Double.parseDouble(etRemainder.getText().toString()) :
                            presenter.getSPArticle().getRemainder();
                    dTotalPrice = 0;
                }

                updateData();

                // This branch writes the derived unit price, not the total, without rounding it to
                // a whole number.
                if (etAmount.getText().toString().trim().length() > 0 &&
                        etUnitPrice.getText().toString().trim().length() > 0)
                    edittextTextChange(etUnitPrice, doubleToStringNoDecimal(dUnitPrice));
                else
                    edittextTextChange(etUnitPrice, "");

            }

        }

        // Re-attaches this watcher to all four fields; it is paired with
        // removeAllTextChangedListener around each programmatic change.
        public void addAllTextChangedListener() {
            etAmount.addTextChangedListener(this);
            etUnitPrice.addTextChangedListener(this);
            etRemainder.addTextChangedListener(this);
            etTotalPrice.addTextChangedListener(this);
        }

        public void removeAllTextChangedListener() {
            etAmount.removeTextChangedListener(this);
            etUnitPrice.removeTextChangedListener(this);
            etRemainder.removeTextChangedListener(this);
            etTotalPrice.removeTextChangedListener(this);
        }

        // Detaching the watcher first keeps setText from calling afterTextChanged again, which
        // would otherwise recompute from a field the user did not type in.
        public void edittextTextChange(EditText edittext, String str) {
            removeAllTextChangedListener();
            edittext.setText(str);
            addAllTextChangedListener();
        }

        // Moves the cursor to the end of the field with the watcher detached; the focus listener
        // still fires on requestFocus.
        public void edittextTextCursor(EditText edittext) {
            removeAllTextChangedListener();
            edittext.requestFocus();
            edittext.setSelection(edittext.getText().length());
            addAllTextChangedListener();
        }
    };

    /**
     * On gaining focus it records the previous and the current field. On losing focus it only
     * clears the current field, so the watcher ignores text set while no numeric field has focus,
     * for example by updateView.
     */
    private View.OnFocusChangeListener priceComplexFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                mPreviousFocusedView = mFocusedView;
                mFocusedView = v;
            } else
                mFocusedView = null;
        }
    };

    /**
     * Blinks the search icon while the merchandise field has focus, to point the user to the
     * search; updateView clears the animation.
     */
    private View.OnFocusChangeListener focusListener = (v, hasFocus) -> {
        if (hasFocus) {
            Animation hyperspaceJumpAnimation = AnimationUtils
                    .loadAnimation(UBaseApp.getContext(), R.anim.blink);
            imgSearchMerchandise.setAnimation(hyperspaceJumpAnimation);
            imgSearchMerchandise.startAnimation(hyperspaceJumpAnimation);
        }

    };

    private void expandSOArticles() {

        // The keyboard is closed before the list is toggled open or shut.
        ViewManager.closeKeyboard(getActivity());
        explPrefactorArticles.toggle();
    }

    private void closeKeyboard() {

        // Uses the window token of the focused view; when no view has focus there is nothing to
        // hide.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * Validation messages are shown as DANGER toasts.
     */
    private void showToast(String message) {
        showToast(getActivity(), message, MessageType.DANGER);
    }

    /**
     * Static setter writing the shared field, so the value also applies to any later instance.
     */
    public static void setPrefactorId(int mPrefactorId) {
        PrefactorArticleFragment.mPrefactorId = mPrefactorId;
    }

    @Override
    public int getPrefactorId() {
        return mPrefactorId;
    }

    /**
     * Instance method, but it writes the static field, so every instance sees the new id.
     */
    public void setPrefactorArticleId(int mPrefactorArticleId) {
        PrefactorArticleFragment.mPrefactorArticleId = mPrefactorArticleId;
    }

    @Override
    public int getPrefactorArticleId() {
        return mPrefactorArticleId;
    }

    public void setPrefactorArticleMode(PrefactorArticleMode mPrefactorArticleMode) {
        PrefactorArticleFragment.mPrefactorArticleMode = mPrefactorArticleMode;
    }

    public PrefactorArticleMode getPrefactorArticleMode() {
        return mPrefactorArticleMode;
    }

    public boolean hasErrorStatus() {
        return mbHasErrorStatus;
    }

    public void setHasErrorStatus(boolean mbHasErrorStatus) {
        this.mbHasErrorStatus = mbHasErrorStatus;
    }

    /**
     * Checks only that the raw amount and unit price texts are non-empty, amount first, and sets
     * an error on the first empty field when showMessage is true. The numbers are already in the
     * article through priceWatcher, so on success only the description is copied.
     */
    private boolean updateData(boolean showMessage) {

        if (etAmount.getText().toString().isEmpty()) {
            if (showMessage)
                etAmount.setError(UBaseApp.getResourceString(R.string.err_msg_invalid_amount));
        } else if (etUnitPrice.getText().toString().isEmpty()) {
            if (showMessage)
                etUnitPrice.setError(UBaseApp.getResourceString(R.string.err_msg_invalid_unitprice));
        } else {
            presenter.getSPArticle().setSPADesc(etDesc.getText().toString());

            return true;
        }


        return false;
    }

    /**
     * Formats a number for display: "12.0" becomes "12", and a value such as "3.456" becomes
     * "3.46".
     */
    public String doubleToStringNoDecimal(double d) {
        String str = String.valueOf(DC.dtostr(d));
        // Strings shorter than two characters, such as "5", cannot end in ".0" and are returned as
        // they are.
        if (str == null || str.length() < 2) {
            return str;
        }
        if (str.substring(str.length() - 2).equals(".0")) {
            str = str.substring(0, str.length() - 2);
        }
        // keeps at most two digits after the decimal point
        if (str.contains(".")) {
            // US symbols keep the decimal separator as '.', whatever the device locale, so the
            // result can be parsed again with Double.parseDouble by the watcher.
            DecimalFormat formatter = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
            str = formatter.format(Double.parseDouble(str));
        }

        return str;
    }

    /**
     * Creates the adapter on first use, binding it to this view and the presenter, and reloads its
     * data on every call.
     */
    public PrefactorArticleAdapter getAdapterInstance() {
        if (mAdapter == null)
            mAdapter = new PrefactorArticleAdapter(this, presenter);
        mAdapter.loadAdapterData();
        return mAdapter;
    }

    @Override
    public void setPresenter(PrefactorArticleContract.Presenter presenter) {
        this.presenter = presenter;
    }

}
