/*
 * Collects settings in a Builder and builds from them a dialog with a message and either a spinner
 * or a horizontal bar. Builder.show() passes itself to the private constructor, which inflates the
 * custom_progress layout, picks which bar and labels are visible and keeps the builder.
 * setProgress later reads the builder's count and percent formats from it. The constructor ends
 * with setProgress(0), so the labels hold text before the first update.
 */
package com.misavex.helperlibrary.manager;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.misavex.helperlibrary.R;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * A dialog with a message and a progress bar, made with its Builder. A determinate bar shows its
 * count (e.g. "3/10" with the format "%1d/%2d") and its percentage under the bar.
 */
public class ProgressDialogManager extends AlertDialog {

    /**
     * The horizontal bar is used for determinate and horizontal indeterminate progress; its max is
     * the one getMaxProgress reports.
     */
    private final ProgressBar prgHorizontal;
    private final TextView progressMinMax;
    private final TextView progressLabel;
    private final Builder builder;

    /**
     * Private so that dialogs come only from Builder.show(), which also shows them.
     */
    private ProgressDialogManager(Builder builder) {
        super(builder.context);
        this.builder = builder;
        View view = LayoutInflater.from(builder.context).inflate(R.layout.custom_progress, null);
        TextView content = view.findViewById(R.id.tv_content);
        prgHorizontal = view.findViewById(R.id.prg_horizontal);
        progressMinMax = view.findViewById(R.id.tv_progress_min_max);
        progressLabel = view.findViewById(R.id.tv_progress_label);

        content.setText(builder.content);
        // The spinner appears only when progress is indeterminate and the horizontal style was not
        // asked for; otherwise the horizontal bar shows, moving when indeterminate.
        boolean spinner = builder.indeterminate && !builder.indeterminateHorizontal;
        view.findViewById(R.id.prg_spinner).setVisibility(spinner ? View.VISIBLE : View.GONE);
        prgHorizontal.setVisibility(spinner ? View.GONE : View.VISIBLE);
        prgHorizontal.setIndeterminate(builder.indeterminate);
        prgHorizontal.setMax(builder.max);
        // The count and percent labels only make sense for a determinate bar, so indeterminate
        // dialogs hide them even when showMinMax is set.
        boolean labels = !builder.indeterminate && builder.showMinMax;
        progressMinMax.setVisibility(labels ? View.VISIBLE : View.GONE);
        progressLabel.setVisibility(labels ? View.VISIBLE : View.GONE);
        if (builder.regularFont != null) {
            // The font name is looked up under the assets' fonts folder, e.g. "x.ttf" loads
            // "fonts/x.ttf"; the same typeface is used for the message and both labels.
            Typeface typeface = Typeface.createFromAsset(builder.context.getAssets(), "fonts/" + builder.regularFont);
            content.setTypeface(typeface);
            progressMinMax.setTypeface(typeface);
            progressLabel.setTypeface(typeface);
        }
        setView(view);
        setCancelable(builder.cancelable);
        // Runs last because setProgress needs the bar, both labels and builder to be assigned.
        setProgress(0);
    }

    public int getMaxProgress() {
        return prgHorizontal.getMax();
    }

    public int getCurrentProgress() {
        return prgHorizontal.getProgress();
    }

    public void setProgress(int progress) {
        prgHorizontal.setProgress(progress);
        // With the default "%1d/%2d", progress 3 of max 10 gives "3/10"; a max below ten is padded
        // to width two, e.g. "3/ 5".
        progressMinMax.setText(String.format(Locale.US, builder.numberFormat, progress, getMaxProgress()));
        // The fraction is guarded so a max of 0, which is the Builder's default when progress() is
        // never called, gives 0 instead of dividing by zero; 3 of 10 passes 0.3 to the percent
        // format.
        progressLabel.setText(builder.percentFormat.format(getMaxProgress() == 0 ? 0 : (double) progress / getMaxProgress()));
    }

    public static class Builder {
        private final Context context;
        private boolean indeterminate;
        private int max;
        private boolean showMinMax;
        private boolean indeterminateHorizontal;
        private CharSequence content;
        private String regularFont;
        private String numberFormat = "%1d/%2d";
        /**
         * The default percent format follows the device locale, unlike the count, which is always
         * formatted with Locale.US.
         */
        private NumberFormat percentFormat = NumberFormat.getPercentInstance();
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder progress(boolean indeterminate, int max, boolean showMinMax) {
            this.indeterminate = indeterminate;
            this.max = max;
            this.showMinMax = showMinMax;
            return this;
        }

        public Builder content(@StringRes int content) {
            this.content = context.getText(content);
            return this;
        }

        /**
         * For an indeterminate dialog: a moving horizontal bar instead of a spinner.
         */
        public Builder progressIndeterminateStyle(boolean horizontal) {
            this.indeterminateHorizontal = horizontal;
            return this;
        }

        /**
         * Fonts under assets/fonts/. The dialog has no title, so the medium one is not used.
         */
        public Builder typeface(String medium, String regular) {
            this.regularFont = regular;
            return this;
        }

        public Builder progressNumberFormat(String numberFormat) {
            this.numberFormat = numberFormat;
            return this;
        }

        public Builder progressPercentFormat(NumberFormat percentFormat) {
            this.percentFormat = percentFormat;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Builds the dialog and shows it.
         */
        public ProgressDialogManager show() {
            ProgressDialogManager dialog = new ProgressDialogManager(this);
            dialog.show();
            return dialog;
        }
    }
}
