package com.misavex.tadbirsoapp.util.view;

import android.text.InputFilter;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DecimalDigitsInputFilterTest {

    @Test
    public void amountFieldKeepsTwoDecimals() {
        // The article editors put this filter on the amount field.
        EditText amount = new EditText(ApplicationProvider.getApplicationContext());
        amount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(10, 2)});
        for (char c : "12.345".toCharArray()) {
            amount.append(String.valueOf(c));
        }
        assertEquals("12.34", amount.getText().toString());
    }
}
