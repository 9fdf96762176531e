/*
 * Connects CancelTicketViewHolder's mTextView field to the android.R.id.text1 view inside the row,
 * and clears that field on unbind.
 */
package ru.veltania.mytech.ui.screen.ticket.single.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CancelTicketViewHolder_ViewBinding implements Unbinder {
  private CancelTicketViewHolder target;

  @UiThread
  public CancelTicketViewHolder_ViewBinding(CancelTicketViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row has no text1 view or it is not a TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelTicketViewHolder target = this.target;
    // A second unbind throws, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
