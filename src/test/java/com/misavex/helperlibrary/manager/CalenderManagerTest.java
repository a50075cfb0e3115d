package com.misavex.helperlibrary.manager;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

public class CalenderManagerTest {

    @Test
    public void serverDatesShowAsPersianDates() {
        // Login stores the fiscal period's Gregorian start and end as Persian dates.
        assertEquals("1399/01/01", CalenderManager.MiladiToShamsi("2020-03-20T00:00:00"));
        // Month lengths change after the sixth month, and 1403 is a leap year.
        assertEquals("1402/07/01", CalenderManager.MiladiToShamsi("2023-09-23"));
        assertEquals("1403/12/30", CalenderManager.MiladiToShamsi("2025-03-20"));
        assertEquals("1404/01/01", CalenderManager.MiladiToShamsi("2025-03-21"));
    }

    @Test
    public void persianDatesBoundTheDatePickerOnTheirGregorianDay() {
        // The document screens limit the picked date to the stored Persian fiscal period.
        Calendar end = CalenderManager.convertStringToCalender("1403/12/30");
        assertEquals("2025-03-20", CalenderManager.getDateStampTime(end.getTime(), false));
        assertEquals("1403/12/30", CalenderManager.getDateStampTime(end.getTime(), true));
        assertEquals(0, end.get(Calendar.HOUR_OF_DAY));
    }
}
