package com.misavex.tadbirsoapp.util.converter.timestamp;

import android.annotation.SuppressLint;

import androidx.room.TypeConverter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Converter to save Date object as Timestamp.
 */
public class TimestampConverter {

    /**
     * The pattern has no zone or milliseconds, so values use the default time zone and lose
     * sub-second precision.
     */
    @SuppressLint("SimpleDateFormat")
    private static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    /**
     * A null Date is stored as null. Both conversions share dateFormat, which is not thread-safe,
     * and Room runs them on several threads, so they are synchronized.
     */
    @TypeConverter
    public static synchronized String dateToTimestamp(Date date) {
        return date == null ? null   : dateFormat.format(date);
    }


    @TypeConverter
    public static synchronized Date fromTimestamp(String timestamp) {
        if (timestamp != null) {

            try {
                return dateFormat.parse(timestamp);

            } catch (ParseException e) {
                // Unparseable text is logged and read back as null, the same as a missing value.
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
