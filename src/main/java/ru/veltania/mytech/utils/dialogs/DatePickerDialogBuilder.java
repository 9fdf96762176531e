/*
 * Collects a start date, a date-set listener and a theme, and build() creates the platform
 * DatePickerDialog from them; it does not show it, so the caller must call show().
 */
package ru.veltania.mytech.utils.dialogs;

import android.app.DatePickerDialog;
import android.content.Context;

import androidx.annotation.StyleRes;

import java.util.Calendar;

/**
 * Builds a DatePickerDialog opened on the given calendar's date; theme 0 is the default theme.
 */
public class DatePickerDialogBuilder {

    private final Context mContext;
    /**
     * Holds the moment the builder was made, so without setCalendar the picker opens on today.
     */
    private Calendar mCalendar = Calendar.getInstance();
    private DatePickerDialog.OnDateSetListener mListener;
    @StyleRes
    private int mTheme;

    public DatePickerDialogBuilder(Context context) {
        mContext = context;
    }

    public DatePickerDialogBuilder setCalendar(Calendar calendar) {
        mCalendar = calendar;
        return this;
    }

    public DatePickerDialogBuilder setOnDateSetListener(DatePickerDialog.OnDateSetListener listener) {
        mListener = listener;
        return this;
    }

    public DatePickerDialogBuilder setTheme(@StyleRes int theme) {
        mTheme = theme;
        return this;
    }

    public DatePickerDialog build() {
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it passes through
        // unchanged; only year, month and day are read, never the time.
        return new DatePickerDialog(mContext, mTheme, mListener, mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
    }
}
