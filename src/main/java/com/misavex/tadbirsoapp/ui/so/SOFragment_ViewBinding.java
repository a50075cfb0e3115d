/*
 * Binds the views of an SOFragment layout to the fragment's fields and sends clicks on eighteen of
 * those views to the fragment's single onViewClicked handler. The constructor looks up each view
 * by resource id under a root view and casts it to the widget type the field expects. It stores
 * the view on the fragment and, for clickable views, keeps its own reference and attaches a
 * debouncing listener. unbind reverses all of this: it clears the fragment's view fields, detaches
 * every listener it attached and drops its own references, so it can run only once per instance.
 */
package com.misavex.tadbirsoapp.ui.so;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.misavex.data_entry_widgets.UNumTextView;
import com.misavex.tadbirsoapp.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class SOFragment_ViewBinding implements Unbinder {
    /**
     * Set to the fragment for the whole bound lifetime; unbind nulls it first and treats a null
     * here as proof that bindings were already cleared.
     */
    private SOFragment target;

    /**
     * Each of these eighteen fields holds a view that got a click listener, only so unbind can
     * detach it. The last three (date time, customer and further information containers) are never
     * stored on the fragment, so these fields are the only references to them.
     */
    private View fabCalenderClick;
    private View tvCalenderLabelClick;
    private View fabFurtherInformationClick;
    private View tvFurtherInformationLabelClick;
    private View fabReferenceClick;
    private View tvReferenceLabelClick;
    private View fabArticleClick;
    private View clNoItemClick;
    private View btnApproveClick;
    private View etSoDateTimeClick;
    private View etCustomerNameClick;
    private View etReqDateClick;
    private View etDescClick;
    private View btnExpandReviewClick;
    private View btnExpandNewClick;
    private View clDateTimeClick;
    private View clCustomerClick;
    private View clFurtherInformationClick;

    @UiThread
    public SOFragment_ViewBinding(final SOFragment target, View source) {
        this.target = target;

        // One scratch reference is reused for each clickable view, because that same object must
        // be cast into the fragment field and also kept for unbind.
        View view;
        // The untyped lookup is used here, rather than the typed one used for display-only fields,
        // because the raw View is needed again as the click source; castView then checks it really
        // is a FloatingActionButton.
        view = Utils.findRequiredView(source, R.id.fab_calender, "field 'fabCalender' and method 'onViewClicked'");
        target.fabCalender = Utils.castView(view, R.id.fab_calender, "field 'fabCalender'", FloatingActionButton.class);
        fabCalenderClick = view;
        // The debouncing listener drops rapid repeat clicks before doClick runs. The anonymous
        // class captures the final target parameter, which keeps the fragment reachable from the
        // view until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener forwards the clicked view itself, so onViewClicked has to tell
                // the eighteen sources apart, for example by their ids.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_calender_label, "field 'tvCalenderLabel' and method 'onViewClicked'");
        target.tvCalenderLabel = Utils.castView(view, R.id.tv_calender_label, "field 'tvCalenderLabel'", AppCompatTextView.class);
        tvCalenderLabelClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound as a field only; no listener is attached, so unbind has nothing to detach for it
        // beyond clearing the field.
        target.rvCustomerFab = Utils.findRequiredViewAsType(source, R.id.recycler_view_customer_fab, "field 'rvCustomerFab'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fab_further_information, "field 'fabFurtherInformation' and method 'onViewClicked'");
        target.fabFurtherInformation = Utils.castView(view, R.id.fab_further_information, "field 'fabFurtherInformation'", FloatingActionButton.class);
        fabFurtherInformationClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_further_information_label, "field 'tvFurtherInformationLabel' and method 'onViewClicked'");
        target.tvFurtherInformationLabel = Utils.castView(view, R.id.tv_further_information_label, "field 'tvFurtherInformationLabel'", AppCompatTextView.class);
        tvFurtherInformationLabelClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fab_reference, "field 'fabReference' and method 'onViewClicked'");
        target.fabReference = Utils.castView(view, R.id.fab_reference, "field 'fabReference'", FloatingActionButton.class);
        fabReferenceClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reference_label, "field 'tvReferenceLabel' and method 'onViewClicked'");
        target.tvReferenceLabel = Utils.castView(view, R.id.tv_reference_label, "field 'tvReferenceLabel'", AppCompatTextView.class);
        tvReferenceLabelClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Display-only list. The typed lookup does the find and the cast in one step, with the
        // same failure rules as the clickable views.
        target.rclArticles = Utils.findRequiredViewAsType(source, R.id.rcl_articles, "field 'rclArticles'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fab_article, "field 'fabArticle' and method 'onViewClicked'");
        target.fabArticle = Utils.castView(view, R.id.fab_article, "field 'fabArticle'", FloatingActionButton.class);
        fabArticleClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // A ConstraintLayout container is clickable here too, and it takes the same shared handler
        // as the buttons.
        view = Utils.findRequiredView(source, R.id.cl_no_item, "field 'clNoItem' and method 'onViewClicked'");
        target.clNoItem = Utils.castView(view, R.id.cl_no_item, "field 'clNoItem'", ConstraintLayout.class);
        clNoItemClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The sum container and its UNumTextView are bound without listeners, so they are set on
        // the fragment but not tracked for detaching.
        target.clSum = Utils.findRequiredViewAsType(source, R.id.cl_sum, "field 'clSum'", ConstraintLayout.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", UNumTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_approve, "field 'btnApprove' and method 'onViewClicked'");
        target.btnApprove = Utils.castView(view, R.id.btn_approve, "field 'btnApprove'", AppCompatButton.class);
        btnApproveClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.clApprove = Utils.findRequiredViewAsType(source, R.id.cl_approve, "field 'clApprove'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.et_so_date_time, "field 'etSoDateTime' and method 'onViewClicked'");
        target.etSoDateTime = Utils.castView(view, R.id.et_so_date_time, "field 'etSoDateTime'", AppCompatTextView.class);
        etSoDateTimeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_customer_name, "field 'etCustomerName' and method 'onViewClicked'");
        target.etCustomerName = Utils.castView(view, R.id.et_customer_name, "field 'etCustomerName'", AppCompatTextView.class);
        etCustomerNameClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Despite the et prefix, the account code view gets no listener; both account code views
        // are display-only bindings.
        target.tvAccountCode = Utils.findRequiredViewAsType(source, R.id.tv_account_code, "field 'tvAccountCode'", AppCompatTextView.class);
        target.etAccountCode = Utils.findRequiredViewAsType(source, R.id.et_account_code, "field 'etAccountCode'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.et_req_date, "field 'etReqDate' and method 'onViewClicked'");
        target.etReqDate = Utils.castView(view, R.id.et_req_date, "field 'etReqDate'", AppCompatTextView.class);
        etReqDateClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_desc, "field 'etDesc' and method 'onViewClicked'");
        target.etDesc = Utils.castView(view, R.id.et_desc, "field 'etDesc'", AppCompatTextView.class);
        etDescClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_expand_review, "field 'btnExpandReview' and method 'onViewClicked'");
        target.btnExpandReview = Utils.castView(view, R.id.btn_expand_review, "field 'btnExpandReview'", ImageButton.class);
        btnExpandReviewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_expand_new, "field 'btnExpandNew' and method 'onViewClicked'");
        target.btnExpandNew = Utils.castView(view, R.id.btn_expand_new, "field 'btnExpandNew'", ImageButton.class);
        btnExpandNewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The ExpandableLayout is only bound; the expand buttons above receive the clicks that
        // presumably drive it through onViewClicked.
        target.expInformation = Utils.findRequiredViewAsType(source, R.id.exp_information, "field 'expInformation'", ExpandableLayout.class);
        // Only the method appears in the description because no fragment field exists for this
        // container. clDateTimeClick is the sole place the view is kept, and it exists only so its
        // listener can be removed later.
        view = Utils.findRequiredView(source, R.id.cl_date_time, "method 'onViewClicked'");
        clDateTimeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_customer, "method 'onViewClicked'");
        clCustomerClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_further_information, "method 'onViewClicked'");
        clFurtherInformationClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }


    /**
     * CallSuper requires any overriding subclass to call this method, or the fragment fields and
     * listeners would stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and nulled before any cleanup, so a second call, even
        // from a subclass override, fails at the check below instead of clearing things twice.
        SOFragment target = this.target;
        // Calling unbind twice, or after a failed clear, throws IllegalStateException rather than
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block, fragment code that touches any of these twenty-three view fields sees
        // null, so it must not use them once unbind has run.
        target.fabCalender = null;
        target.tvCalenderLabel = null;
        target.rvCustomerFab = null;
        target.fabFurtherInformation = null;
        target.tvFurtherInformationLabel = null;
        target.fabReference = null;
        target.tvReferenceLabel = null;
        target.rclArticles = null;
        target.fabArticle = null;
        target.clNoItem = null;
        target.clSum = null;
        target.tvSum = null;
        target.btnApprove = null;
        target.clApprove = null;
        target.etSoDateTime = null;
        target.etCustomerName = null;
        target.tvAccountCode = null;
        target.etAccountCode = null;
        target.etReqDate = null;
        target.etDesc = null;
        target.btnExpandReview = null;
        target.btnExpandNew = null;
        target.expInformation = null;

        // Removing each listener breaks the link from the view back to the captured fragment.
        // Without it, a view that outlives the fragment would keep the fragment alive and could
        // still call onViewClicked on it.
        fabCalenderClick.setOnClickListener(null);
        // Each tracked reference is nulled right after its listener is removed, so this binder
        // holds no views once unbind returns.
        fabCalenderClick = null;
        tvCalenderLabelClick.setOnClickListener(null);
        tvCalenderLabelClick = null;
        fabFurtherInformationClick.setOnClickListener(null);
        fabFurtherInformationClick = null;
        tvFurtherInformationLabelClick.setOnClickListener(null);
        tvFurtherInformationLabelClick = null;
        fabReferenceClick.setOnClickListener(null);
        fabReferenceClick = null;
        tvReferenceLabelClick.setOnClickListener(null);
        tvReferenceLabelClick = null;
        fabArticleClick.setOnClickListener(null);
        fabArticleClick = null;
        clNoItemClick.setOnClickListener(null);
        clNoItemClick = null;
        btnApproveClick.setOnClickListener(null);
        btnApproveClick = null;
        etSoDateTimeClick.setOnClickListener(null);
        etSoDateTimeClick = null;
        etCustomerNameClick.setOnClickListener(null);
        etCustomerNameClick = null;
        etReqDateClick.setOnClickListener(null);
        etReqDateClick = null;
        etDescClick.setOnClickListener(null);
        etDescClick = null;
        btnExpandReviewClick.setOnClickListener(null);
        btnExpandReviewClick = null;
        btnExpandNewClick.setOnClickListener(null);
        btnExpandNewClick = null;
        // The three containers that have no fragment field are detached the same way; skipping
        // them would leave listeners that still reach the fragment.
        clDateTimeClick.setOnClickListener(null);
        clDateTimeClick = null;
        clCustomerClick.setOnClickListener(null);
        clCustomerClick = null;
        // Last tracked view. After this, neither this binder nor the fragment holds any of the
        // views bound in the constructor.
        clFurtherInformationClick.setOnClickListener(null);
        clFurtherInformationClick = null;

    }
}
