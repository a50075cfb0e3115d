/*
 * Shows a merchandise article's images as a list of cards and loads each one over HTTP with Glide.
 * The presenter supplies the image id list and the article. loadAdapterData must copy that list
 * into mImageIds before rows are bound, because the URL builder and the click handler read the
 * copy while getItemCount reads the presenter directly. Each bound card starts an image request
 * into its ImageView and opens the gallery when tapped, recording the tapped position so the view
 * can read it back through getItemPosition.
 */
package com.misavex.tadbirsoapp.ui.merchandise.merchandise_sparticle_edit;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.SubsystemsId;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.util.app.AppConstants;
import com.misavex.tadbirsoapp.util.network.Connectivity;

import java.util.ArrayList;

public class MerchandiseSPArticleEditAdapter
        extends RecyclerView.Adapter<MerchandiseSPArticleEditAdapter.ViewHolder> {

    private MerchandiseSPArticleEditContract.View mView;
    private MerchandiseSPArticleEditContract.Presenter mPresenter;

    /**
     * Cached copy of the presenter's image ids, indexed by row position; it stays null until
     * loadAdapterData runs.
     */
    private ArrayList<Integer> mImageIds;
    /**
     * Position of the card last tapped to open the gallery; it stays 0 until a tap happens.
     */
    private int itemPosition;

    MerchandiseSPArticleEditAdapter(MerchandiseSPArticleEditContract.View view,
                                      MerchandiseSPArticleEditContract.Presenter presenter) {
        this.mView = view;
        this.mPresenter = presenter;
    }

    private ArrayList<Integer> getImageIds() {
        return mImageIds;
    }

    /**
     * Builds the request URL for the image at imgIdIndex of the cached list, or returns null when
     * the device has no connection or the presenter has images turned off.
     */
    private String getImageUrl(int merchId, int imgIdIndex) {

        boolean isConnected = Connectivity.isConnectedOrConnecting(UApp.getAppContext());

        String url = null;

        if (isConnected && mPresenter.isShowImages()) {

            Uri.Builder builder = new Uri.Builder();

            // Host and port go in as an encoded authority so the colon is kept as written; the
            // server address, port, database and API key also travel as query parameters. For row
            // 2 the ImageId parameter is the third id in mImageIds.
            builder.scheme("http")

                    .encodedAuthority(UApp.getIPServer() + ":" + UApp.getBusinessServicePort())
                    .appendPath("AppEntity")
                    .appendPath("getImageByImageId")
                    .appendQueryParameter("IP", UApp.getIPServer())
                    .appendQueryParameter("Port", UApp.getPort())
                    .appendQueryParameter("dbName", UApp.getDatabaseName())
                    .appendQueryParameter("Version", AppConstants.getServiceVersion())
                    .appendQueryParameter("Group", "Inventory")
                    .appendQueryParameter("Entity", "Image")
                    .appendQueryParameter("Function", "getImageByImageId")
                    .appendQueryParameter("MerchId", String.valueOf(merchId))
                    .appendQueryParameter("SysId",
                            String.valueOf(SubsystemsId.INVENTORY_SYS.getValue()))

                    .appendQueryParameter("FormId", String.valueOf(2))
                    .appendQueryParameter("ImageId",
                            String.valueOf(getImageIds().get(imgIdIndex)))

                    .appendQueryParameter("FPId", String.valueOf(UApp.getFPId()))
                    .appendQueryParameter("ServiceKey", UApp.getApiKey())
                    .appendQueryParameter("key", UApp.getApiKey())
            ;

            url = builder.toString();
        }

        return url;

    }

    private void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    private void showImages(ImageView imgMerchandise, ProgressBar prgLoading, int merchId,
                            int imgIdIndex){

        // The same drawable serves as the placeholder while loading and as the error image, so a
        // failed load leaves the load icon showing.
        RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.ic_load_image)
                .error(R.drawable.ic_load_image);

        Glide.with(UApp.getAppContext()).load(getImageUrl(merchId, imgIdIndex))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {

                        // Hiding the spinner on failure as well as on success keeps it from
                        // spinning forever; returning false lets Glide still apply the error
                        // drawable.
                        prgLoading.setVisibility(View.GONE);

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {

                        // Returning false lets Glide put the drawable into the ImageView itself.
                        prgLoading.setVisibility(View.GONE);

                        return false;
                    }
                })
                .apply(requestOptions).into(imgMerchandise);
    }

    int getItemPosition() {
        return itemPosition;
    }

    @Override
    public int getItemCount() {
        // Counts from the presenter's live list rather than the cached copy, so the two must agree
        // once loadAdapterData has run.
        return mPresenter.getImageIds().size();
    }

    public void loadAdapterData() {
        mImageIds = mPresenter.getImageIds();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The row position doubles as the index into the image id list.
        showImages(holder.imgMerchandise, holder.prgLoading,
                mPresenter.getSPArticle().getMerchandiseId(), position);

        holder.imgMerchandise.setOnClickListener(v -> {

            // With an empty id list the tap does nothing.
            if (getImageIds().size() != 0) {

                mView.callImageGallery(mPresenter.getSPArticle().getMerchandiseId(),
                        getImageIds(), position);

                // Saved after the gallery call, so getItemPosition reports this row.
                setItemPosition(position);

            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.crd_merch_image, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_merch)
        ImageView imgMerchandise;

        @BindView(R.id.prg_loading)
        ProgressBar prgLoading;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            initLayout();
        }

        private void initLayout() {

            // The spinner starts visible for a new holder; the Glide listener hides it once the
            // first load ends.
            prgLoading.setVisibility(View.VISIBLE);
            imgMerchandise.setVisibility(View.VISIBLE);
        }
    }
}
