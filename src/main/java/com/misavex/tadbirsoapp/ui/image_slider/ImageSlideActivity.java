/*
 * Sets up the pager first, then creates the presenter, which loads the merchandise item's images
 * from the local database and calls updateView once they are decoded. updateView puts a pager
 * adapter over the presenter's image list, one zoomable PhotoView per page.
 */
package com.misavex.tadbirsoapp.ui.image_slider;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;

import java.util.List;

/**
 * Shows a merchandise item's images, one page each. The merchandise id comes in the "image_id"
 * extra, as SearchMerchandiseAdapter passes it.
 */
public class ImageSlideActivity extends UAppCompatActivity implements ImageSlideContract.View {

    private ImageSlideContract.Presenter mPresenter;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new ActivityViewBuilder(this)
                .requestFeatures()
                .noTitlebar()
                .noActionbar()
                .contentView(R.layout.activity_image_slide)
                .build();

        // The pager must be found before the presenter starts, because updateView, which the load
        // callback calls, sets its adapter on it.
        initLayout();
        // The returned presenter is not kept here; its constructor passes it to setPresenter,
        // which fills mPresenter before start is called.
        ImageSlidePresenter.create(this);
        mPresenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    public int getMerchId() {
        // Gives 0 when the extra is missing.
        return getIntent().getIntExtra("image_id", 0);
    }

    @Override
    public void setPresenter(ImageSlideContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean initData() {
        return false;
    }

    @Override
    public boolean initLayout() {
        mViewPager = findViewById(R.id.view_pager);
        return true;
    }

    @Override
    public boolean updateView() {
        // This is the presenter's own list, not a copy, so the pages read whatever it holds.
        final List<byte[]> images = mPresenter.getImages();
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so identity is the
                // whole test.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext());
                byte[] image = images.get(position);
                // Each page decodes its bytes when it is created; BitmapFactory returns null for
                // bytes it cannot decode, which leaves that page blank.
                photoView.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages that leave the pager's kept range are removed from the container.
                container.removeView((View) object);
            }
        });
        return true;
    }

    @Override
    public boolean updateModel() {
        return false;
    }

    @Override
    public boolean validData(boolean flag) {
        return false;
    }
}
