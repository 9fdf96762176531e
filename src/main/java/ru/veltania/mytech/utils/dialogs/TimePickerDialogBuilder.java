/*
 * Creates a platform TimePickerDialog that starts at a calendar's hour and minute and follows the
 * device's 12/24-hour setting. When today is set, a time earlier than now is blocked twice: an
 * override of onTimeChanged resets the wheels while the user scrolls, and the listener that
 * build() wraps around the caller's replaces the time again on confirmation.
 */
package ru.veltania.mytech.utils.dialogs;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.annotation.StyleRes;

import java.util.Calendar;

/**
 * Builds a TimePickerDialog opened on the given calendar's time; theme 0 is the default theme.
 * With setToday(true) a time before the current minute is refused: the picker springs back to
 * now, and the listener never receives a past time.
 */
public class TimePickerDialogBuilder {

    private final Context mContext;
    private Calendar mCalendar = Calendar.getInstance();
    private TimePickerDialog.OnTimeSetListener mListener;
    private boolean mToday;
    @StyleRes
    private int mTheme;

    public TimePickerDialogBuilder(Context context) {
        mContext = context;
    }

    public TimePickerDialogBuilder setCalendar(Calendar calendar) {
        mCalendar = calendar;
        return this;
    }

    public TimePickerDialogBuilder setOnTimeSetListener(TimePickerDialog.OnTimeSetListener listener) {
        mListener = listener;
        return this;
    }

    public TimePickerDialogBuilder setToday(boolean today) {
        mToday = today;
        return this;
    }

    public TimePickerDialogBuilder setTheme(@StyleRes int theme) {
        mTheme = theme;
        return this;
    }

    public TimePickerDialog build() {
        // Copying the fields into finals lets the lambda and the anonymous dialog capture them as
        // of this call, so later setter calls do not change a dialog already built.
        final boolean today = mToday;
        final TimePickerDialog.OnTimeSetListener listener = mListener;
        TimePickerDialog.OnTimeSetListener checked = (view, hourOfDay, minute) -> {
            if (listener == null) {
                return;
            }
            Calendar now = Calendar.getInstance();
            // The clock is read again on confirmation, so a time that was valid when picked but
            // has passed by the time OK is pressed is still replaced: 10:15 confirmed at 10:17
            // arrives as 10:17.
            if (today && isBeforeNow(hourOfDay, minute, now)) {
                listener.onTimeSet(view, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
            } else {
                listener.onTimeSet(view, hourOfDay, minute);
            }
        };
        return new TimePickerDialog(mContext, mTheme, checked, mCalendar.get(Calendar.HOUR_OF_DAY),
                mCalendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(mContext)) {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                super.onTimeChanged(view, hourOfDay, minute);
                Calendar now = Calendar.getInstance();
                // For example, scrolling to 9:30 at 10:05 moves the wheels back to 10:05.
                if (today && isBeforeNow(hourOfDay, minute, now)) {
                    view.setCurrentHour(now.get(Calendar.HOUR_OF_DAY));
                    view.setCurrentMinute(now.get(Calendar.MINUTE));
                }
            }
        };
    }

    private static boolean isBeforeNow(int hourOfDay, int minute, Calendar now) {
        // Compares minutes since midnight and ignores the date and the seconds: 9:30 is 570 and
        // 10:05 is 605, so 9:30 counts as earlier, while the current minute itself is allowed.
        return hourOfDay * 60 + minute < now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
    }
}
