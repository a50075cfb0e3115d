/*
 * Robolectric tests of the number widgets: UNumTextView shows grouping commas, two decimals and
 * negatives, and its text parses back once the commas are removed; UNumEditText inserts commas
 * while typing and on setText.
 */
package com.misavex.data_entry_widgets;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UNumWidgetsTest {

    /**
     * The Robolectric application context, so the views can be built without a device.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void totalsShowWithSeparatorsAndParseBack() {
        UNumTextView total = new UNumTextView(context);
        total.setString(1234567.891);
        // 1234567.891 shows as "1,234,567.89": commas every three digits and two decimals.
        assertEquals("1,234,567.89", total.getText().toString());
        // PrefactorViewHolder colours a row by parsing its total without the separators.
        total.setString(Math.round(3 * 1500 - 4800.4));
        // 3 * 1500 - 4800.4 is -300.4, and Math.round makes it -300; with three digits no comma is
        // added.
        assertEquals("-300", total.getText().toString());
        total.setString(-1234567);
        // The text "-1,234,567" with its commas removed parses back to the same value.
        assertEquals(-1234567f, Float.parseFloat(total.getText().toString().replaceAll(",", "")), 0);
    }

    @Test
    public void typedNumbersGetSeparators() {
        UNumEditText price = new UNumEditText(context);
        // Typing one character at a time checks that commas are placed as the digits arrive, while
        // the decimal part is kept.
        for (char c : "1234567.05".toCharArray())
            price.append(String.valueOf(c));
        assertEquals("1,234,567.05", price.getText().toString());
        // Text set in one call is formatted the same way, sign included.
        price.setText("-25000");
        assertEquals("-25,000", price.getText().toString());
    }
}
