// Stand-in for SunDatePicker (package com.alirezaafkar.sundatepicker), which no registry serves: only the
// members this app calls, written from its callers. It picks the day with the platform's date
// picker dialog (Gregorian), between the minimum and maximum dates.
package com.alirezaafkar.sundatepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.alirezaafkar.sundatepicker.interfaces.DateSetListener;

import java.util.Calendar;

public class DatePicker extends DialogFragment {

    private int id;
    private Calendar minDate;
    private Calendar maxDate;
    private Calendar date;
    private DateSetListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar start = date != null ? date : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            // This stub hands the listener the Gregorian day, month and year from the platform
            // picker, unlike SunDatePicker, which is a Persian (Jalali) picker.
            listener.onDateSet(id, picked, day, month + 1, year);
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (minDate != null)
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        if (maxDate != null)
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        return dialog;
    }

    public static class Builder {
        private final DatePicker picker = new DatePicker();

        public Builder id(int id) {
            picker.id = id;
            return this;
        }

        public Builder minDate(Calendar minDate) {
            picker.minDate = minDate;
            return this;
        }

        public Builder maxDate(Calendar maxDate) {
            picker.maxDate = maxDate;
            return this;
        }

        /**
         * The day shown first; today when none.
         */
        public Builder date(Calendar date) {
            picker.date = date;
            return this;
        }

        public Builder setRetainInstance(boolean retain) {
            picker.setRetainInstance(retain);
            return this;
        }

        public DatePicker build(DateSetListener listener) {
            picker.listener = listener;
            return picker;
        }
    }
}
