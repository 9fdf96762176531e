/*
 * Connects OtherReasonDialogFragment's mEditText field to the input view in the dialog layout, and
 * clears that field on unbind.
 */
package ru.veltania.mytech.ui.screen.ticket.single.dialogs;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;

public class OtherReasonDialogFragment_ViewBinding implements Unbinder {
  private OtherReasonDialogFragment target;

  @UiThread
  public OtherReasonDialogFragment_ViewBinding(OtherReasonDialogFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout has no view with this ID or the view is not an
    // EditText.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.ticket_single_other_reason, "field 'mEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherReasonDialogFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
  }
}
