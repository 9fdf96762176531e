// Stand-in for the com.livetyping utils library (not served): moves a UTC time to the device zone.
package com.livetyping.utils.other;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class TimestampUtils {

    private TimestampUtils() {
    }

    /**
     * Reads date as UTC time in pattern and writes it in the same pattern in the default time zone.
     * Text that does not parse comes back as it was.
     */
    public static String convertFromUtcToCurrent(String date, String pattern) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat utc = new SimpleDateFormat(pattern, Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat current = new SimpleDateFormat(pattern, Locale.getDefault());
        current.setTimeZone(TimeZone.getDefault());
        try {
            return current.format(utc.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
