/*
 * Wires the geo view holder's switch field to its view and later clears it again; unbind drops the
 * holder reference first, so a second unbind call throws.
 */
package ru.veltania.mytech.ui.screen.ticket.single.list.item.view.holders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;

public class TicketSingleGeoViewHolder_ViewBinding implements Unbinder {
  private TicketSingleGeoViewHolder target;

  @UiThread
  public TicketSingleGeoViewHolder_ViewBinding(TicketSingleGeoViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming this field if the layout lacks the view or the view is not a
    // SwitchCompat.
    target.mSwitchCompat = Utils.findRequiredViewAsType(source, R.id.ticket_single_item_geo_switch, "field 'mSwitchCompat'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketSingleGeoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchCompat = null;
  }
}
