/*
 * Shows a list of merchandise in a RecyclerView and lets the user pick a stock room, a cabinet and
 * a sort order from list dialogs, filtering the list as search text changes. In onViewCreated,
 * mode flags and ids are read from the saved-state bundle if there is one, otherwise from the host
 * activity's intent extras; initLayout then enables or disables the pickers from those flags. The
 * presenter, set through setPresenter, supplies the stock, cabinet and sort name lists and is
 * started in onStart only while it has neither a stock room nor a cabinet. updateView binds the
 * adapter and refreshes the stock and cabinet labels. postStockMerchandiseInfo posts its argument
 * on the default EventBus and finishes the host activity.
 */
package com.misavex.tadbirsoapp.ui.search_merchandise;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misavex.helperlibrary.dialog.material_dialog.listener.SelectItemResponseListener;
import com.misavex.helperlibrary.dialog.material_dialog.manager.MDialogManager;
import com.misavex.helperlibrary.manager.ApplicationPermission;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.StockMerchandiseInfo;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.listener.HidingScrollListener;

import org.greenrobot.eventbus.EventBus;

public class SearchMerchandiseFragment extends UFragment
        implements SearchMerchandiseContract.View {

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.tv_stock_title) AppCompatTextView tvStockTitle;
    @BindView(R.id.tv_stock) AppCompatTextView tvStock;
    @BindView(R.id.cl_stock) ConstraintLayout clStock;
    @BindView(R.id.tv_cabinet_title) AppCompatTextView tvCabinetTitle;
    @BindView(R.id.tv_cabinet) AppCompatTextView tvCabinet;
    @BindView(R.id.cl_cabinet) ConstraintLayout clCabinet;
    @BindView(R.id.img_sort) ImageView imgSort;

    private MenuItem menuItem;
    private SearchView searchView;
    private SearchMerchandiseAdapter mAdapter;
    private SearchMerchandiseContract.Presenter presenter;

    /**
     * Mode flags restored in onViewCreated and written back in onSaveInstanceState; mAllStock
     * locks the stock and cabinet pickers and mSortable locks the sort button.
     */
    private boolean
            mAllStock, mMerchStock,
            mShowInventory, mSortable;


    /**
     * The ids are saved in onSaveInstanceState, but the three positions are not. The stock and
     * cabinet positions index the presenter's name lists, and mSortPosition indexes
     * presenter.getSortList().
     */
    private int
            mCustomerId = 0,
            mStockRoomId = 0,
            mCabinetId = 0,
            mStockPosition = 0,
            mCabinetPosition = 0,
            mSortPosition = 0;

    @NonNull
    public static SearchMerchandiseFragment newInstance() {

        return new SearchMerchandiseFragment();
    }

    private void getBarcode() {

        if (!ApplicationPermission.isCameraPermissionGranted(getActivity())) {
        }
    }
    /**
     * mdialog manager
     */

    private void showStockListDialog() {

        // The current index is captured before the dialog opens so that onDisAgree can put it back
        // when the dialog is dismissed without a choice.
        final int previousPosition = getStockPosition();

        MDialogManager.basicListDialog(
                UApp.getAppContext(),
                getActivity(),
                presenter.getStockNameList(),
                UApp.getResourceString(R.string.cpt_stock_name),
                getStockPosition(),
                new SelectItemResponseListener() {
                    @Override
                    public void onDisAgree() {

                        setStockPosition(previousPosition);
                    }

                    @Override
                    public void onItemSelected(String item, int position) {

                        setStockPosition(position);

                        // The cabinet index goes back to 0 on every stock choice, even when the
                        // same stock is picked again, since no position comparison is made here.
                        setCabinetPosition(0);

                        // Cached per-merchandise data in the adapter is dropped before the
                        // presenter is told about the new stock, so rows are not shown with data
                        // from the old stock.
                        mAdapter.removeSparseMerchandiseIdAndMerchandiseMoreInfo();

                        presenter.onChangeStock(position);

                        tvStock.setText(item);
                    }
                });
    }

    private void showCabinetListDialog() {

        final int previousPosition = getCabinetPosition();

        MDialogManager.basicListDialog(
                UApp.getAppContext(),
                getActivity(),
                presenter.getCabinetNameList(),
                UApp.getResourceString(R.string.cpt_cabinet_name),
                getCabinetPosition(),
                new SelectItemResponseListener() {
                    @Override
                    public void onDisAgree() {

                        setCabinetPosition(previousPosition);
                    }

                    @Override
                    public void onItemSelected(String item, int position) {

                        setCabinetPosition(position);

                        presenter.onChangeCabinet(position);

                        tvCabinet.setText(item);
                    }
                });
    }

    private void showSortListDialog() {

        // Only a change of sort order does any work. For example, with previous 0, picking 2
        // collapses the search view, stores 2 and sorts, while picking 0 again does nothing.
        final int previousPosition = mSortPosition;

        final Resources resources = UApp.getAppContext().getResources();

        MDialogManager.basicListDialog(
                UApp.getAppContext(),
                getActivity(),
                presenter.getSortList(),
                resources.getString(R.string.cpt_sort_by),
                mSortPosition,
                new SelectItemResponseListener() {
                    @Override
                    public void onDisAgree() {

                        mSortPosition = previousPosition;
                    }

                    @Override
                    public void onItemSelected(String item, int postion) {

                        if (postion != previousPosition) {

                            collapseSearchView();

                            mSortPosition = postion;

                            sortAdapterList(mSortPosition);
                        }
                    }
                });
    }

    @Override
    public boolean initData() {

        return true;
    }

    @Override
    public boolean initLayout() {

        // Required so that onCreateOptionsMenu runs, which is where searchView and menuItem are
        // first assigned.
        setHasOptionsMenu(true);

        recyclerView.setHasFixedSize(true);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The scroll listener decides when the list is hiding or showing and calls back into
        // hideViews and showViews.
        recyclerView.setOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {

                hideViews();
            }

            @Override
            public void onShow() {

                showViews();
            }
        });

        /* stock and cabinet can't be changed in all-stock mode */
        if (isAllStock()) {

            clStock.setEnabled(false);

            clCabinet.setEnabled(false);

        } else {

            tvStock.setText(UApp.getResourceString(R.string.cpt_three_dash));
            tvCabinet.setText(UApp.getResourceString(R.string.cpt_three_dash));
        }

        /* allow change sort mode*/
        if (!isSortable())
            imgSort.setEnabled(false);

        return true;
    }

    @Override
    public boolean validData(boolean b) {

        return true;
    }

    @Override
    public boolean updateModel() {

        return false;
    }

    /**
     * The adapter is rebound first, the search view is then collapsed and the labels are refreshed
     * last. In non-all-stock mode the labels read presenter lists, so those lists must already be
     * filled when this runs.
     */
    @Override
    public boolean updateView() {

        loadRecyclerViewItem();

        collapseSearchView();

        showStock();

        showCabinet();

        return false;
    }

    /**
     * searchView stays null until the options menu has been created. It is collapsed only when it
     * is currently expanded, and the menu item's action view is collapsed along with it.
     */
    private void collapseSearchView() {

        if (searchView != null)
            if (!searchView.isIconified()) {
                searchView.setIconified(true);
                MenuItemCompat.collapseActionView(menuItem);
            }
    }

    /**
     * getAdapterInstance reuses the existing adapter and reloads its data, so this refreshes the
     * list without creating a new adapter each time.
     */
    private void loadRecyclerViewItem () {

        mAdapter = getAdapterInstance();

        recyclerView.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();
    }

    /**
     * In non-all-stock mode the label is the entry at getStockPosition(). With an empty stock
     * list, get(0) throws IndexOutOfBoundsException.
     */
    public void showStock() {

        tvStock.setText(isAllStock() ?
                UApp.getResourceString(R.string.cpt_all_stock) :
                presenter.getStockNameList().get(getStockPosition()));
    }

    /**
     * Same rule as showStock, applied to the cabinet name list and getCabinetPosition().
     */
    public void showCabinet() {

        tvCabinet.setText(isAllStock() ?
                UApp.getResourceString(R.string.cpt_all_cabinet) :
                presenter.getCabinetNameList().get(getCabinetPosition()));
    }

    /**
     * The adapter reports whether it reordered anything, and only then is a full refresh
     * signalled.
     */
    private void sortAdapterList (int sortPosition) {

        if (mAdapter.sortMerchandise(sortPosition)) // if sorting done
            mAdapter.notifyDataSetChanged();
    }

    private void showViews() {
    }

    private void hideViews() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i("LOGLOG", "onActivityCreated ---------------");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.i("LOGLOG", "onAttach ---------------");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("LOGLOG", "onCreate ---------------");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("LOGLOG", "onResume  ---------------");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("LOGLOG", "onPause ---------------");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("LOGLOG", "onDestroyView ---------------");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("LOGLOG", "onDestroy ---------------");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i("LOGLOG", "onDetach  ---------------");
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view =  inflater.inflate(R.layout.fragment_search_merchandise, container, false);

        // Binding runs through SearchMerchandiseFragment_ViewBinding, which fills the @BindView
        // fields and routes clicks on the stock, cabinet and sort views to onViewClicked.
        ButterKnife.bind(this, view);

        Log.i("LOGLOG", "onCreateView ---------------");

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The saved state takes priority over intent extras. A missing key reads as false or 0,
        // and if neither bundle exists the field defaults stay in place.
        super.onViewCreated(view, savedInstanceState);
        /* retrieve data from savedInstanceState */
        if (savedInstanceState != null) {

            setAllStock(savedInstanceState.getBoolean(IntentKey.KEY_ALL_STOCK.getKey()));

            setMerchStock(savedInstanceState.getBoolean(IntentKey.KEY_MERCH_STOCK.getKey()));

            setShowInventory(savedInstanceState.getBoolean(IntentKey.KEY_SHOW_INVENTORY.getKey()));

            setSortable(savedInstanceState.getBoolean(IntentKey.KEY_SORTABLE.getKey()));

            setCustomerId(savedInstanceState.getInt(IntentKey.KEY_CUSTOMER_ID.getKey()));

            setStockRoomId(savedInstanceState.getInt(IntentKey.KEY_STOCK_ID.getKey()));

            setCabinetId(savedInstanceState.getInt(IntentKey.KEY_CABINET_ID.getKey()));

        } else { // otherwise read the activity's intent extras

            final Bundle bundle = getActivity().getIntent().getExtras();

            if (bundle != null) {

                setAllStock(bundle.getBoolean(IntentKey.KEY_ALL_STOCK.getKey()));

                setMerchStock(bundle.getBoolean(IntentKey.KEY_MERCH_STOCK.getKey()));

                setShowInventory(bundle.getBoolean(IntentKey.KEY_SHOW_INVENTORY.getKey()));

                setSortable(bundle.getBoolean(IntentKey.KEY_SORTABLE.getKey()));

                setCustomerId(bundle.getInt(IntentKey.KEY_CUSTOMER_ID.getKey()));

                setStockRoomId(bundle.getInt(IntentKey.KEY_STOCK_ID.getKey()));

                setCabinetId(bundle.getInt(IntentKey.KEY_CABINET_ID.getKey()));
            }
        }

        // Must come after the flags are set, because initLayout reads isAllStock and isSortable.
        initLayout();
        Log.i("LOGLOG", "onViewCreated ---------------");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the flags and the three ids are stored here; the stock, cabinet and sort positions
        // are not.
        super.onSaveInstanceState(outState);
        outState.putBoolean(IntentKey.KEY_ALL_STOCK.getKey(), mAllStock);
        outState.putBoolean(IntentKey.KEY_MERCH_STOCK.getKey(), mMerchStock);
        outState.putBoolean(IntentKey.KEY_SHOW_INVENTORY.getKey(), mShowInventory);
        outState.putBoolean(IntentKey.KEY_SORTABLE.getKey(), mSortable);

        outState.putInt(IntentKey.KEY_CUSTOMER_ID.getKey(), getCustomerId());
        outState.putInt(IntentKey.KEY_STOCK_ID.getKey(), getStockRoomId());
        outState.putInt(IntentKey.KEY_CABINET_ID.getKey(), getCabinetId());
    }

    @Override
    public void onStart() {
        super.onStart();

        // presenter must already be set through setPresenter. The start call is skipped whenever
        // either a stock room or a cabinet is already present, so coming back to the foreground
        // does not reload.
        if (presenter.getStockRoom() == null && presenter.getCabinet() == null)
        presenter.start();

        Log.i("LOGLOG", "onStart ---------------");
    }

    @Override
    public void onStop() {
        super.onStop();

        /* when not in all-stock mode, save the latest stock and cabinet id */
        if (!isAllStock()) {
            presenter.setLatestStockId();
            presenter.setLatestCabinetId();
        }

        Log.i("LOGLOG", "onStop  ---------------");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Handles the three views wired in SearchMerchandiseFragment_ViewBinding, with each id opening
     * its own list dialog.
     */
    @OnClick({R.id.cl_stock, R.id.cl_cabinet, R.id.img_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_stock:

                showStockListDialog();
                break;
            case R.id.cl_cabinet:

                showCabinetListDialog();
                break;
            case R.id.img_sort:

                showSortListDialog();
                break;
        }
    }

    /**
     * getter & setter
     */
    @Override
    public int getCustomerId() {

        return mCustomerId;
    }

    public void setCustomerId(int mCustomerId) {

        this.mCustomerId = mCustomerId;
    }

    @Override
    public int getStockRoomId() {

        return mStockRoomId;
    }

    public void setStockRoomId(int stockRoomId) {

        this.mStockRoomId = stockRoomId;
    }

    @Override
    public int getCabinetId() {

        return mCabinetId;
    }

    public void setCabinetId(int cabinetId) {

        this.mCabinetId = cabinetId;
    }

    @Override
    public int getStockPosition() {

        return mStockPosition;
    }

    /**
     * Also called by the stock dialog's callbacks, both to apply a choice and to restore the
     * previous index on dismissal.
     */
    @Override
    public void setStockPosition(int mStockPosition) {

        this.mStockPosition = mStockPosition;
    }

    @Override
    public int getCabinetPosition() {

        return mCabinetPosition;
    }

    @Override
    public void setCabinetPosition(int mCabinetPosition) {

        this.mCabinetPosition = mCabinetPosition;
    }

    @Override
    public boolean isAllStock() {

        return mAllStock;
    }

    public void setAllStock(boolean mAllStock) {

        this.mAllStock = mAllStock;
    }

    @Override
    public boolean isMerchStock() {

        return mMerchStock;
    }

    public void setMerchStock(boolean mMerchStock) {

        this.mMerchStock = mMerchStock;
    }

    @Override
    public boolean isSortable() {

        return mSortable;
    }

    public void setSortable(boolean mSortable) {

        this.mSortable = mSortable;
    }

    @Override
    public boolean isShowInventory() {

        return mShowInventory;
    }

    public void setShowInventory(boolean mShowInventory) {

        this.mShowInventory = mShowInventory;
    }

    @Override
    public void setPresenter(SearchMerchandiseContract.Presenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Items already in the menu are cleared before this fragment's menu is inflated.
        menu.clear();
        inflater.inflate(R.menu.menu_search_merchandise, menu);

        // menuItem and searchView are kept in fields because collapseSearchView uses both later.
        menuItem = menu.findItem(R.id.search);
        searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setQueryHint(UApp.getResourceString(R.string.cpt_search_by_merchandise));

        search(searchView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.barcode:

                getBarcode();
                break;
            default:

                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Submitting returns false, which leaves the submit to SearchView's default handling. Every
     * text change is passed to the adapter's filter, and an empty query also triggers a full
     * refresh.
     */
    private void search(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Text changes that arrive before the adapter exists are consumed without
                // filtering anything.
                if (mAdapter != null) {
                    mAdapter.getFilter().filter(newText);

                    if (newText.isEmpty())
                        mAdapter.notifyDataSetChanged();
                }

                return true;
            }
        });
    }

    /**
     * Looks up the adapter position of the merchandise. A negative result means the merchandise is
     * not in the list, and nothing is updated.
     */
    @Override
    public void updateInventoryValues(int merchandiseId, String inventoryQuantity, String inventoryValue) {
        int position = mAdapter.getAdapterPositionFromMerchId(merchandiseId);

        if (position < 0) return;

        // findViewHolderForAdapterPosition returns null for rows that are not laid out, such as
        // rows scrolled off screen, and that null is passed on to the adapter unchanged.
        SearchMerchandiseAdapter.ViewHolder holder = (SearchMerchandiseAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        mAdapter.setInventoryValues(holder, merchandiseId, inventoryQuantity, inventoryValue);
    }

    @Override
    public void postStockMerchandiseInfo(StockMerchandiseInfo stockMerchandiseInfo) {

        // The info is posted before the activity finishes, so subscribers on the default EventBus
        // receive it as the screen closes.
        EventBus.getDefault().post(stockMerchandiseInfo);

        finishView();
    }

    /**
     * The adapter is created once, with the presenter and this view, and later calls reuse it.
     * Each call reloads its data from loadAdapterData.
     */
    public SearchMerchandiseAdapter getAdapterInstance() {

        if (mAdapter == null) mAdapter = new SearchMerchandiseAdapter(presenter, this);

        mAdapter.loadAdapterData();

        return mAdapter;
    }

    public void finishView() {
        getActivity().finish();
    }
}
