/*
 * Shows the images of one merchandise item as a list of cards, each loaded over HTTP from the
 * address getImageUrl builds from the server settings in UApp. The static showImage is shared:
 * onBindViewHolder uses it for each card and the gallery fragment uses it for its large view, so
 * both get the same progress handling and placeholders. A card click reports the holder's current
 * adapter position, which the listener uses as an index into the same image id list.
 */
package com.misavex.tadbirsoapp.ui.image_slider;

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

import java.util.List;

/**
 * The images of one merchandise item, fetched by image id from the business service port as the
 * prefactor article editor fetches them. A click hands the image's position to the listener.
 */
public class ImageGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the index of the clicked image in the id list given to the adapter.
     */
    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    private final int mMerchId;
    /**
     * Indexed by adapter position; its size is the item count.
     */
    private final List<Integer> mImageIds;
    private final OnImageClickListener mListener;

    public ImageGalleryAdapter(int merchId, List<Integer> imageIds, OnImageClickListener listener) {
        mMerchId = merchId;
        mImageIds = imageIds;
        mListener = listener;
    }

    /**
     * The authority, the server IP and the business service port, is used as already encoded,
     * while Uri.Builder encodes every query value. Port carries UApp.getPort, separate from the
     * port in the authority. Only MerchId and ImageId come from the arguments: for merchandise 12
     * and image 3 they read MerchId=12 and ImageId=3, and every other parameter comes from UApp,
     * AppConstants or a constant.
     */
    static String getImageUrl(int merchId, int imageId) {
        return new Uri.Builder().scheme("http")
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
                .appendQueryParameter("SysId", String.valueOf(SubsystemsId.INVENTORY_SYS.getValue()))
                .appendQueryParameter("FormId", String.valueOf(2))
                .appendQueryParameter("ImageId", String.valueOf(imageId))
                .appendQueryParameter("FPId", String.valueOf(UApp.getFPId()))
                .appendQueryParameter("ServiceKey", UApp.getApiKey())
                .appendQueryParameter("key", UApp.getApiKey())
                .toString();
    }

    /**
     * Loads one image into the view; the progress bar goes once it has arrived or failed.
     */
    static void showImage(ImageView imageView, ProgressBar progressBar, int merchId, int imageId) {
        // Shown before the request starts; either callback below hides it once the load has
        // succeeded or failed.
        progressBar.setVisibility(View.VISIBLE);
        // With the application context, Glide ties the request to the app's lifecycle, not to the
        // screen that shows it.
        Glide.with(UApp.getAppContext()).load(getImageUrl(merchId, imageId))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide go on and put the error drawable into the
                        // view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide put the loaded image into the view itself.
                        return false;
                    }
                })
                .apply(new RequestOptions().fitCenter()
                        .placeholder(R.drawable.ic_load_image).error(R.drawable.ic_load_image))
                .into(imageView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made; the views
        // are looked up on each bind instead of being held in fields.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.crd_merch_image, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        showImage(holder.itemView.findViewById(R.id.img_merch), holder.itemView.findViewById(R.id.prg_loading),
                mMerchId, mImageIds.get(position));
        // The position is read when the click happens, not captured at bind time, so it is the
        // item's position then.
        holder.itemView.setOnClickListener(v -> mListener.onImageClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mImageIds.size();
    }
}
