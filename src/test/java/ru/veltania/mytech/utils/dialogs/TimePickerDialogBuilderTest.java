/*
 * Checks that a dialog from TimePickerDialogBuilder marked as today turns a past time into the
 * current time, and passes the time through unchanged otherwise. The test moves the default time
 * zone so that local time is near noon, and restores the zone afterwards. Each pick call builds a
 * new activity and dialog, sets the time and presses the positive button. The listener then stores
 * the chosen time as minutes of the day in picked.
 */
package ru.veltania.mytech.utils.dialogs;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TimePickerDialogBuilderTest {
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Stays -1 until the time-set listener runs.
     */
    private int picked = -1;

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void aPastTimeIsRefusedOnlyOnTodaysDate() {
        // A zone where it is about noon now, so 10:00 is safely in the past.
        long utcMinute = System.currentTimeMillis() / 60000 % (24 * 60);
        // The offset is noon minus the current UTC minute of the day. At 03:00 UTC, utcMinute is
        // 180 and the offset is +540 minutes, giving 12:00 local time; at 23:00 UTC the offset is
        // -660 minutes.
        TimeZone.setDefault(new SimpleTimeZone((int) (12 * 60 - utcMinute) * 60000, "noon"));
        Calendar now = Calendar.getInstance();
        int nowMinute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);

        pick(true, 10, 0);
        // Either the current minute or the next one is accepted, since the clock may turn over
        // between reading now and the click.
        assertTrue("picked " + picked, picked >= nowMinute && picked <= nowMinute + 1);
        pick(false, 10, 0);
        // Not today, so 10:00 is kept as 600 minutes.
        assertEquals(10 * 60, picked);
    }

    private void pick(boolean today, int hour, int minute) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimePickerDialog dialog = new TimePickerDialogBuilder(activity)
                .setCalendar(Calendar.getInstance())
                .setToday(today)
                .setOnTimeSetListener((view, h, m) -> picked = h * 60 + m)
                .build();
        dialog.show();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
