/*
 * Fills the picker field of NumberPickerDialogFragment for ButterKnife: the constructor looks up
 * the view by id in the given source, and unbind nulls both the field and the target reference.
 */
package ru.veltania.mytech.ui.views;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;

/**
 * Не удалять и не изменять данный класс см. в @BindView
 */
public class NumberPickerDialogFragment_ViewBinding implements Unbinder {
    private NumberPickerDialogFragment target;

    @UiThread
    public NumberPickerDialogFragment_ViewBinding(NumberPickerDialogFragment target, View source) {
        this.target = target;

        target.mNumberPicker = Utils.findRequiredViewAsType(source, R.id.number_picker_dialog_picker, "field 'mNumberPicker'", NumberPicker.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NumberPickerDialogFragment target = this.target;
        // A second unbind call fails because the target reference has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNumberPicker = null;
    }
}
