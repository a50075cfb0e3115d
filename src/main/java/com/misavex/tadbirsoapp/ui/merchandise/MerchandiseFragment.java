/*
 * Lets the user pick a merchandise for a sales order or prefactor article. It reads its options
 * from the activity's extras, creates the presenter and shows the presenter's list through
 * MerchandiseAdapter. updateView loads the adapter from the presenter and names the chosen stock
 * and cabinet, while the stock, cabinet and sort dialogs pass each pick on to the presenter or the
 * adapter. postStockMerchandiseInfo writes a picked merchandise into the activity's intent and
 * navigates to the article editor that matches the document type.
 */
package com.misavex.tadbirsoapp.ui.merchandise;

import android.os.Bundle;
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
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misavex.helperlibrary.dialog.material_dialog.listener.SelectItemResponseListener;
import com.misavex.helperlibrary.dialog.material_dialog.manager.MDialogManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.sub_model.MerchInfo;
import com.misavex.tadbirsoapp.data.model.sub_model.StockMerchandiseInfo;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.ui.search_merchandise.SearchMerchandiseContract;
import com.misavex.tadbirsoapp.ui.search_merchandise.SearchMerchandisePresenter;

import java.io.Serializable;
import java.util.List;

/**
 * The merchandise list of MerchandiseActivity, with stock and cabinet pickers, a sort picker and a
 * search box. Its flags come from the activity's extras; the document under KEY_OBJECT (a sales
 * order or a prefactor) gives the customer and the article editor that a picked merchandise opens.
 * The pick reaches the editor as a MerchInfo under KEY_MERCH_INFO in the activity's intent.
 */
public class MerchandiseFragment extends UFragment implements SearchMerchandiseContract.View {

    /**
     * Bound in onCreateView; clicks on cl_stock, cl_cabinet and img_sort go to onViewClicked.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_stock_title)
    AppCompatTextView tvStockTitle;
    @BindView(R.id.tv_stock)
    AppCompatTextView tvStock;
    @BindView(R.id.tv_cabinet_title)
    AppCompatTextView tvCabinetTitle;
    @BindView(R.id.tv_cabinet)
    AppCompatTextView tvCabinet;
    @BindView(R.id.cl_stock)
    ConstraintLayout clStock;
    @BindView(R.id.cl_cabinet)
    ConstraintLayout clCabinet;
    @BindView(R.id.img_sort)
    ImageView imgSort;

    /**
     * Assigned only through setPresenter, so onCreateView relies on the presenter's constructor
     * having called it before the adapter is made.
     */
    private SearchMerchandiseContract.Presenter mPresenter;
    private MerchandiseAdapter mAdapter;
    /**
     * Both stay null until the options menu is created, which is why collapseSearchView checks
     * them.
     */
    private MenuItem mSearchItem;
    private SearchView mSearchView;

    /**
     * Read from the activity's extras; a missing key, or missing extras, leaves a flag false.
     */
    private boolean mAllStock, mMerchStock, mShowInventory, mSortable;

    /**
     * The ids come from the extras and default to 0; the positions index the presenter's stock and
     * cabinet name lists, start at 0 and are read by updateView.
     */
    private int mCustomerId, mStockRoomId, mCabinetId,
            mStockPosition, mCabinetPosition, mSortPosition;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_merchandise, container, false);
        ButterKnife.bind(this, view);

        // Needs the fragment attached to its activity; the options are the activity's launch
        // extras, not fragment arguments.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            mAllStock = bundle.getBoolean(IntentKey.KEY_ALL_STOCK.getKey());
            mMerchStock = bundle.getBoolean(IntentKey.KEY_MERCH_STOCK.getKey());
            mShowInventory = bundle.getBoolean(IntentKey.KEY_SHOW_INVENTORY.getKey());
            mSortable = bundle.getBoolean(IntentKey.KEY_SORTABLE.getKey());
            mStockRoomId = bundle.getInt(IntentKey.KEY_STOCK_ID.getKey());
            mCabinetId = bundle.getInt(IntentKey.KEY_CABINET_ID.getKey());

            // A document that is neither a SalesOrder nor an SPFactor, null included, leaves
            // mCustomerId at 0.
            Serializable document = bundle.getSerializable(IntentKey.KEY_OBJECT.getKey());
            if (document instanceof SalesOrder)
                mCustomerId = ((SalesOrder) document).getCustomerId();
            else if (document instanceof SPFactor)
                mCustomerId = ((SPFactor) document).getCustomerId();
        }

        // The new presenter is not kept here; mPresenter is set only if its constructor calls
        // setPresenter, and the next line hands mPresenter to the adapter.
        new SearchMerchandisePresenter(this);
        mAdapter = new MerchandiseAdapter(mPresenter, this);

        // Runs after the adapter exists, since initLayout attaches it to recyclerView.
        initLayout();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // A stock room or cabinet already chosen means the list is loaded; coming back keeps it.
        if (mPresenter.getStockRoom() == null && mPresenter.getCabinet() == null)
            mPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Remembers the chosen stock room and cabinet through the presenter, only outside
        // all-stock mode and only once both have been chosen.
        if (!isAllStock() && mPresenter.getStockRoom() != null && mPresenter.getCabinet() != null) {
            mPresenter.setLatestStockId();
            mPresenter.setLatestCabinetId();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so the presenter is released last.
        mPresenter.destroy();
    }

    @Override
    public void setPresenter(SearchMerchandiseContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean initData() {
        return true;
    }

    @Override
    public boolean initLayout() {
        // Lets onCreateOptionsMenu run so that the search box appears.
        setHasOptionsMenu(true);
        // An article editor shown before this list puts its own title up.
        getActivity().setTitle(R.string.cpt_search_merchandise);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);

        // In all-stock mode there is no stock or cabinet to choose.
        if (isAllStock()) {
            clStock.setEnabled(false);
            clCabinet.setEnabled(false);
        } else {
            // Placeholders shown until updateView writes the chosen names.
            tvStock.setText(UApp.getResourceString(R.string.cpt_three_dash));
            tvCabinet.setText(UApp.getResourceString(R.string.cpt_three_dash));
        }

        // Without KEY_SORTABLE the sort icon takes no clicks, so the sort dialog cannot open.
        if (!isSortable())
            imgSort.setEnabled(false);

        return true;
    }

    @Override
    public boolean updateView() {
        // Replaces the shown rows with the presenter's whole list, so any filter or sort on screen
        // is dropped; the search box is collapsed to match.
        mAdapter.loadAdapterData();

        collapseSearchView();

        // The name list must hold an item at the stored position; for example, stock position 2
        // needs at least three names, or get throws.
        tvStock.setText(isAllStock() ?
                UApp.getResourceString(R.string.cpt_all_stock) :
                mPresenter.getStockNameList().get(getStockPosition()));
        tvCabinet.setText(isAllStock() ?
                UApp.getResourceString(R.string.cpt_all_cabinet) :
                mPresenter.getCabinetNameList().get(getCabinetPosition()));

        return true;
    }

    @Override
    public boolean updateModel() {
        return false;
    }

    @Override
    public boolean validData(boolean showMessage) {
        return true;
    }

    private void collapseSearchView() {
        // Does nothing before the menu exists or while the box is already closed.
        if (mSearchView != null && !mSearchView.isIconified()) {
            // setIconified(true) closes the box, and collapsing the menu item also removes its
            // expanded action view.
            mSearchView.setIconified(true);
            mSearchItem.collapseActionView();
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Drops items already in the menu so that only this fragment's menu is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_search_merchandise, menu);

        mSearchItem = menu.findItem(R.id.search);
        mSearchView = (SearchView) mSearchItem.getActionView();
        mSearchView.setQueryHint(UApp.getResourceString(R.string.cpt_search_by_merchandise));
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; filtering has
                // already run on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke starts a new filter; the adapter keeps only the latest answer,
                // and clearing the text shows the whole list at once.
                mAdapter.filter(newText);
                return true;
            }
        });
    }

    @OnClick({R.id.cl_stock, R.id.cl_cabinet, R.id.img_sort})
    public void onViewClicked(View view) {
        // One handler serves the three clickable views named in @OnClick.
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

    private void showStockListDialog() {
        // The dialog opens on the current stock position and reports the pick with its index.
        MDialogManager.basicListDialog(UApp.getAppContext(), getActivity(), mPresenter.getStockNameList(),
                UApp.getResourceString(R.string.cpt_stock_name), getStockPosition(),
                new SelectItemResponseListener() {
                    @Override
                    public void onDisAgree() {
                    }

                    @Override
                    public void onItemSelected(String item, int position) {
                        setStockPosition(position);
                        // A cabinet chosen under the previous stock room does not carry over.
                        setCabinetPosition(0);
                        mPresenter.onChangeStock(position);
                        // The label is set from the picked item itself rather than from the
                        // presenter's list.
                        tvStock.setText(item);
                    }
                });
    }

    private void showCabinetListDialog() {
        // Opens on the current cabinet position; the presenter supplies the names.
        MDialogManager.basicListDialog(UApp.getAppContext(), getActivity(), mPresenter.getCabinetNameList(),
                UApp.getResourceString(R.string.cpt_cabinet_name), getCabinetPosition(),
                new SelectItemResponseListener() {
                    @Override
                    public void onDisAgree() {
                    }

                    @Override
                    public void onItemSelected(String item, int position) {
                        // Only the cabinet changes; the stock position is kept.
                        setCabinetPosition(position);
                        mPresenter.onChangeCabinet(position);
                        tvCabinet.setText(item);
                    }
                });
    }

    private void showSortListDialog() {
        // The sort options come from the presenter, and their positions match MerchandiseAdapter's
        // SORT_BY_NAME 0 and SORT_BY_CODE 1.
        MDialogManager.basicListDialog(UApp.getAppContext(), getActivity(), mPresenter.getSortList(),
                UApp.getResourceString(R.string.cpt_sort_by), mSortPosition,
                new SelectItemResponseListener() {
                    @Override
                    public void onDisAgree() {
                    }

                    @Override
                    public void onItemSelected(String item, int position) {
                        // Picking the sort already in use does nothing; otherwise the search is
                        // collapsed before sorting, so moving from position 0 to 1 shows the whole
                        // list ordered by code.
                        if (position != mSortPosition) {
                            collapseSearchView();
                            mSortPosition = position;
                            mAdapter.sortMerchandise(position);
                        }
                    }
                });
    }

    @Override
    public void updateInventoryValues(int merchandiseId, String inventoryTotal, String inventoryStock) {
        // Only a row on screen shows the answer.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            MerchandiseViewHolder holder =
                    (MerchandiseViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            // Every visible holder with that id is updated; rows bound to other merchandise keep
            // their values.
            if (holder.getMerchandiseId() == merchandiseId)
                holder.setInventoryValues(inventoryTotal, inventoryStock);
        }
    }

    /**
     * Hands the picked merchandise, with the stock room and cabinet chosen here, to the article
     * editor of the document being written.
     */
    @Override
    public void postStockMerchandiseInfo(StockMerchandiseInfo info) {
        // Copies the merchandise, stock and cabinet fields of info one by one into the MerchInfo
        // the editor reads.
        MerchInfo merchInfo = new MerchInfo();
        merchInfo.setMerchId(info.getMerch_Id());
        merchInfo.setMerchCode(info.getMerch_Code());
        merchInfo.setMerchName(info.getMerch_Name());
        merchInfo.setMerchUnitId(info.getMerch_UnitId());
        merchInfo.setMerchUnitName(info.getMerch_UnitName());
        merchInfo.setStockId(info.getStock_Id());
        merchInfo.setStockCode(info.getStock_Code());
        merchInfo.setStockName(info.getStock_Name());
        merchInfo.setStockAccountId(info.getStock_AccountId());
        merchInfo.setStockFAccId(info.getStock_FAccId());
        merchInfo.setStockCCId(info.getStock_CCId());
        merchInfo.setStockPrjId(info.getStock_PrjId());
        merchInfo.setCabinetId(info.getCabinet_Id());
        merchInfo.setCabinetCode(info.getCabinet_Code());
        merchInfo.setCabinetName(info.getCabinet_Name());

        // A new pick starts a new article, whatever one was under way before.
        getActivity().getIntent().putExtra(IntentKey.KEY_MERCH_INFO.getKey(), merchInfo)
                .removeExtra(IntentKey.KEY_OBJECT_ARTICLE.getKey());

        // Chooses the editor by the document's type: an SPFactor goes to the SP article editor,
        // and anything else, including a missing document, goes to the SO one.
        if (getActivity().getIntent().getSerializableExtra(IntentKey.KEY_OBJECT.getKey()) instanceof SPFactor)
            NavHostFragment.findNavController(this).navigate(
                    MerchandiseFragmentDirections.actionMerchandiseFragmentToMerchandiseSPArticleEditFragment());
        else
            NavHostFragment.findNavController(this).navigate(
                    MerchandiseFragmentDirections.actionMerchandiseFragmentToMerchandiseSOArticleEditFragment());
    }

    /**
     * The view contract exposes these flags; each returns what onCreateView took from the extras,
     * and MerchandiseViewHolder reads isShowInventory.
     */
    @Override
    public boolean isMerchStock() {
        return mMerchStock;
    }

    @Override
    public boolean isSortable() {
        return mSortable;
    }

    @Override
    public boolean isAllStock() {
        return mAllStock;
    }

    @Override
    public boolean isShowInventory() {
        return mShowInventory;
    }

    @Override
    public int getStockRoomId() {
        return mStockRoomId;
    }

    /**
     * Also settable from outside through the contract; the dialogs use the setters too.
     */
    @Override
    public int getCabinetPosition() {
        return mCabinetPosition;
    }

    @Override
    public void setCabinetPosition(int cabinetPosition) {
        mCabinetPosition = cabinetPosition;
    }

    @Override
    public int getStockPosition() {
        return mStockPosition;
    }

    @Override
    public void setStockPosition(int stockPosition) {
        mStockPosition = stockPosition;
    }

    /**
     * 0 when the extras held no SalesOrder or SPFactor.
     */
    @Override
    public int getCustomerId() {
        return mCustomerId;
    }

    @Override
    public int getCabinetId() {
        return mCabinetId;
    }
}
