// Stand-in for SunDatePicker (package com.alirezaafkar.sundatepicker), which no registry serves: the
// answer of DatePicker, written from the app's callers.
package com.alirezaafkar.sundatepicker.interfaces;

import androidx.annotation.Nullable;

import java.util.Calendar;

public interface DateSetListener {
    /**
     * The picked day as a calendar at 00:00, and its day, month (1-12) and year.
     */
    void onDateSet(int id, @Nullable Calendar calendar, int day, int month, int year);
}
