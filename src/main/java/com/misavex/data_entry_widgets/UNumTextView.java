package com.misavex.data_entry_widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Shows a number with thousands separators and at most two decimals, in Latin digits, e.g.
 * 1234567.891 as "1,234,567.89" and -4300 as "-4,300". Removing the commas gives a number again.
 */
public class UNumTextView extends AppCompatTextView {

    public UNumTextView(Context context) {
        super(context);
    }

    public UNumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UNumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setString(double number) {
        setText(new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(number));
    }
}
