/*
 * Takes the merchandise id, the image id list and the starting position from the hosting
 * activity's intent, shows the starting image in the zoomable view and lists every image in a
 * horizontal strip. A strip click calls showImage with that position, which loads the image id at
 * that index into the large view through ImageGalleryAdapter.showImage. The close button picks one
 * of two navigation actions by the type of the object in the intent.
 */
package com.misavex.tadbirsoapp.ui.image_slider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;

import java.util.ArrayList;

/**
 * The images of the merchandise an article editor shows: one large, the others in a strip below
 * to pick from. The editor leaves the merchandise id, the image ids and the image clicked in the
 * activity's intent (KEY_MERCH_ID, KEY_IMAGE_GALLERY_VALUE, KEY_IMAGE_GALLERY_POSITION); close
 * goes back to the editor of the document under KEY_OBJECT.
 */
public class ImageGalleryFragment extends UFragment {

    @BindView(R.id.image_view)
    PhotoView imageView;
    @BindView(R.id.prg_loading)
    ProgressBar prgLoading;
    @BindView(R.id.recycler_view_image)
    RecyclerView recyclerViewImage;
    @BindView(R.id.img_close)
    ImageView imgClose;

    private int mMerchId;
    /**
     * The strip adapter gets this same list, so a strip position is also an index here.
     */
    private ArrayList<Integer> mImageIds;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_gallery, container, false);
        ButterKnife.bind(this, view);

        // The values come from the activity's intent, not the fragment's arguments, so each
        // fragment of that activity reads the same ones.
        Bundle bundle = getActivity().getIntent().getExtras();
        mMerchId = bundle.getInt(IntentKey.KEY_MERCH_ID.getKey());
        // The cast is unchecked, hence the suppression on this method; a missing extra gives null
        // here.
        mImageIds = (ArrayList<Integer>) bundle.getSerializable(IntentKey.KEY_IMAGE_GALLERY_VALUE.getKey());

        recyclerViewImage.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewImage.setAdapter(new ImageGalleryAdapter(mMerchId, mImageIds, this::showImage));

        // Bundle.getInt gives 0 when the position extra is absent, so the first image is shown.
        showImage(bundle.getInt(IntentKey.KEY_IMAGE_GALLERY_POSITION.getKey()));

        return view;
    }

    private void showImage(int position) {
        // A position outside the id list throws IndexOutOfBoundsException.
        ImageGalleryAdapter.showImage(imageView, prgLoading, mMerchId, mImageIds.get(position));
    }

    @OnClick(R.id.img_close)
    public void onViewClicked(View view) {
        // An SPFactor goes to the SP article editor; any other object, or none, since instanceof
        // is false for null, goes to the SO editor.
        if (getActivity().getIntent().getSerializableExtra(IntentKey.KEY_OBJECT.getKey()) instanceof SPFactor)
            NavHostFragment.findNavController(this).navigate(
                    ImageGalleryFragmentDirections.actionImageGalleryFragmentToMerchandiseSPArticleEditFragment());
        else
            NavHostFragment.findNavController(this).navigate(
                    ImageGalleryFragmentDirections.actionImageGalleryFragmentToMerchandiseSOArticleEditFragment());
    }
}
