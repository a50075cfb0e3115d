/*
 * Shows exactly two floating-button cards on the prefactor screen, one for the customer and one
 * for the other customer. Each holder binds its views with ButterKnife when created and, in REVIEW
 * mode, disables its card and button at that point. onBindViewHolder then sets the icon, labels
 * and arrows by position, starts a fade animation and wires the button to ask the View for the
 * customer-type dialog. Position 0 is the customer card and every other position is handled as the
 * other-customer card.
 */
package com.misavex.tadbirsoapp.ui.prefactor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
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

public class FabCustomerAdapter extends RecyclerView.Adapter<FabCustomerAdapter.ViewHolder> {

    /**
     * The View supplies the mode read by each holder and receives the button clicks.
     */
    private PrefactorContract.View mView;
    private PrefactorContract.Presenter mPresenter;

    /**
     * Position of the customer card; every other position takes the other-customer branch in bind
     * and setAnimation.
     */
    private final int CUSTOMER_INDEX = 0;

    FabCustomerAdapter(@NonNull PrefactorContract.View mView, @NonNull PrefactorContract.Presenter mPresenter) {
        this.mView = mView;
        this.mPresenter = mPresenter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crd_fab_customer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.bind(position);
        setAnimation(holder.clMain, position);

        // The listener reads the holder's position at click time rather than capturing the bound
        // position; each bind replaces the previous listener.
        holder.fabCustomer.setOnClickListener(v -> mView.showDialogChoiceCustomerType(holder.getPosition()));
    }

    @Override
    public int getItemCount() {
        // Fixed count: only positions 0 and 1 are ever bound.
        return 2;
    }

    /**
     * Position 0 loads fade_in. For any other position the first choice is replaced by a second
     * load keyed on position 1: position 1 first gets fade_out, then fade_in. With two items, both
     * cards therefore fade in.
     */
    private void setAnimation(View viewToAnimate, int position) {

        Animation animation =
                AnimationUtils.loadAnimation(UApp.getAppContext(), position == CUSTOMER_INDEX
                                                                    ? android.R.anim.fade_in
                                                                    : android.R.anim.fade_out);
        if (position != CUSTOMER_INDEX) {
        animation = AnimationUtils.loadAnimation(UApp.getAppContext(), position == 1
                    ? android.R.anim.fade_in
                    : android.R.anim.fade_out);
        }
        viewToAnimate.startAnimation(animation);
    }

    /**
     * Fields are filled by ButterKnife in the constructor and must be bound before bind or
     * initLayout touch them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_main)
        ConstraintLayout clMain;
        @BindView(R.id.img_arrow_up)
        AppCompatImageView imgArrowUp;
        @BindView(R.id.img_arrow_down)
        AppCompatImageView imgArrowDown;
        @BindView(R.id.fab_customer)
        FloatingActionButton fabCustomer;
        @BindView(R.id.tv_customer_label)
        AppCompatTextView tvCustomerLabel;
        @BindView(R.id.tv_other_customer_label)
        AppCompatTextView tvOtherCustomerLabel;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Runs after ButterKnife.bind because it uses clMain and fabCustomer.
            initLayout();
        }

        /**
         * Position 0 shows the customer icon, customer label and up arrow and hides the other
         * label and down arrow. Any other position does the reverse. INVISIBLE keeps each hidden
         * view's space, so the card layout does not shift between positions.
         */
        private void bind(int position) {

            fabCustomer.setImageDrawable(position == CUSTOMER_INDEX
                    ? UApp.getResourceDrawable(R.drawable.ic_customer)
                    : UApp.getResourceDrawable(R.drawable.ic_other_customer));
            tvCustomerLabel.setVisibility(position == CUSTOMER_INDEX ? View.VISIBLE : View.INVISIBLE);
            tvOtherCustomerLabel.setVisibility(position == CUSTOMER_INDEX ? View.INVISIBLE : View.VISIBLE);
            imgArrowUp.setVisibility(position == CUSTOMER_INDEX ? View.VISIBLE : View.INVISIBLE);
            imgArrowDown.setVisibility(position == CUSTOMER_INDEX ? View.INVISIBLE : View.VISIBLE);
        }

        /**
         * Reads the mode once, when the holder is created. Bind never changes the enabled state,
         * so a holder keeps whatever this sets.
         */
        private void initLayout() {
            if (mView.getMode() == Mode.REVIEW) {
                clMain.setEnabled(false);
                fabCustomer.setEnabled(false);
            }
        }
    }
}
