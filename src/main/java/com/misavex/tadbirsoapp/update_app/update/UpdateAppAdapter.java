/*
 * RecyclerView adapter that shows the new version's screenshot URLs, taken from the presenter's
 * VersionInfo. loadAdapterData must run before the list is shown, because it fills the URL list
 * that getItemCount and onBindViewHolder read. Each row starts with a visible spinner, which
 * Glide's listener hides once the image loads or fails.
 */
package com.misavex.tadbirsoapp.update_app.update;

import android.graphics.drawable.Drawable;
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
import com.misavex.tadbirsoapp.framework.app.UApp;

import java.util.ArrayList;
import java.util.List;

public class UpdateAppAdapter extends RecyclerView.Adapter<UpdateAppAdapter.ViewHolder> {
    /**
     * Stays null until loadAdapterData runs; getItemCount would throw before then.
     */
    private List<String> mImageUrl;
    private UpdateAppContract.Presenter mPresenter;

    /**
     * constructor UpdateAppAdapter
     * @param presenter UpdateAppContract.Presenter
     * @param view UpdateAppContract.View
     */
    UpdateAppAdapter(@NonNull UpdateAppContract.Presenter presenter, UpdateAppContract.View view) {
        this.mPresenter = presenter;
    }

    private void getImagesList() {
        // A null URL list from VersionInfo becomes an empty list, so the adapter shows no rows
        // instead of failing.
        this.mImageUrl = mPresenter.getVersionInfo().getImgURL() == null ? new ArrayList<>() : mPresenter.getVersionInfo().getImgURL();
    }

    /**
     * Inner, not static, so each holder also refers to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_app)
        ImageView imgApp;
        @BindView(R.id.prg_loading)
        ProgressBar prgLoading;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding has to happen before initLayout, because imgApp and prgLoading are null
            // until it does.
            ButterKnife.bind(this, itemView);
            initLayout();
        }

        private void initLayout() {
            // The spinner is shown again each time a holder is created; only the Glide callbacks
            // hide it.
            prgLoading.setVisibility(View.VISIBLE);
            imgApp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mImageUrl.size();
    }

    /**
     * load data in adapter
     *
     */
    public void loadAdapterData() { getImagesList(); }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A URL can be used only after its backslashes are swapped for forward slashes below, so
        // "img\a.png" loads as "img/a.png".
        String url = mImageUrl.get(position);

        // The same drawable serves as both placeholder and error image, so a failed load looks
        // like one that is still loading, apart from the hidden spinner.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_load_image)
                .error(R.drawable.ic_load_image);

        // Using the application context ties the request to the app's lifetime rather than to a
        // screen.
        Glide.with(UApp.getAppContext())
                .load((url.replace("\\", "/")))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.prgLoading.setVisibility(View.GONE);
                        // Returning false lets Glide still apply the error drawable after the
                        // spinner is hidden.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.prgLoading.setVisibility(View.GONE);
                        // Returning false lets Glide put the loaded drawable into imgApp itself.
                        return false;
                    }
                })
                .apply(requestOptions)
                .into(holder.imgApp);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.crd_new_version_image,parent,false);
        return new ViewHolder(holderView);
    }
}
