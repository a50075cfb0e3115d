package com.misavex.tadbirsoapp.util.filter;

import android.text.InputFilter;
import android.text.Spanned;

/********************************************************************
 * کلاسی جهت اعمال شرط حداقل و حداکثر برای مقدار یک فیلد ورودی
 * @see android.text.InputFilter
 *******************************************************************/
public class InputFilterMinMax implements InputFilter {

    private int min, max;

    /**
     * سازنده کلاس مورد نظر
     * @param min مقدار حداقل برای فیلد
     * @param max مقدار حداکثر برای فیلد
     */
    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * متدی که با توجه به دنباله ورودی و شرط ذکر شده، آنرا فیلتر کرده و ارسال می کند.
     * @see #isInRange(int, int, int)
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Builds the text as it would be after the edit: dest before dstart, then source, then
            // dest after dend. Example: dest "12" with "3" appended gives 123.
            int input = Integer.parseInt(dest.subSequence(0, dstart).toString() + source + dest.subSequence(dend, dest.length()));

            if (isInRange(min, max, input))
                return null;

        } catch (NumberFormatException nfe) { }
        // Returning "" rejects the edit. Text that does not parse, including an emptied field, is
        // refused.
        return "";
    }

    /**
     * متدی که پس از دریافت عدد ورودی، با توجه به حداقل و حداکثر مورد نظر و بر اساس آنها صحت عدد ارسالی را مشخص می کند.
     * @param lower مقدار حداقل
     * @param upper مقدار حداکثر
     * @param value عدد ورودی
     * @return true || false
     */
    private boolean isInRange(int lower, int upper, int value) {
        // Bounds may be given in either order and both are inclusive. When min equals max, only
        // that value passes.
        return upper > lower ? value >= lower && value <= upper : value >= upper && value <= lower;
    }
}
