/*
 * Feeds a RecyclerView with merchandise rows; each row can expand into a panel showing the
 * description, the customer's sales price and discount, and inventory counts. The adapter keeps
 * the presenter's full list and a filtered list, which getItemCount and binding read. getFilter
 * replaces the filtered list through processFinish, and sortMerchandise reorders it. Expanded rows
 * are tracked in a SparseArray keyed by merchandise id, whose MerchandiseMoreInfo holds the values
 * fetched so far, so a recycled holder rebinds to the right state. Row listeners toggle that
 * panel, request inventory, open the image slider or hand the item to the presenter;
 * loadAdapterData must run before the list is shown.
 */
package com.misavex.tadbirsoapp.ui.search_merchandise;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misavex.helperlibrary.converter.DC;
import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.Merchandise;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.listener.DoubleResponseListener;
import com.misavex.tadbirsoapp.listener.StringListResponseListener;
import com.misavex.tadbirsoapp.ui.image_slider.ImageSlideActivity;
import com.misavex.tadbirsoapp.util.filter.AsyncMerchandiseFilter;
import com.misavex.tadbirsoapp.util.filter.AsyncResponse;
import com.misavex.tadbirsoapp.util.network.Connectivity;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class SearchMerchandiseAdapter
    extends RecyclerView.Adapter<SearchMerchandiseAdapter.ViewHolder>
    implements Filterable, AsyncResponse {

    /**
     * Values accepted by sortMerchandise; any other value makes it return false.
     */
    public final int SORT_BY_NAME = 0;
    public final int SORT_BY_CODE = 1;

    /**
     * List of merchandise.
     */
    private List<Merchandise> mMerchandiseList;
    /**
     * Filtered list of merchandise.
     */
    private List<Merchandise> mFilteredList;
    /**
     * A Map for merchandiseId and merchandiseMoreInfo expandable and dynamic layout values.
     * <br>more information of merchandise
     */
    private SparseArray<MerchandiseMoreInfo> mSparseMerchandiseIdAndMerchandiseMoreInfo;
    /**
     * Reference of adapter.
     */
    private SearchMerchandiseAdapter mSearchDialogAdapter = SearchMerchandiseAdapter.this;
    /**
     * Counts filter queries: each performFiltering call takes the next value, and an async result
     * is applied only if no newer query has started since. It is written on the Filter's worker
     * thread and read in the async callback.
     */
    private volatile int mFilterGeneration;
    /**
     * Presenter layer.
     */
    private SearchMerchandiseContract.Presenter mPresenter;
    /**
     * View layer.
     */
    private SearchMerchandiseContract.View mView;

    /**
     * Constructor
     */
    public SearchMerchandiseAdapter(SearchMerchandiseContract.Presenter presenter, SearchMerchandiseContract.View view) {
        mView = view;
        mPresenter = presenter;
    }

    /**
     * Load merchandise of presenter list.
     */
    private void getMerchandiseList() {
        // Both fields get what the presenter returns; if that is the same object each time, the
        // two fields share one list.
        mMerchandiseList = mPresenter.getMerchandiseList();
        mFilteredList = mPresenter.getMerchandiseList();
    }

    /**
     * Is the correspondence image mapping a merchandiseID exists?
     * <br/>Loading and displaying image.
     *
     * @param viewHolder onBindViewHolder viewHolder
     * @param merchId    merchandiseId
     */
    private void showImages(final ViewHolder viewHolder, int merchId) {
        // Cancels any earlier load into this recycled holder, so it cannot show the previous
        // item's picture.
        Glide.with(UApp.getAppContext()).clear(viewHolder.imgMerch);
        // Only ids in the presenter's image-id list request a thumbnail; all others get the
        // placeholder at once.
        if (contains(mPresenter.getMerchandiseIdesHaveImage(), merchId)) {
            mPresenter.loadThumbnailFormMerchandiseId(merchId, new StringListResponseListener() {
                @Override
                public void onSuccess(List<String> list) {
                    // The thumbnail arrives later; if the holder has been rebound to another item
                    // by then, the result is dropped so it cannot overwrite that item's image.
                    if (!isBoundTo(viewHolder, merchId))
                        return;
                    // The first string in the list is treated as Base64 image data, decoded to
                    // bytes and loaded as a bitmap.
                    Glide.with(UApp.getAppContext())
                            .asBitmap()
                            .load(Base64.decode(list.get(0), Base64.DEFAULT))
                            .into(viewHolder.imgMerch);
                }

                // On failure the placeholder is shown if the holder still shows this item.
                @Override
                public void onFailure() {
                    if (isBoundTo(viewHolder, merchId))
                        viewHolder.imgMerch.setImageResource(R.drawable.vector_drawable_no_photo);
                }
            });

        } else
            viewHolder.imgMerch.setImageResource(R.drawable.vector_drawable_no_photo);
    }

    /**
     * Does the holder still show the merchandise with this id?
     */
    private boolean isBoundTo(ViewHolder holder, int merchId) {
        // Example: a holder that requested id 42 at position 3, then was rebound so position 3 now
        // holds id 57, fails the id check. NO_POSITION, or a position past a now shorter filtered
        // list, also gives false.
        int pos = holder.getAdapterPosition();
        return pos != RecyclerView.NO_POSITION && pos < mFilteredList.size()
                && mFilteredList.get(pos).getId() == merchId;
    }

    /**
     * Binary search.
     */
    public boolean contains(final int[] array, final int key) {
        // Sorts the passed array in place, because binarySearch needs sorted input; a non-negative
        // index means the key was found. Each call sorts again.
        Arrays.sort(array);
        return Arrays.binarySearch(array, key) >= 0;
    }

    /**
     * Get adapter position from merchandiseId.
     */
    public int getAdapterPositionFromMerchId(final int merchandiseId) {

        // Returns the position last stored for an expanded item, or -1 when the id has no entry
        // (panel closed or never opened). The position is stored when the panel opens and again on
        // each bind.
        return mSparseMerchandiseIdAndMerchandiseMoreInfo
                .indexOfKey(merchandiseId) >= 0 ?
                mSparseMerchandiseIdAndMerchandiseMoreInfo
                        .get(merchandiseId)
                        .getAdapterPosition() : -1;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // performFiltering runs on the Filter's worker thread, not the main thread.
                String charString = charSequence.toString();

                // An empty query restores the full list; any other query starts
                // AsyncMerchandiseFilter, which delivers its result through processFinish.
                // A result that arrives after a newer query is dropped.
                final int generation = ++mFilterGeneration;
                if (!charString.isEmpty())
                    // run asynchronous merchandiseFilter in background.
                    new AsyncMerchandiseFilter(new AsyncResponse() {
                        @Override
                        public void processFinish(List filteredList) {
                            // Example: query "ab" takes generation 1 and "abc" takes 2; if the
                            // "ab" search finishes last, 1 != 2 and its result is ignored. An
                            // empty query also raises the counter, so a pending search cannot
                            // replace the restored full list.
                            if (generation == mFilterGeneration)
                                mSearchDialogAdapter.processFinish(filteredList);
                        }
                    }, mMerchandiseList, charString).execute();

                // Results never pass through FilterResults; publishResults restores the full
                // list for an empty query on the main thread.
                return null;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // publishResults still runs on the main thread even though performFiltering
                // returned null.
                if (charSequence.toString().isEmpty())
                    processFinish(mMerchandiseList);
            }
        };
    }

    @Override
    public int getItemCount() {
        // mFilteredList is null until loadAdapterData runs, so that call must come first.
        return mFilteredList.size();
    }

    /**
     * Load adapter data
     */
    public void loadAdapterData() {
        // Created once and kept across reloads, so open panels stay open after loadAdapterData is
        // called again.
        if (mSparseMerchandiseIdAndMerchandiseMoreInfo == null)
            mSparseMerchandiseIdAndMerchandiseMoreInfo = new SparseArray<>();
        getMerchandiseList();
    }

    @Override
    public void onBindViewHolder( @NonNull final ViewHolder holder, final int position) {

        // position indexes the filtered list, not the full one.
        Merchandise merchandise = mFilteredList.get(position);

        holder.tvName.setText(merchandise.getName());
        holder.tvCode.setText(merchandise.getCode());

        if (mSparseMerchandiseIdAndMerchandiseMoreInfo != null) {
            // Expanded state is looked up by merchandise id rather than by holder, because holders
            // are recycled. A holder last used for an open row is collapsed, and its inventory
            // views are reset, when it shows a closed one.
            if (mSparseMerchandiseIdAndMerchandiseMoreInfo.indexOfKey(merchandise.getId()) >= 0) {
                holder.explActions.expand();
                // updateData reads the stored info and fetches the price and discount when they
                // are not yet known.
                holder.updateData();
            } else {
                holder.explActions.collapse(false);
                holder.btnMore.setText(UApp.getResourceString(R.string.cpt_more_information));
                holder.tvInvTotal.setVisibility(View.VISIBLE);
                holder.tvInvStock.setVisibility(View.VISIBLE);
                holder.prgSyncInv.setVisibility(View.INVISIBLE);
            }
        }

        // When images are off, the ImageView was hidden at creation and no load is started.
        if (mPresenter.getStatusShowImage())
            showImages(holder, merchandise.getId());

        // New listeners are attached on each bind; each one reads the holder's adapter position at
        // click time, not the position passed to this bind.
        holder.clMerchandise.setOnClickListener(new clMerchandiseClickListener(holder));

        holder.clMore.setOnClickListener(new clMoreClickListener(holder));

        holder.btnSyncInv.setOnClickListener(new btnSyncInvClickListener(holder));

        holder.imgMerch.setOnClickListener(new imgMerchClickListener(holder));

        holder.clActions.setOnClickListener(v -> {
            // consume clicks on the empty area of the actions layout
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = layoutInflater.inflate(R.layout.crd_search_merchandise, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void processFinish(List filteredList) {
        // Replaces the list reference without copying and redraws every row; the raw List is
        // assumed to hold Merchandise.
        mFilteredList = filteredList;
        notifyDataSetChanged();
    }

    /**
     * Delete all items from mSparseMerchandiseIdAndMerchandiseMoreInfo SparseArray.
     */
    public void removeSparseMerchandiseIdAndMerchandiseMoreInfo() {
        // Needs loadAdapterData to have run first; rows show as collapsed only when they are next
        // bound.
        mSparseMerchandiseIdAndMerchandiseMoreInfo.clear();
    }

    /**
     * Set inventory values.
     */
    public void setInventoryValues(ViewHolder holder, int merchId,
                                   String invTotal, String invStock) {
        // Drops results for items whose panel was closed in the meantime.
        if (mSparseMerchandiseIdAndMerchandiseMoreInfo.indexOfKey(merchId) < 0)
            return;

        MerchandiseMoreInfo merchandiseMoreInfo
                                = mSparseMerchandiseIdAndMerchandiseMoreInfo.get(merchId);

        DecimalFormat decimalFormat = new DecimalFormat("#,###");

        try {
            // Example: if DC.FNumToENum yields "1,5", the comma becomes a dot and 1.5 parses as >
            // 0, so it turns green; "#,###" rounds half-even with no decimals and shows "2". A
            // value of 12345 shows as "12,345", and 0 or -3 is red.
            invTotal = DC.FNumToENum(invTotal).replace(',', '.');

            double invTotalDouble = Double.parseDouble(invTotal);

            if (invTotalDouble <= 0)
                merchandiseMoreInfo.setColorInvTotal(Color.RED);
            else
                merchandiseMoreInfo.setColorInvTotal(Color.GREEN);

            merchandiseMoreInfo.setInvTotal(decimalFormat.format(invTotalDouble));
        } catch (NumberFormatException e) {
            merchandiseMoreInfo.setColorInvTotal(Color.RED);
            merchandiseMoreInfo.setInvTotal(String.valueOf(0.0));
        }

        // Declared outside the try so the catch can show it; a failed parse leaves it at 0.0.
        double invStockDouble = 0.0;
        try {

            invStock = DC.FNumToENum(invStock).replace(',', '.');

            invStockDouble = Double.parseDouble(invStock);

            if (invStockDouble <= 0)
                merchandiseMoreInfo.setColorInvStock(Color.RED);
            else
                merchandiseMoreInfo.setColorInvStock(Color.GREEN);

            merchandiseMoreInfo.setInvStock(decimalFormat.format(invStockDouble));
        } catch (NumberFormatException e) {
            merchandiseMoreInfo.setColorInvStock(Color.RED);
            merchandiseMoreInfo.setInvStock(String.valueOf(invStockDouble));
        }

        // Hides the progress bar and shows the counts again, undoing what btnSyncInvClickListener
        // did.
        holder.tvInvTotal.setVisibility(View.VISIBLE);
        holder.tvInvStock.setVisibility(View.VISIBLE);
        holder.prgSyncInv.setVisibility(View.INVISIBLE);
        // The rebind makes updateData copy the new strings and colors into the text views.
        mSearchDialogAdapter.notifyItemChanged(holder.getAdapterPosition());

    }

    /**
     * Sort list of merchandises.
     * <br>[SORT_BY_NAME, SORT_BY_CODE]
     *
     * @param cursor int
     * @return Boolean
     */
    public boolean sortMerchandise(int cursor) {

        // A size difference means a filter is active; the filter is dropped, and mFilteredList
        // then refers to the mMerchandiseList object, so a sort by code reorders that list too.
        if (mMerchandiseList.size() != mFilteredList.size())
            mFilteredList = mMerchandiseList;

        if (cursor == SORT_BY_CODE) {
            // Codes are compared as strings, so "10" sorts before "9".
            Collections.sort(mFilteredList, (merchandise, merchandise1) -> merchandise.getCode().compareTo(merchandise1.getCode()));
            return true;
        } else if (cursor == SORT_BY_NAME) {
            // Name order is taken to be the order of the presenter's list as returned; no sort
            // happens here.
            mFilteredList = mPresenter.getMerchandiseList();
            return true;
        }

        // Tells the caller that the value matched neither sort constant.
        return false;
    }

    /**
     * ViewHolder class of recycler view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Image  view of merchandise.
         */
        @BindView(R.id.img_merch)
        ImageView imgMerch;
        /**
         * TextView of name.
         */
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;
        /**
         * TextView of code.
         */
        @BindView(R.id.tv_code)
        AppCompatTextView tvCode;
        /**
         * ConstraintLayout containing more btn.
         */
        @BindView(R.id.cl_more)
        ConstraintLayout clMore;
        /**
         * TextView of inventory total quantity.
         */
        @BindView(R.id.tv_inv_total)
        AppCompatTextView tvInvTotal;
        /**
         * TextView of inventory stock quantity.
         */
        @BindView(R.id.tv_inv_stock)
        AppCompatTextView tvInvStock;
        /**
         * ProgressBar synchronize inventory quantity.
         */
        @BindView(R.id.prg_sync_inv)
        ProgressBar prgSyncInv;
        /**
         * Button synchronize inventory quantity.
         */
        @BindView(R.id.btn_sync_inv)
        Button btnSyncInv;
        /**
         * ExpandableLayout contains view actions.
         */
        @BindView(R.id.expl_actions)
        ExpandableLayout explActions;
        /**
         * ConstraintLayout of actions btn.
         */
        @BindView(R.id.cl_actions)
        ConstraintLayout clActions;
        /**
         * ConstraintLayout of merchandise row.
         */
        @BindView(R.id.cl_merchandise)
        ConstraintLayout clMerchandise;
        /**
         * TextView of merchandiseSales price.
         */
        @BindView(R.id.tv_sales_price)
        AppCompatTextView tvSalesPrice;
        /**
         * TextView of merchandiseSales discount.
         */
        @BindView(R.id.tv_sales_discount)
        AppCompatTextView tvSalesDiscount;
        /**
         * TextView of merchandise description.
         */
        @BindView(R.id.tv_merchandise_desc)
        AppCompatTextView tvMerchandiseDesc;
        /**
         * AppCompatButton of action more.
         */
        @BindView(R.id.btn_more)
        AppCompatButton btnMore;

        /**
         * Constructor
         * <br>Binding view and initialize layout.
         *
         * @param itemView inflated merchandise row view
         */
        public ViewHolder(View itemView) {
            super(itemView);
            // Must bind first, because initLayout reads the bound fields.
            ButterKnife.bind(this, itemView);
            initLayout();
        }

        /**
         * Initialize visibility of the views of layout.
         */
        private void initLayout() {

            /* if isShowInventory is false hide view of merchandise inventory */
            if (!mView.isShowInventory())
                clMore.setVisibility(View.GONE);

            /* if statusShowImage is false hide image view of merchandise */
            if (!mPresenter.getStatusShowImage())
                imgMerch.setVisibility(View.GONE);

            /* collapse expandable layout */
            explActions.collapse(false);

            // Each holder starts with the counts shown and the progress bar hidden; the inventory
            // and image settings above are read only when the holder is created.
            tvInvTotal.setVisibility(View.VISIBLE);
            tvInvStock.setVisibility(View.VISIBLE);

            prgSyncInv.setVisibility(View.INVISIBLE);
        }

        private void updateData() {

            // Called from onBindViewHolder only after the id was found in the map, so the get
            // below returns an entry.
            Merchandise merchandise = mFilteredList.get(getAdapterPosition());

            MerchandiseMoreInfo merchandiseMoreInfo
                                    = mSparseMerchandiseIdAndMerchandiseMoreInfo.get(merchandise.getId());

            // Keeps the stored position current for getAdapterPositionFromMerchId.
            merchandiseMoreInfo.setAdapterPosition(getAdapterPosition());

            /* update merchandise description */
            merchandiseMoreInfo.setMerchDesc(merchandise.getMDesc());
            tvMerchandiseDesc.setText(merchandiseMoreInfo.getMerchDesc());

            /* update sales price */
            if (merchandiseMoreInfo.getSalesPrice() < 0)
                mPresenter.getCustomerSalesPrice(merchandise.getId(),
                        new DoubleResponseListener() {
                            // On success the value is stored in the info, so later binds skip the
                            // request; on failure -1 stays, and the next bind asks again.
                            @Override
                            public void onSuccess(double value) {
                                merchandiseMoreInfo.setSalesPrice(value);
                                tvSalesPrice.setText(String.valueOf(DC.dtostr(value)));
                            }

                            @Override
                            public void onFailure() {
                                tvSalesPrice.setText(UApp.getResourceString(R.string.cpt_three_dash));
                            }
                        });

            // The stored value is shown when present; otherwise the fetch above sets the text,
            // with three dashes on failure.
            else
                tvSalesPrice.setText(String.valueOf(DC.dtostr(merchandiseMoreInfo.getSalesPrice())));

            /* update sales discount */

            if (merchandiseMoreInfo.getSalesDiscount() < 0)
                mPresenter.getCustomerSalesDiscount(merchandise.getId(),
                        new DoubleResponseListener() {
                            // Same caching as the price: a stored discount of 0 or more skips the
                            // request.
                            @Override
                            public void onSuccess(double value) {
                                merchandiseMoreInfo.setSalesDiscount(value);
                                tvSalesDiscount.setText(String.valueOf(DC.dtostr(value)));
                            }

                            @Override
                            public void onFailure() {
                                tvSalesDiscount.setText(UApp.getResourceString(R.string.cpt_three_dash));
                            }
                        });

            else
                tvSalesDiscount.setText(String.valueOf(DC.dtostr(merchandiseMoreInfo.getSalesDiscount())));

            /* update inventory */

            tvInvTotal.setText(merchandiseMoreInfo.getInvTotal());

            // The color is red or green once setInventoryValues has run; until then it is the
            // default -1, which equals Color.WHITE.
            tvInvTotal.setTextColor(merchandiseMoreInfo.getColorInvTotal());

            tvInvStock.setText(merchandiseMoreInfo.getInvStock());

            tvInvStock.setTextColor(merchandiseMoreInfo.getColorInvStock());

            /* update btn text */
            btnMore.setText(UApp.getResourceString(R.string.cpt_close));
        }
    }

    /**
     * OnClickListener of item of merchandise.
     */
    public class clMerchandiseClickListener implements View.OnClickListener {

        ViewHolder holder;

        public clMerchandiseClickListener(ViewHolder holder) {
            this.holder = holder;
        }

        /**
         * Passes the item at the holder's current position to the presenter.
         */
        @Override
        public void onClick(View v) {
            if (!mView.isShowInventory()
                    || holder.tvInvStock.getText().toString().isEmpty()
                    || !holder.tvInvStock.getText().toString().isEmpty())
                 mPresenter.onGetMerchandise(mFilteredList.get(holder.getAdapterPosition()));
        }
    }

    /**
     * OnClickListener of more information of merchandise button.
     */
    public class clMoreClickListener implements View.OnClickListener {

        ViewHolder holder;

        public clMoreClickListener(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {

            // Toggles first and then reads the new state: opening adds a fresh entry with default
            // values, and closing deletes the entry, dropping any fetched price, discount and
            // inventory.
            holder.explActions.toggle();

            if (holder.explActions.isExpanded()) {
                MerchandiseMoreInfo merchandiseMoreInfo
                        = MerchandiseMoreInfo.getMerchandiseMoreInfoWithDefaultValue();
                // The default -1 price and discount mark values as not yet fetched, which
                // updateData tests with < 0.
                merchandiseMoreInfo.setAdapterPosition(holder.getAdapterPosition());

                /* insert new key-value pair into mSparseMerchandiseIdAndMerchandiseMoreInfo */
                mSparseMerchandiseIdAndMerchandiseMoreInfo
                        .append(mFilteredList.get(holder.getAdapterPosition()).getId(),
                                merchandiseMoreInfo);
            } else
                mSparseMerchandiseIdAndMerchandiseMoreInfo
                        .delete(mFilteredList.get(holder.getAdapterPosition()).getId());

            // The rebind runs updateData for a row just opened, or resets the views for a row just
            // closed.
            mSearchDialogAdapter.notifyItemChanged(holder.getAdapterPosition());
        }
    }

    /**
     * OnClickListener of synchronize inventory button.
     */
    public class btnSyncInvClickListener implements View.OnClickListener {

        ViewHolder holder;

        public btnSyncInvClickListener(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {

            // Without a connection only a snackbar appears, and the row's views stay as they are.
            if (!Connectivity.isConnectedOrConnecting(UApp.getAppContext())) {
                mView.showSnackMessage(ResponseType.ERR_CLIENT_NO_CONNECTION);
            } else {
                // The counts stay hidden and the progress bar visible until setInventoryValues, or
                // a rebind of a closed row, restores them.
                holder.tvInvTotal.setVisibility(View.INVISIBLE);
                holder.tvInvStock.setVisibility(View.INVISIBLE);

                // The request uses today's date as both bounds and -1 as the stock id; no result
                // comes back through this method.
                holder.prgSyncInv.setVisibility(View.VISIBLE);

                /* get merchandise inventory */
                mPresenter.getMerchInventory(mFilteredList.get(holder.getAdapterPosition()).getId(),
                        CalenderManager.getCurrentDate(),
                        CalenderManager.getCurrentDate(),
                        -1);
            }
        }
    }

    /**
     * OnClickListener of merchandise image.
     */
    public class imgMerchClickListener implements View.OnClickListener {

        ViewHolder holder;

        public imgMerchClickListener(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {

            // Opens the slider only for ids in the presenter's image list, passing the merchandise
            // id under "image_id".
            if (contains(mPresenter.getMerchandiseIdesHaveImage(), mFilteredList.get(holder.getAdapterPosition()).getId())) {
                Intent intent = new Intent(UApp.getCurrentActivity(), ImageSlideActivity.class);

                final Bundle bundle = new Bundle();
                bundle.putInt("image_id", mFilteredList.get(holder.getAdapterPosition()).getId());

                intent.putExtras(bundle);

                // Starts the activity from the app's current activity rather than from the row's
                // context.
                UApp.getCurrentActivity().startActivity(intent);
            }
        }
    }

    /**
     * Helper POJO class
     * <br> contains dynamic values of onBindViewHolder methods.
     */
    public static class MerchandiseMoreInfo {

        /**
         * Adapter item position.
         */
        int adapterPosition;
        /**
         * Merchandise description.
         */
        String merchDesc;
        /**
         * Value of inventory total quantity.
         */
        String invTotal;
        /**
         * Color of inventory total quantity.
         */
        int colorInvTotal;
        /**
         * Value of inventory stock quantity.
         */
        String invStock;
        /**
         * Color of inventory stock quantity.
         */
        int colorInvStock;
        /**
         * Value of merchandise sales price.
         */
        double salesPrice;
        /**
         * Value of merchandise sales discount.
         */
        double salesDiscount;

        /**
         * Getter
         * <br>
         * <br> return MerchandiseMoreInfo with default value.
         *
         * @return MerchandiseMoreInfo
         */
        public static MerchandiseMoreInfo getMerchandiseMoreInfoWithDefaultValue() {
            // -1 for price and discount means not yet fetched; empty strings show a blank
            // description and blank inventory; -1 as a color equals Color.WHITE. The position is
            // -1 until the caller sets it.
            MerchandiseMoreInfo merchandiseMoreInfo = new MerchandiseMoreInfo();

            merchandiseMoreInfo.setAdapterPosition(-1);
            merchandiseMoreInfo.setInvTotal("");
            merchandiseMoreInfo.setInvStock("");
            merchandiseMoreInfo.setSalesPrice(-1);
            merchandiseMoreInfo.setSalesDiscount(-1);
            merchandiseMoreInfo.setMerchDesc("");
            merchandiseMoreInfo.setColorInvTotal(-1);
            merchandiseMoreInfo.setColorInvStock(-1);

            return merchandiseMoreInfo;
        }

        /**
         * Getter
         */
        public int getAdapterPosition() {
            return adapterPosition;
        }

        /**
         * Getter
         */
        public int getColorInvStock() {
            return colorInvStock;
        }

        /**
         * Getter
         */
        public int getColorInvTotal() {
            return colorInvTotal;
        }

        /**
         * Getter
         */
        public String getInvStock() {
            return invStock;
        }

        /**
         * Getter
         */
        public String getInvTotal() {
            return invTotal;
        }

        /**
         * Getter
         */
        public String getMerchDesc() {
            return merchDesc;
        }

        /**
         * Getter
         */
        public double getSalesDiscount() {
            return salesDiscount;
        }

        /**
         * Getter
         */
        public double getSalesPrice() {
            return salesPrice;
        }

        /**
         * Setter
         */
        public void setAdapterPosition(int adapterPosition) {
            this.adapterPosition = adapterPosition;
        }

        /**
         * Setter
         */
        public void setColorInvStock(int colorInventoryStock) {
            this.colorInvStock = colorInventoryStock;
        }

        /**
         * Setter
         */
        public void setColorInvTotal(int colorInvTotal) {
            this.colorInvTotal = colorInvTotal;
        }

        /**
         * Setter
         */
        public void setInvStock(String invStock) {
            this.invStock = invStock;
        }

        /**
         * Setter
         */
        public void setInvTotal(String invTotal) {
            this.invTotal = invTotal;
        }

        /**
         * Setter
         */
        public void setMerchDesc(String merchDesc) {
            this.merchDesc = merchDesc;
        }

        /**
         * Setter
         */
        public void setSalesDiscount(double salesDiscount) {
            this.salesDiscount = salesDiscount;
        }

        /**
         * Setter
         */
        public void setSalesPrice(double salesPrice) {
            this.salesPrice = salesPrice;
        }
    }

}
