package com.misavex.tadbirsoapp.util.view;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/***************************************************************************
 * کلاسی برای تعریف یک فیلتر بر روی یک فیلد که کاربر برای ورودی از کیبورد استفاده می کند.
 * @see android.text.InputFilter
 **************************************************************************/
public class DecimalDigitsInputFilter implements InputFilter {

    Pattern pattern;

    /**
     * سازنده کلاس
     * @param integerDigits تعداد رقم های ابتدای اعشار
     * @param decimalDigits تعداد رقم های بعد از اعشار
     */
    public DecimalDigitsInputFilter(int integerDigits, int decimalDigits) {
        // Each limit is one less than its argument because the filter tests the text before the
        // edit. With (3, 2), text of "12.3" may still accept one more character.
        pattern = Pattern.compile("[0-9]{0,"+(integerDigits-1)+"}+((\\.[0-9]{0,"+(decimalDigits-1)+"})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Matches dest, the current text, without the incoming source applied.
        Matcher matcher = pattern.matcher(dest);

        // An empty string rejects the edit; null keeps it unchanged.
        if(!matcher.matches())
            return "";

        return null;
    }

}
