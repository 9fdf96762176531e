/*
 * Connects CancelTicketDialogFragment's mRecyclerView field to the view with the matching ID
 * inside a given root, and clears that field on unbind.
 */
package ru.veltania.mytech.ui.screen.ticket.single.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;

public class CancelTicketDialogFragment_ViewBinding implements Unbinder {
  private CancelTicketDialogFragment target;

  @UiThread
  public CancelTicketDialogFragment_ViewBinding(CancelTicketDialogFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if source has no view with this ID or the view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ticket_single_cancel_ticket_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelTicketDialogFragment target = this.target;
    // unbind works only once; the target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
