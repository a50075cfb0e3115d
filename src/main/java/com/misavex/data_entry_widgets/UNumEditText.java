package com.misavex.data_entry_widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Number entry that puts thousands separators into the number while it is typed or set, e.g.
 * "1234567.5" shows as "1,234,567.5". The cursor keeps its place counted from the end. getText
 * holds the separators.
 */
public class UNumEditText extends AppCompatEditText {

    private boolean mFormatting;

    public UNumEditText(Context context) {
        super(context);
        init();
    }

    public UNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UNumEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String grouped = group(editable.toString());
                if (mFormatting || grouped.equals(editable.toString()))
                    return;
                int fromEnd = editable.length() - getSelectionEnd();
                mFormatting = true;
                editable.replace(0, editable.length(), grouped);
                mFormatting = false;
                setSelection(Math.max(0, grouped.length() - fromEnd));
            }
        });
    }

    /**
     * The integer digits of a typed number grouped by three with commas; a leading minus and
     * the part from the decimal point on stay as typed.
     */
    private static String group(String text) {
        String plain = text.replace(",", "");
        int dot = plain.indexOf('.');
        String integer = dot < 0 ? plain : plain.substring(0, dot);
        int start = integer.startsWith("-") ? 1 : 0;
        StringBuilder grouped = new StringBuilder(integer.substring(0, start));
        for (int i = start; i < integer.length(); i++) {
            if (i > start && (integer.length() - i) % 3 == 0)
                grouped.append(',');
            grouped.append(integer.charAt(i));
        }
        return grouped + (dot < 0 ? "" : plain.substring(dot));
    }
}
