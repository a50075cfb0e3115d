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
        // Each limit equals its argument because the filter tests the text as it would be after the
        // edit. With (3, 2), text of "123.45" is accepted and one more digit is not.
        pattern = Pattern.compile("[0-9]{0,"+integerDigits+"}+((\\.[0-9]{0,"+decimalDigits+"})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Matches the text as it would be with the incoming source applied to dest.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        Matcher matcher = pattern.matcher(result);

        // An empty string rejects the edit; null keeps it unchanged.
        if(!matcher.matches())
            return "";

        return null;
    }

}
