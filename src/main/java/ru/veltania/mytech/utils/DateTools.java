package ru.veltania.mytech.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between SimpleDateFormat patterns. Parsing and formatting use the same (default)
 * time zone, so only the form changes, never the time. Month names follow the default locale.
 */
public final class DateTools {

    private DateTools() {
    }

    /**
     * For example "2020-03-05 14:30" from "yyyy-MM-dd HH:mm" to "dd.MM.yyyy" gives "05.03.2020".
     * A value that does not match fromPattern (or null) is returned unchanged.
     */
    public static String convertFormat(String value, String fromPattern, String toPattern) {
        if (value == null) {
            return null;
        }
        try {
            Date date = format(fromPattern).parse(value);
            return format(toPattern).format(date);
        } catch (ParseException e) {
            return value;
        }
    }

    /**
     * monthOfYear is zero-based, as DatePicker reports it: (2020, 2, 5) gives "2020-03-05" for
     * "yyyy-MM-dd".
     */
    public static String convertIntDateToStringFormat(int year, int monthOfYear, int dayOfMonth, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, monthOfYear, dayOfMonth);
        return format(pattern).format(calendar.getTime());
    }

    /**
     * Seconds are zero: (9, 5) gives "09:05:00" for "HH:mm:ss".
     */
    public static String convertIntTimeToStringFormat(int hourOfDay, int minute, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        return format(pattern).format(calendar.getTime());
    }

    /**
     * Fields the pattern lacks keep their epoch values. A value that does not parse gives the
     * current time.
     */
    public static Calendar convertStringToCalendarFormat(String value, String pattern) {
        Calendar calendar = Calendar.getInstance();
        if (value == null) {
            return calendar;
        }
        try {
            calendar.setTime(format(pattern).parse(value));
        } catch (ParseException e) {
            // keeps the current time
        }
        return calendar;
    }

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }
}
