/*
 * Edits one article of a sales order. Fields are filled from the presenter's article and
 * merchandise, and a merchandise picked on the search screen arrives through EventBus. Before
 * validation and save or update, the amount and description are written back into the article.
 * onViewCreated reads the mode, order id and article id from saved state or from the launching
 * intent, then lays out the view. onActivityCreated registers for events and starts the presenter,
 * and onDestroyView undoes both. The sales order's existing articles appear in an expandable list,
 * and a long press on a row asks to delete it.
 */
package com.misavex.tadbirsoapp.ui.so_article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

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
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.sub_model.StockMerchandiseInfo;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.ui.search_merchandise.SearchMerchandiseActivity;
import com.misavex.tadbirsoapp.util.view.DecimalDigitsInputFilter;

import java.text.DecimalFormat;

import net.cachapa.expandablelayout.ExpandableLayout;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SOArticleFragment extends UFragment implements SOArticleContract.View
{

    /**
     * Assigned only through setPresenter, which must happen before onActivityCreated calls start
     * on it.
     */
    SOArticleContract.Presenter presenter;

    @BindView(R.id.img_search_merchandise)
    ImageView imgSearchMerchandise;

    @BindView(R.id.btn_back)
    BootstrapButton btnBack;

    @BindView(R.id.et_so_no)
    BootstrapEditText etSoNo;

    @BindView(R.id.et_merchandise)
    BootstrapEditText etMerchandise;

    @BindView(R.id.et_unit)
    BootstrapEditText etUnit;

    @BindView(R.id.et_amount)
    BootstrapEditText etAmount;

    @BindView(R.id.et_desc)
    BootstrapEditText etDesc;

    @BindView(R.id.btn_add_edit_so_articles)
    BootstrapButton btnAddEditSoArticles;

    @BindView(R.id.btn_expand_so_articles)
    BootstrapButton btnExpandSoArticles;

    @BindView(R.id.expl_so_articles)
    ExpandableLayout explSoArticles;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private SOArticleAdapter mAdapter;

    /**
     * These three are static, so every instance of this fragment shares them, and they keep their
     * values after an instance is gone. mbHasErrorStatus is per instance and survives recreation
     * only through the saved-state bundle.
     */
    private static SOArticleMode mSOArticleMode;
    private static int mSOId;
    private static int mSOArticleId;
    private boolean mbHasErrorStatus;


    /*
    ---------------------------
    constructor
    ---------------------------
     */


    public SOArticleFragment()
    {
    }

    @NonNull
    public static SOArticleFragment newInstance()
    {
        return new SOArticleFragment();
    }

    /*
    ---------------------------
    override
    ---------------------------
     */


    @Override
    public boolean initData()
    {
        // Copies the current article's id into the shared article id. A later updateModel in NEW
        // mode then reloads that article instead of creating another one.
        setSOArticleId(presenter.getSoArticle().getId());
        return true;
    }

    @Override
    public boolean initLayout()
    {
        setHasOptionsMenu(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Only NEW and EDIT set a title and button caption. Any other mode, including a null mode
        // when the intent had no extras, keeps the activity's title and the layout's caption.
        if (getSOArticleMode() == SOArticleMode.NEW)
        {
            getActivity().setTitle(R.string.title_add_so_article_activity);
            btnAddEditSoArticles.setText(UBaseApp
                    .getResourceString(R.string.cpt_add_article));
        }
        else if (getSOArticleMode() == SOArticleMode.EDIT)
        {
            getActivity().setTitle(R.string.title_edit_so_article_activity);
            btnAddEditSoArticles.setText(UBaseApp
                    .getResourceString(R.string.cpt_edit_article));
        }

        etMerchandise
                .setOnFocusChangeListener(focusListener);

        // setFilters replaces every filter on the amount field, including any set in the layout,
        // with this single one.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new DecimalDigitsInputFilter(10, 2);
        etAmount
                .setFilters(filterArray);

        etMerchandise
                .requestFocus();

        return true;
    }

    @Override
    public boolean updateModel()
    {
        // In NEW mode, an id of 0 creates a fresh article and a non-zero id (for example one
        // stored by initData or restored after rotation) reloads it. EDIT always loads by id.
        if (getSOArticleMode() == SOArticleMode.NEW)
        {
            if (getSOArticleId() == 0)
            {
                presenter
                        .createNewSOArticle();
            }
            else
            {
                presenter
                        .loadSOArticle(getSOArticleId());
            }

        }
        else if (getSOArticleMode() == SOArticleMode.EDIT)
        {
            presenter.loadSOArticle(getSOArticleId());
        }

        return true;
    }

    @Override
    public boolean updateView()
    {
        if (getSOArticleMode() == SOArticleMode.NEW)
        {
            // In NEW mode before any merchandise is chosen, every field except the order number is
            // cleared. Once a merchandise is set, its name and unit are shown along with the
            // article's amount and description.
            if (presenter.getStockMerchandiseInfo() == null)
            {
                etSoNo
                        .setText(String.valueOf(presenter.getSalesOrder().getSONo()));

                etMerchandise
                        .setText(null);

                etMerchandise
                        .setHint(UBaseApp.getResourceString(R.string.hnt_customer_search_merchandise));

                etUnit
                        .setText("");

                etAmount
                        .setText("");


                etDesc
                        .setText("");
            }
            else
            {
                etSoNo
                        .setText(String.valueOf(presenter.getSalesOrder().getSONo()));

                etMerchandise
                        .setText(presenter.getStockMerchandiseInfo().getMerch_Name());

                etUnit
                        .setText(presenter.getStockMerchandiseInfo().getMerch_UnitName());

                // A zero amount is shown as an empty field rather than "0", so the user types
                // straight into it.
                if (presenter
                        .getSoArticle().getAmount() == 0)
                {
                    etAmount
                            .setText("");
                }
                else
                {
                    etAmount
                            .setText(doubleToStringNoDecimal(presenter.getSoArticle().getAmount()));
                }


                etDesc
                        .setText(presenter.getSoArticle().getSOADesc());
            }
        }
        else if (getSOArticleMode() == SOArticleMode.EDIT)
        {
            etSoNo
                    .setText(String.valueOf(presenter.getSalesOrder().getSONo()));

            // EDIT mode reads the merchandise info without a null check, so the presenter must
            // hold it before this runs.
            etMerchandise
                    .setText(presenter.getStockMerchandiseInfo().getMerch_Name());

            etUnit
                    .setText(presenter.getStockMerchandiseInfo().getMerch_UnitName());

            if (presenter
                    .getSoArticle().getAmount() == 0)
            {
                etAmount
                        .setText("");
            }
            else
            {
                etAmount
                        .setText(doubleToStringNoDecimal(presenter.getSoArticle().getAmount()));
            }

            etDesc
                    .setText(presenter.getSoArticle().getSOADesc());
        }


        // The article list is reloaded on every view refresh, and the search icon's blink, started
        // by the focus listener, is stopped.
        loadRecyclerViewItem();
        imgSearchMerchandise
                .clearAnimation();

        return true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_so_article, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Saved state takes priority over the intent extras, so values changed since launch, such
        // as the id set in initData, survive recreation. With neither a bundle nor extras, the
        // static values left by an earlier instance stay in effect.
        if (savedInstanceState != null)
        {
            setSOArticleMode((SOArticleMode) savedInstanceState.getSerializable(IntentKey.KEY_MODE.getKey()));

            setSOId(savedInstanceState.getInt(IntentKey.KEY_SO_ID.getKey()));

            setSOArticleId(savedInstanceState.getInt(IntentKey.KEY_SO_ARTICLE_ID.getKey()));

            setHasErrorStatus(savedInstanceState.getBoolean(IntentKey.KEY_SO_HAS_ERROR_STATUS.getKey()));
        }
        else
        {
            Bundle bundle = getActivity().getIntent().getExtras();

            if (bundle != null)
            {
                setSOArticleMode((SOArticleMode) bundle.getSerializable(IntentKey.KEY_MODE.getKey()));

                setSOId(bundle.getInt(IntentKey.KEY_SO_ID.getKey()));

                setSOArticleId(bundle.getInt(IntentKey.KEY_SO_ARTICLE_ID.getKey()));

                setHasErrorStatus(bundle.getBoolean(IntentKey.KEY_SO_HAS_ERROR_STATUS.getKey()));
            }
        }

        // initLayout needs the views bound in onCreateView and the mode set above, because it
        // picks the title and caption by mode.
        initLayout();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        registerEventBus();

        // Any change in keyboard visibility, opening or closing, collapses the article list
        // without animation if it is expanded, so the list does not cover the input fields.
        KeyboardVisibilityEvent
                .setEventListener(getActivity(),
                        isOpen -> {
                            if (explSoArticles.isExpanded())
                            {
                                explSoArticles
                                        .collapse(false);
                            }
                        });

        // Runs after EventBus registration. presenter must already have been set through
        // setPresenter, or this throws.
        presenter
                .start();
    }

    @Override
    public void onStart()
    {

        super.onStart();
    }

    @Override
    public void onStop()
    {

        super.onStop();
    }


    @Override
    public void setPresenter(SOArticleContract.Presenter presenter)
    {
        this.presenter = presenter;
    }

    /*
    ------------------------------------------------
    private vs protectedMethod
    ------------------------------------------------
     */

    private void registerEventBus()
    {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this instance is already registered.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    private void unRegisterEventBus()
    {
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }

    public static void setSOId(int mSOId)
    {
        SOArticleFragment.mSOId = mSOId;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // This pairs with the registration in onActivityCreated, so a destroyed view no longer
        // receives merchandise events. The presenter is destroyed at the same point.
        unRegisterEventBus();

        presenter
                .destroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // All four values are saved so that onViewCreated can restore them ahead of the intent
        // extras.
        outState.putSerializable(IntentKey.KEY_MODE.getKey(), getSOArticleMode());
        outState.putInt(IntentKey.KEY_SO_ID.getKey(), getSOId());
        outState.putInt(IntentKey.KEY_SO_ARTICLE_ID.getKey(), getSOArticleId());
        outState.putBoolean(IntentKey.KEY_SO_HAS_ERROR_STATUS.getKey(), hasErrorStatus());
    }

    /**
     * Handles a StockMerchandiseInfo posted on the bus, on the main thread because it touches
     * views. It stores the merchandise in the presenter, puts the cursor at the end of the amount
     * field and opens the keyboard so the quantity can be typed next.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StockMerchandiseInfo info)
    {
        presenter.setStockMerchandiseInfo(info);

        etAmount
                .requestFocus();

        etAmount
                .setSelection(etAmount.getText().length());

        ViewManager.showKeyboard(getActivity());
    }


    /*
    ---------------------------
    field listener
    ---------------------------
     */

    private View.OnFocusChangeListener focusListener = (view, hasFocus) ->
    {
        if(hasFocus)
        {
            Animation anim = AnimationUtils.loadAnimation(UBaseApp.getContext(), R.anim.blink);

            imgSearchMerchandise.setAnimation(anim);
            imgSearchMerchandise.startAnimation(anim);
        }

    };

    /*
    ---------------------------
    button handler
    ---------------------------
     */

    @OnClick({R.id.btn_add_edit_so_articles, R.id.btn_expand_so_articles, R.id.btn_back, R.id.img_search_merchandise})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.img_search_merchandise:
                getMerchandise();
                break;
            case R.id.btn_back:
                closeSOArticleActivity();
                break;
            case R.id.btn_expand_so_articles:
                expandSOArticles();
                break;
            case R.id.btn_add_edit_so_articles:
                // The mode matches at most one of the two checks, so at most one action runs.
                // Modes other than NEW and EDIT do nothing here.
                if (mSOArticleMode==SOArticleMode.NEW)
                    addSOArticle();
                if (mSOArticleMode==SOArticleMode.EDIT)
                    editSOArticle();
                break;
        }
    }

    /*
    ------------------------------------------------
    getter vs setter
    ------------------------------------------------
     */


    public SOArticleMode getSOArticleMode()
    {
        return mSOArticleMode;
    }

    public void setSOArticleMode(SOArticleMode mSOArticleMode)
    {
        SOArticleFragment.mSOArticleMode = mSOArticleMode;
    }

    public void setSOArticleId(int mSOArticleId)
    {
        SOArticleFragment.mSOArticleId = mSOArticleId;
    }

    @Override
    public int getSOId()
    {
        return mSOId;
    }


    /**
     * The adapter is created once and reused, but its list is reloaded from the presenter on every
     * call.
     */
    public SOArticleAdapter getAdapterInstance() {
        if (mAdapter == null)
            mAdapter = new SOArticleAdapter(this, presenter);
        mAdapter.loadAdapterData();
        return mAdapter;
    }


    private void showToast (String msg)
    {
        showToast(getActivity(), msg, MessageType.DANGER);
    }

    /*
    ------------------------------------------------
    businessMethod
    ------------------------------------------------
     */

    private void closeKeyboard()
    {
        // Hiding the keyboard needs a window token, so nothing happens when no view has focus.
        View view = getActivity().getCurrentFocus();

        if (view != null)
        {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void expandSOArticles ()
    {
        ViewManager.closeKeyboard(getActivity());

        explSoArticles
                .toggle();
    }

    private void getMerchandise ()
    {
        closeKeyboard();

        Intent intent = new Intent(getActivity(), SearchMerchandiseActivity.class);

        Bundle bundle = new Bundle();

        // Opens the search screen with the order's customer id, stock and cabinet ids of 0, and
        // these boolean options. startActivity is used rather than startActivityForResult, so no
        // result comes back through onActivityResult; onEvent is this fragment's path for a chosen
        // merchandise.
        bundle.putBoolean(IntentKey.KEY_ALL_STOCK.getKey(), true);
        bundle.putBoolean(IntentKey.KEY_MERCH_STOCK.getKey(), false);
        bundle.putBoolean(IntentKey.KEY_SHOW_INVENTORY.getKey(), false);
        bundle.putBoolean(IntentKey.KEY_SORTABLE.getKey(), true);
        bundle.putInt(IntentKey.KEY_CUSTOMER_ID.getKey(), presenter.getSalesOrder().getCustomerId());
        bundle.putInt(IntentKey.KEY_STOCK_ID.getKey(), 0);
        bundle.putInt(IntentKey.KEY_CABINET_ID.getKey(), 0);

        intent.putExtras(bundle);

        startActivity(intent);
    }

    private void loadRecyclerViewItem ()
    {
        mAdapter = getAdapterInstance();
        recyclerView.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getSOArticleId()
    {
        return mSOArticleId;
    }

    @Override
    public boolean validData(boolean containUI)
    {
        // The checks run in order and stop at the first failure, showing one toast when containUI
        // is true. They reject an empty merchandise name, a name with merchandise id 0, an empty
        // unit name, and an amount that is not positive. For example, an article with a name, an
        // id, a unit and amount 0 returns false with the invalid-amount message.
        boolean result = false;
        SOArticle mSOArticle = presenter.getSoArticle();

        // getMerchandiseName must not return null here, because isEmpty is called on it before the
        // null test in the next branch.
        if (mSOArticle.getMerchandiseName().isEmpty())
        {
            if (containUI)
            {
                showToast(UBaseApp
                        .getResourceString(R.string.err_msg_invalid_merch_name));
            }
        }
        else if ((mSOArticle.getMerchandiseName() != null) && (mSOArticle.getMerchandiseId() == 0))
        {
            if (containUI)
            {
                showToast(UBaseApp
                        .getResourceString(R.string.err_msg_invalid_merch_name));
            }
        }
        else if (mSOArticle.getUnitName().isEmpty())
        {
            if (containUI)
            {
                showToast(UBaseApp
                        .getResourceString(R.string.err_msg_invalid_unit_name));
            }
        }
        else if (presenter.getSoArticle().getAmount() <= 0.0)
        {
            if (containUI)
            {
                showToast(UBaseApp
                        .getResourceString(R.string.err_msg_invalid_amount));
            }
        }
        else
        {
            result = true;
        }

        return result;
    }

    /**
     * Copies the amount and description fields into the presenter's article. It returns false only
     * when the amount is empty and containUI is true, and then it marks the field with an error.
     * With containUI false, an empty amount still returns true, and neither the amount nor the
     * description is copied.
     */
    private boolean updateData(boolean containUI)
    {
        boolean result;
        result = false;

        if (etAmount.getText().toString().isEmpty())
        {
            if (containUI)
            {
                etAmount.setError(UBaseApp
                        .getResourceString(R.string.err_msg_invalid_amount));

                return result;
            }
        }
        else
        {
            // A leading point gets a zero in front, so ".5" becomes "0.5" in the field before it
            // is parsed.
            if (etAmount.getText().charAt(0) == '.') {
                etAmount.setText(etAmount.getText().toString().replace(".", "0."));
            }

            // Any text that parseDouble cannot read throws NumberFormatException here.
            presenter.getSoArticle().setAmount(Double.parseDouble(etAmount.getText().toString()));

            presenter.getSoArticle().setSOADesc(etDesc.getText().toString());
        }
        return true;
    }

    /**
     * Order matters here: updateData writes the fields into the article, validData checks that
     * article, and only then is it saved. Afterwards the keyboard closes and focus returns to the
     * merchandise field, ready for the next article.
     */
    public void addSOArticle()
    {
        if (getSOArticleMode() == SOArticleMode.NEW)
        {
            if (updateData(true))
            {
                if (validData(true))
                {
                    showToast(getActivity(), getResources().getString(R.string.msg_add_article), MessageType.INFO);
                    presenter.saveSOArticle();

                    closeKeyboard();
                    etMerchandise.requestFocus();
                }
            }
        }
    }


    /**
     * In NEW mode, if the fields make up a complete and valid article, the user is asked to
     * confirm closing; agreeing finishes the activity without saving. Otherwise the screen closes
     * at once. updateData(false) also writes the field values into the article. EDIT closes
     * directly, and other modes do nothing.
     */
    public void closeSOArticleActivity ()
    {
        if (getSOArticleMode() == SOArticleMode.NEW)
        {
            if (updateData(false))
            {
                if (validData(false))
                {
                    MDialogManager.basicDialog(UBaseApp.getContext(), UBaseApp.getCurrentActivity(),
                            DialogType.WARNING_AGREE_DISMISS, UBaseApp
                                    .getResourceString(R.string.err_msg_new_article_close_valid_data), new YNResponseListener()
                            {
                                @Override
                                public void onAgree()
                                {

                                    getActivity().finish();
                                }

                                @Override
                                public void onDisAgree()
                                {

                                }
                            });

                }
                else
                {
                    finishView();
                }
            }
            else
            {
                finishView();
            }
        }
        else if (getSOArticleMode() == SOArticleMode.EDIT)
        {
            finishView();
        }
    }

    /**
     * Removes a trailing ".0" from the DC.dtostr text, then reformats any remaining point with at
     * most two decimals. For example, "12.0" becomes "12" and "3.14159" becomes "3.14". Text
     * shorter than two characters is returned as it is.
     */
    public String doubleToStringNoDecimal(double d) {

        String str;

        str =String.valueOf(DC.dtostr(d));

        if(str != null && str.length() >= 2) {
            if (str.substring(str.length() - 2).equals(".0")) {
                str = str.substring(0, str.length() - 2);
            }
            if(str.contains(".")) {
                DecimalFormat df = new DecimalFormat("#.##");
                str = df.format(Double.parseDouble(str));
            }
        }

        return str;
    }
    public boolean hasErrorStatus()
    {
        return mbHasErrorStatus;
    }

    public void setHasErrorStatus(boolean mbHasErrorStatus)
    {
        this.mbHasErrorStatus = mbHasErrorStatus;
    }

    @Override
    public void finishView()
    {
        getActivity().finish();
    }

    public void editSOArticle()
    {
        if (getSOArticleMode() == SOArticleMode.EDIT)
        {
            if (updateData(true))
            {
                if (validData(true))
                {
                    // The error status is cleared in the presenter before the update only when the
                    // launching intent or saved state flagged it.
                    if (hasErrorStatus())
                    {
                        presenter.deleteErrorStatus();
                    }

                    presenter.updateSOArticle();
                }
            }
        }
    }

    @Override
    public void deleteSOArticle(final int position)
    {
        // position is the adapter row at the time of the long press, so it indexes the presenter's
        // list.
        MDialogManager.basicDialog(UBaseApp.getContext(), UBaseApp.getCurrentActivity(), DialogType.WARNING_DELETE_DISMISS,
                UBaseApp.getResourceString(R.string.warning_msg_delete_article), new YNResponseListener()
                {
                    @Override
                    public void onAgree()
                    {
                        // The id is read before the row is removed. Removing first would shift
                        // later rows down, and this index would then give the next article's id.
                        int soArticleId = presenter.getSoArticlesList().get(position).getId();
                        presenter.getSoArticlesList().remove(position);

                        presenter.deleteSOArticle(soArticleId);
                    }

                    @Override
                    public void onDisAgree()
                    {

                    }
                });
    }
}
