package com.misavex.tadbirsoapp.ui.merchandise.merchandise_sparticle_edit;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.SPArticle;

import java.util.ArrayList;

/**
 * Links the prefactor article editor, its presenter and its image adapter.
 */
public interface MerchandiseSPArticleEditContract {

    interface View extends BaseView<Presenter> {

        /**
         * Called from the image adapter with the clicked image's position in imageIds.
         */
        void callImageGallery(int merchId, ArrayList<Integer> imageIds, int position);

        /**
         * The image ids of the article's merchandise have arrived (only when images are shown).
         */
        void showImages();

        /**
         * The server's inventory of the merchandise: in all stock rooms and in the article's.
         */
        void showInventory(String inventoryTotal, String inventoryStock);

        /**
         * The article is in the database.
         */
        void onSPArticleSaved();
    }

    interface Presenter extends BasePresenter {

        boolean isShowImages();

        ArrayList<Integer> getImageIds();

        /**
         * The article under edit: the one passed in, or a new one of the picked merchandise.
         */
        SPArticle getSPArticle();

        /**
         * The customer's sales discount of the merchandise, a percent of the line's gross price.
         */
        double getDiscountPercent();

        /**
         * Inserts or replaces the article; an article saved with an error from the server loses
         * that error.
         */
        void saveSPArticle(boolean hasErrorStatus);
    }
}
