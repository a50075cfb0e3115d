/*
 * Drives a fixed two-row list of floating buttons for choosing the order's customer: row 0 is the
 * customer button and row 1 the other-customer button. Each holder is bound by ButterKnife, then
 * disabled at creation if the view reports REVIEW mode. On bind, the row position picks the icon,
 * the visible label and which arrow shows, and the row fades in. A tap on the button reports the
 * holder's position to the view's showDialogChoiceCustomerType, which decides what follows.
 */
package com.misavex.tadbirsoapp.ui.so;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.framework.app.UApp;

/**
 * این آداپتر مخصوص fab سفارش مي باشد
 */
public class FabCustomerAdapter extends RecyclerView.Adapter<FabCustomerAdapter.ViewHolder> {
    /**
     * Receives the button taps and supplies the mode that initLayout reads.
     */
    private SOContract.View mView;
    private SOContract.Presenter mPresenter;
    /**
     * Position 0 is the customer row; any other position, which with two items can only be 1, is
     * the other-customer row.
     */
    private final int CUSTOMER_INDEX = 0;

    FabCustomerAdapter(@NonNull SOContract.View view, @NonNull SOContract.Presenter presenter) {
        mView = view;
        mPresenter = presenter;
    }
//region lifecycle
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
        setAnimation(holder.clMain, position);
        // The listener is set again on every bind and reads the holder's position when the tap
        // happens, not the position captured at bind time.
        holder.fabCustomer.setOnClickListener(view -> {
            mView.showDialogChoiceCustomerType(holder.getPosition());
        });
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.crd_fab_customer, viewGroup, false);
        return new ViewHolder(v);
    }
    @Override
    public int getItemCount() {
        // The count is fixed at two, one customer row and one other-customer row; no data list
        // backs the adapter.
        return 2;
    }
//endregion

//region helper methods
    /**
     * این متد کار نمایش انیمیشن سلسله مراتبي را برای FAB ها انجام ميدهد
     * @param v View
     * @param position int
     */
    private void setAnimation(View v, int position) {
        // Both reachable rows fade in: position 0 takes this branch, where the test picks fade_in,
        // and position 1 takes the else branch, where position == 1 also picks fade_in. fade_out
        // would apply only to positions other than 0 and 1.
        if (position == 0) {
        v.startAnimation(AnimationUtils
                .loadAnimation(UApp.getAppContext(),
                        (position == 0 ?
                                android.R.anim.fade_in : android.R.anim.fade_out)));
        } else {
        v.startAnimation(AnimationUtils
                .loadAnimation(UApp.getAppContext(),
                        (position == 1 ?
                                android.R.anim.fade_in : android.R.anim.fade_out)));
        }
    }
//endregion

//region ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_main)             ConstraintLayout clMain;
        @BindView(R.id.img_arrow_up)        AppCompatImageView imgArrowUp;
        @BindView(R.id.img_arrow_down)      AppCompatImageView imgArrowDown;
        @BindView(R.id.fab_customer)        FloatingActionButton fabCustomer;
        @BindView(R.id.tv_customer_label)   AppCompatTextView tvCustomerLabel;
        @BindView(R.id.tv_other_customer_label)   AppCompatTextView tvOtherCustomerLabel;
        ViewHolder(View v) {
            super(v);
            // Binding must come before initLayout, which reads clMain and fabCustomer.
            ButterKnife.bind(this, v);
            initLayout();
        }

        /**
         * bind data to view holder items
         * @param position int
         */
        private void bind(int position) {
            // For position 0 this shows ic_customer, the customer label, and the up arrow. For
            // position 1 it shows ic_other_customer, the other label, and the down arrow. The
            // hidden label is GONE, so it takes no space, while the hidden arrow is INVISIBLE and
            // keeps its space.
            fabCustomer.setImageDrawable(UApp.getResourceDrawable(
                    (position == CUSTOMER_INDEX ? R.drawable.ic_customer : R.drawable.ic_other_customer)));
            tvCustomerLabel.setVisibility((position == CUSTOMER_INDEX ? View.VISIBLE : View.GONE));
            tvOtherCustomerLabel.setVisibility((position != CUSTOMER_INDEX ? View.VISIBLE : View.GONE));
            imgArrowUp.setVisibility((position == CUSTOMER_INDEX ? View.VISIBLE : View.INVISIBLE));
            imgArrowDown.setVisibility((position != CUSTOMER_INDEX ? View.VISIBLE : View.INVISIBLE));

        }
        /**
         * with this method we initialize layout
         * */
        private void initLayout() {
            // Runs once when the holder is created, so the mode is read then. A disabled button
            // gets no clicks, so in REVIEW mode the choice dialog cannot be opened.
            if(mView.getMode() == Mode.REVIEW) {
                clMain.setEnabled(false);
                fabCustomer.setEnabled(false);
            }
        }
    }
//endregion

}
