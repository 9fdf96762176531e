/*
 * Assigns the header holder's text view from the item view and later sets it back to null; the
 * holder reference is cleared on unbind, so a second unbind throws IllegalStateException.
 */
package ru.veltania.mytech.ui.screen.ticket.single.list.item.view.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;

public class TicketSingleHeaderViewHolder_ViewBinding implements Unbinder {
  private TicketSingleHeaderViewHolder target;

  @UiThread
  public TicketSingleHeaderViewHolder_ViewBinding(TicketSingleHeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws with a message naming mTextView if the layout has no such view or the view is not a
    // TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.ticket_single_stiky_header, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketSingleHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
