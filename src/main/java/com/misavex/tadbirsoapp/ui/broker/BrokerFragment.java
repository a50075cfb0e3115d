/*
 * Shows a searchable list of brokers and returns the one chosen to the calling activity as an
 * activity result. onCreateView inflates the layout and binds the views, then runs initData and
 * initLayout, then starts the presenter. initData builds the adapters and wires an activity-scoped
 * BrokerViewModel to this view and the presenter, and its LiveData feeds BrokerAdapter. initLayout
 * attaches the adapters and the search listeners. A search term is kept in mFilter, exposed
 * through getFilter, and each change asks the view model to reload. setPresenter has to run before
 * onCreateView, because initData hands mPresenter to both the view model and the adapter.
 */
package com.misavex.tadbirsoapp.ui.broker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.adapter.AdapterSuggestionSearch;
import com.misavex.tadbirsoapp.data.model.Broker;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.util.view.Tools;

import net.cachapa.expandablelayout.ExpandableLayout;

public class BrokerFragment extends UFragment implements BrokerContract.View {

    private final String TAG = BrokerFragment.class.getSimpleName();

    private View mParentView;
    @BindView(R.id.rcl_brokers)
    RecyclerView rclBrokers;
    @BindView(R.id.exp_suggestion)
    ExpandableLayout expSuggestion;
    @BindView(R.id.rcl_suggestion)
    RecyclerView rclSuggestion;
    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    @BindView(R.id.btn_clear)
    AppCompatImageButton btnClear;

    private BrokerContract.Presenter mPresenter;
    private BrokerViewModel mViewModel;
    private BrokerAdapter mAdapter;
    private AdapterSuggestionSearch mAdapterSuggestion;
    /**
     * Current search term; it starts empty and the clear button resets it to empty.
     */
    private String mFilter = "";

    public BrokerFragment() {
    }


    public static BrokerFragment newInstance() {
        return new BrokerFragment();
    }

    /**
     * Only onTextChanged does work: it shows the clear button when the trimmed text is non-empty.
     * Text of only spaces, such as "  ", still hides it.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().trim().length() == 0)
                btnClear.setVisibility(View.GONE);
            else
                btnClear.setVisibility(View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean initLayout() {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called, so the
        // toolbar home arrow would not return a result.
        setHasOptionsMenu(true);
        setupToolbar((AppCompatActivity) getActivity(), mParentView, true);
        Tools.setSystemBarColor(getActivity(), R.color.grey_5);
        Tools.setSystemBarLight(getActivity());

        // Attaches mAdapter, which exists only because initData ran first.
        initRecyclerView();

        rclSuggestion.setLayoutManager(new LinearLayoutManager(getActivity()));
        rclSuggestion.setHasFixedSize(true);
        rclSuggestion.setAdapter(mAdapterSuggestion);
        // Expands the suggestion panel only when the history has entries.
        showSuggestionSearch();

        etSearch.addTextChangedListener(textWatcher);
        // The watcher fires only on a change, so the empty field's starting state is set by hand.
        btnClear.setVisibility(View.GONE);

        // On the keyboard's search action, the trimmed query is saved to history and applied as
        // the filter, and returning true consumes the action; any other action returns false and
        // gets default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                expSuggestion.collapse();
                mAdapterSuggestion.addSearchHistory(etSearch.getText().toString().trim());

                setFilter(etSearch.getText().toString().trim());
                return true;
            }
            return false;
        });

        // Each touch reopens the suggestions and forces the soft keyboard visible; returning false
        // lets the field still take focus and place the cursor.
        etSearch.setOnTouchListener((v, event) -> {
            showSuggestionSearch();
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            return false;
        });

        // setText also triggers textWatcher, so the clear button appears for the chosen
        // suggestion.
        mAdapterSuggestion.setOnItemClickListener((view, item, position) -> {
            etSearch.setText(item);
            setFilter(item);
            expSuggestion.collapse();
            hideKeyboard();
        });


        return true;
    }

    private void showSuggestionSearch() {
        // Refreshed before counting so the expand decision reflects the latest history.
        mAdapterSuggestion.refreshItems();
        if (mAdapterSuggestion.getItemCount() > 0)
            expSuggestion.expand();
    }

    public void setFilter(String filter) {
        // Stored before the reload so that anything reading getFilter during it sees the new term.
        mFilter = filter;
        initViewModel();
    }

    @Override
    public boolean validData(boolean showMessage) {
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
    public boolean initData() {
        mAdapterSuggestion = new AdapterSuggestionSearch(getActivity());

        // Scoped to the activity, so the same view model instance is reused if the fragment is
        // recreated in that activity; it is re-pointed at this view and presenter each time.
        mViewModel = ViewModelProviders.of(getActivity()).get(BrokerViewModel.class);
        mViewModel.setView(this);
        mViewModel.setPresenter(mPresenter);
        mViewModel.loadBrokers();

        mAdapter = new BrokerAdapter(mPresenter, this);
        // Each emitted list is handed to the adapter, and observation follows this fragment's
        // lifecycle.
        mViewModel.getBrokerLiveData().observe(this, list -> mAdapter.submitList(list));

        return true;
    }

    public void initViewModel() {
        mViewModel.initData();
    }

    private void hideKeyboard() {
        // If nothing has focus there is no window token to use, so the keyboard is left as is.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            assert imm != null;
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @OnClick(R.id.btn_clear)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_clear:
                // Clearing the text fires textWatcher, which hides this button again.
                etSearch.setText("");
                setFilter("");
                break;

        }
    }

    @Override
    public void setPresenter(BrokerContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The broker may be null when called from the home button; either way the result code is
     * RESULT_OK and the host activity finishes.
     */
    @Override
    public void finishByResult(Broker broker) {
        Intent intent = new Intent();
        intent.putExtra(IntentKey.KEY_BROKER.getKey(), broker);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public String getFilter() {
        return mFilter;
    }

    private void initRecyclerView() {
        rclBrokers.setHasFixedSize(true);
        rclBrokers.setLayoutManager(new LinearLayoutManager(getActivity()));
        rclBrokers.setAdapter(mAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment machinery adds the returned view
        // itself.
        mParentView = inflater.inflate(R.layout.fragment_broker, container, false);
        ButterKnife.bind(this, mParentView);
        // initData must precede initLayout, which uses mAdapterSuggestion and mAdapter; the
        // presenter starts only once the views are ready.
        initData();
        initLayout();
        mPresenter.start();

        return mParentView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every item, so the toolbar offers only the home arrow.
        menu.clear();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow sends back a null broker; the method returns false in every case.
        switch (item.getItemId()) {
            case android.R.id.home:
                finishByResult(null);
                break;
        }

        return false;
    }


}
