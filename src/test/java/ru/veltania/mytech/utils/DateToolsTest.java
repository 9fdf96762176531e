/*
 * Checks DateTools conversions between pattern-formatted strings, date and time picker integers,
 * and Calendar fields. The default locale is saved when the test instance is created and restored
 * after each test. This is needed because the first test sets English so that month names come out
 * in English.
 */
package ru.veltania.mytech.utils;

import org.junit.After;
import org.junit.Test;

import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class DateToolsTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void conversionsChangeTheFormNotTheTime() {
        Locale.setDefault(Locale.ENGLISH);
        // The input has no separator between date and time, and the pattern matches it with ddHH;
        // the output drops the year.
        assertEquals("02 January 10:00", DateTools.convertFormat("2030-01-0210:00:00", "yyyy-MM-ddHH:mm:ss", "dd MMMM HH:mm"));
        // 23:59 still gives March 5, so only the form changes, not the day.
        assertEquals("05.03.20", DateTools.convertFormat("2020-03-05 23:59", "yyyy-MM-dd HH:mm", "dd.MM.yy"));
        // The date picker's month is zero-based; the time has no seconds.
        assertEquals("2020-03-05", DateTools.convertIntDateToStringFormat(2020, 2, 5, "yyyy-MM-dd"));
        assertEquals("09:05:00", DateTools.convertIntTimeToStringFormat(9, 5, "HH:mm:ss"));
        // Back to the picker's fields, as a ticket being edited fills its pickers.
        Calendar day = DateTools.convertStringToCalendarFormat("2020-03-05", "yyyy-MM-dd");
        // Year, zero-based month and day are packed into one number so a single assert checks all
        // three: 2020, 2, 5 gives 20200205.
        assertEquals(2020 * 10000 + 2 * 100 + 5, day.get(Calendar.YEAR) * 10000 + day.get(Calendar.MONTH) * 100 + day.get(Calendar.DAY_OF_MONTH));
        Calendar time = DateTools.convertStringToCalendarFormat("14:30:00", "HH:mm:ss");
        assertEquals(14 * 60 + 30, time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE));
    }

    @Test
    public void aValueNotInTheGivenFormIsLeftAsItIs() {
        // A string that does not parse with the source pattern comes back unchanged, and null
        // gives null.
        assertEquals("soon", DateTools.convertFormat("soon", "yyyy-MM-dd HH:mm", "dd.MM.yy"));
        assertNull(DateTools.convertFormat(null, "yyyy-MM-dd HH:mm", "dd.MM.yy"));
    }
}
