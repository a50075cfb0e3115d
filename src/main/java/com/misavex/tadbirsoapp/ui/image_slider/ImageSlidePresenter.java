/*
 * start asks the view for the merchandise id and loads its images. The repository callback decodes
 * each Base64 string into bytes, stores them in mImages and asks the view to redraw, and the view
 * reads that same list back through getImages.
 */
package com.misavex.tadbirsoapp.ui.image_slider;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.repository.ImageRepository;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the synced images of one merchandise item from the local database.
 */
public class ImageSlidePresenter extends UPresenter implements ImageSlideContract.Presenter {

    private final ImageSlideContract.View mView;
    private final ArrayList<byte[]> mImages = new ArrayList<>();

    /**
     * Registering with the view here is how the view gets its presenter; create only returns it.
     */
    private ImageSlidePresenter(@NonNull ImageSlideContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    static ImageSlideContract.Presenter create(@NonNull ImageSlideContract.View view) {
        return new ImageSlidePresenter(view);
    }

    @Override
    public void start() {
        loadImages(mView.getMerchId());
    }

    @Override
    public void destroy() {
    }

    /**
     * articleId is the merchandise id the images belong to.
     */
    @Override
    public void loadImages(int articleId) {
        getDBComponent().imageRepository().getImageDataByObjectId(articleId, new ImageRepository.GetImagesCallback() {
            @Override
            public void onImagesLoaded(List<String> images) {
                // Cleared first, so a second load replaces the images instead of adding to them.
                mImages.clear();
                for (String image : images)
                    mImages.add(Base64.decode(image, Base64.DEFAULT));
                mView.updateView();
            }

            @Override
            public void onDataNotAvailable() {
            }
        });
    }

    @Override
    public ArrayList<byte[]> getImages() {
        return mImages;
    }
}
