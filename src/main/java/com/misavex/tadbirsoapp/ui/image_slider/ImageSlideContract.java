/*
 * Contract for the image slider: the presenter loads an article's images as byte arrays, and the
 * view supplies the merchandise id.
 */
package com.misavex.tadbirsoapp.ui.image_slider;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;

import java.util.ArrayList;

public interface ImageSlideContract {
  interface Presenter extends BasePresenter {
    void loadImages(int articleId);
    ArrayList<byte[]> getImages();
  }

  interface View extends BaseView<Presenter> {
    int getMerchId();
  }
}
