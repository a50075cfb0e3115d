/*
 * Room converters map a Date to its milliseconds since the epoch as a Long and back; null stays
 * null both ways.
 */
package com.misavex.tadbirsoapp.util.converter.timestamp;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Converter to save Date object as Timestamp.
 */
public class DateConverter {
    @TypeConverter
    public static Long dateToTimestamp(Date date) { return date == null ? null : date.getTime();}


    @TypeConverter
    public static Date fromTimestamp(Long timestamp) {return timestamp == null ? null : new Date(timestamp);}
}
