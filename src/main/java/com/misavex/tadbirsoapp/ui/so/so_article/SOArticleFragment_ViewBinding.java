/*
 * Connects the views of the fragment's layout to its fields and sends clicks on four controls to
 * the fragment's one onViewClicked handler, then undoes all of it in unbind. The constructor looks
 * up each view by id under source and casts it to the field's type; the required lookups fail with
 * the quoted description when a view is absent. The four clickable views are also kept in this
 * object so their listeners can be removed later. unbind may run only once.
 */
package com.misavex.tadbirsoapp.ui.so.so_article;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class SOArticleFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private SOArticleFragment target;

  /**
   * Clickable views are held here as well as in the fragment, because unbind nulls the fragment's
   * fields first but still needs these views to clear their listeners.
   */
  private View btnExpandSoArticlesView;
  private View btnAddEditSoArticlesView;
  private View btnBackView;
  private View imgSearchMerchandiseView;

  @UiThread
  public SOArticleFragment_ViewBinding(
      final SOArticleFragment target, View source) {
    this.target = target;

    target.etSoNo = Utils.findRequiredViewAsType(source, R.id.et_so_no, "field 'etSoNo'",
        EditText.class);
    target.etMerchandise = Utils.findRequiredViewAsType(source, R.id.et_merchandise,
        "field 'etMerchandise'",
        EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'",
        EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'",
        EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'",
        EditText.class);
    // Looked up as a plain View so the same reference can be cast into the field, given the
    // listener and stored in btnExpandSoArticlesView; the description names both the field and the
    // method so a failed lookup points at both uses.
    View btnExpandSoArticles =
        Utils.findRequiredView(source, R.id.btn_expand_so_articles,
            "field 'btnExpandSoArticles' " +
            "and method 'onViewClicked'");
    target.btnExpandSoArticles =
        Utils.castView(btnExpandSoArticles, R.id.btn_expand_so_articles,
            "field 'btnExpandSoArticles'",
            Button.class);
    btnExpandSoArticlesView = btnExpandSoArticles;
    // Every click listener forwards the clicked view to the same onViewClicked, which must use
    // that view to tell the four controls apart.
    btnExpandSoArticles.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView =
        Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
            RecyclerView.class);
    target.explSoArticles =
        Utils.findRequiredViewAsType(source, R.id.expl_so_articles, "field 'explSoArticles'",
            ExpandableLayout.class);
    // Same pattern as the expand button: one lookup serves the field, the listener and the stored
    // reference.
    View btnAddEditSoArticles =
        Utils.findRequiredView(source, R.id.btn_add_edit_so_articles,
            "field 'btnAddEditSoArticles' " +
            "and method 'onViewClicked'");
    target.btnAddEditSoArticles =
        Utils.castView(btnAddEditSoArticles, R.id.btn_add_edit_so_articles,
            "field 'btnAddEditSoArticles'",
            Button.class);
    btnAddEditSoArticlesView = btnAddEditSoArticles;
    btnAddEditSoArticles.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button follows the same pattern and also goes to onViewClicked.
    View btnBack =
        Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method " +
                "'onViewClicked'");
    target.btnBack =
        Utils.castView(btnBack, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = btnBack;
    btnBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // An ImageView rather than a Button, yet handled by the same onViewClicked.
    View imgSearchMerchandise =
        Utils.findRequiredView(source, R.id.img_search_merchandise, "field " +
            "'imgSearchMerchandise' and method 'onViewClicked'");
    target.imgSearchMerchandise =
        Utils.castView(imgSearchMerchandise, R.id.img_search_merchandise,
            "field 'imgSearchMerchandise'",
            ImageView.class);
    imgSearchMerchandiseView = imgSearchMerchandise;
    imgSearchMerchandise.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    SOArticleFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so a second call reaches the exception above.
    this.target = null;

    target.etSoNo = null;
    target.etMerchandise = null;
    target.etUnit = null;
    target.etAmount = null;
    target.etDesc = null;
    target.btnExpandSoArticles = null;
    target.recyclerView = null;
    target.explSoArticles = null;
    target.btnAddEditSoArticles = null;
    target.btnBack = null;
    target.imgSearchMerchandise = null;

    // Removes the anonymous listeners, which capture the fragment, so the views no longer refer to
    // it.
    btnExpandSoArticlesView.setOnClickListener(null);
    btnExpandSoArticlesView = null;
    btnAddEditSoArticlesView.setOnClickListener(null);
    btnAddEditSoArticlesView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    imgSearchMerchandiseView.setOnClickListener(null);
    imgSearchMerchandiseView = null;
  }
}
