package com.misavex.helperlibrary.manager;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates of the app. The server gets Gregorian (miladi) dates as "yyyy-MM-dd"; the user sees
 * Persian (shamsi, Jalali) dates as "yyyy/MM/dd", e.g. 2020-03-20 is 1399/01/01. Documents keep
 * java.util.Date values.
 */
public class CalenderManager {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Jalali years whose remainder by 33 is one of these are leap years (30 days in Esfand).
     */
    private static final int[] LEAP_REMAINDERS = {1, 5, 9, 13, 17, 22, 26, 30};

    /**
     * 1399/01/01 fell on 2020-03-20; every other day is counted from it.
     */
    private static final long EPOCH_DAY_1399 = epochDay(2020, 3, 20);

    /**
     * Today in Gregorian "yyyy-MM-dd".
     */
    public static String getCurrentDate() {
        return getDateStampTime(new Date(), false);
    }

    /**
     * Now as "HH:mm".
     */
    public static String getCurrentTime() {
        return getTimeStampTime(new Date());
    }

    /**
     * Now, date and time.
     */
    public static Date getCurrentDateStampTime() {
        return new Date();
    }

    /**
     * Today at 00:00, the date of a document.
     */
    public static Date getDateStampTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The day of a date, Persian "yyyy/MM/dd" when shamsi is true, else Gregorian "yyyy-MM-dd";
     * "" for no date.
     */
    public static String getDateStampTime(Date date, boolean shamsi) {
        if (date == null)
            return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (!shamsi)
            return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
        int[] jalali = toJalali(year, month, day);
        return String.format(Locale.US, "%04d/%02d/%02d", jalali[0], jalali[1], jalali[2]);
    }

    /**
     * The time of a date as "HH:mm"; "" for no date.
     */
    public static String getTimeStampTime(Date date) {
        if (date == null)
            return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return String.format(Locale.US, "%02d:%02d",
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    /**
     * A Gregorian date ("2020-03-20", "2020/03/20" or with a time after it, as the server sends
     * it) as Persian "yyyy/MM/dd"; null when the text holds no date.
     */
    public static String MiladiToShamsi(String miladi) {
        int[] date = parseDate(miladi);
        if (date == null)
            return null;
        int[] jalali = toJalali(date[0], date[1], date[2]);
        return String.format(Locale.US, "%04d/%02d/%02d", jalali[0], jalali[1], jalali[2]);
    }

    /**
     * A Persian "yyyy/MM/dd" date as a calendar at 00:00 of that day; null when the text holds
     * no date.
     */
    public static Calendar convertStringToCalender(String shamsi) {
        int[] date = parseDate(shamsi);
        if (date == null)
            return null;
        int[] gregorian = toGregorian(date[0], date[1], date[2]);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(gregorian[0], gregorian[1] - 1, gregorian[2]);
        return calendar;
    }

    /**
     * Gregorian year, month (1-12) and day to Jalali {year, month, day}.
     */
    static int[] toJalali(int year, int month, int day) {
        long days = epochDay(year, month, day) - EPOCH_DAY_1399 + daysBeforeYear(1399);
        int jy = (int) (days / 365.2422) + 1;
        while (daysBeforeYear(jy + 1) <= days)
            jy++;
        while (daysBeforeYear(jy) > days)
            jy--;
        int dayOfYear = (int) (days - daysBeforeYear(jy));
        // The first six months have 31 days, the next five 30, and Esfand 29 or 30.
        int jm = dayOfYear < 186 ? dayOfYear / 31 + 1 : (dayOfYear - 186) / 30 + 7;
        int jd = dayOfYear - daysBeforeMonth(jm) + 1;
        return new int[]{jy, jm, jd};
    }

    /**
     * Jalali year, month (1-12) and day to Gregorian {year, month, day}.
     */
    static int[] toGregorian(int year, int month, int day) {
        long days = daysBeforeYear(year) + daysBeforeMonth(month) + day - 1;
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis((EPOCH_DAY_1399 + days - daysBeforeYear(1399)) * DAY_MILLIS);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)};
    }

    private static long epochDay(int year, int month, int day) {
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis() / DAY_MILLIS;
    }

    /**
     * Days from 1/01/01 to the first day of the given Jalali year.
     */
    private static long daysBeforeYear(int year) {
        int past = year - 1;
        long leaps = 8L * (past / 33);
        for (int remainder : LEAP_REMAINDERS)
            if (remainder <= past % 33)
                leaps++;
        return 365L * past + leaps;
    }

    private static int daysBeforeMonth(int month) {
        return month <= 7 ? (month - 1) * 31 : 186 + (month - 7) * 30;
    }

    /**
     * The first three numbers of a date text, e.g. {2020, 3, 20} for "2020-03-20T00:00:00".
     */
    private static int[] parseDate(String text) {
        if (text == null)
            return null;
        String[] parts = text.trim().split("\\D+");
        if (parts.length < 3 || parts[0].isEmpty())
            return null;
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                Integer.parseInt(parts[2])};
    }
}
