/*
 * Shows the geo toggle row of a ticket list: the holder binds its switch through ButterKnife and
 * mirrors the model's checked flag on bind. On a row click it either reports that the toggle is
 * disabled, or flips the switch, stores the new state in the model and notifies the listener.
 */
package ru.veltania.mytech.ui.screen.ticket.single.list.item.view.holders;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.screen.ticket.single.TicketSingleAdapter;
import ru.veltania.mytech.ui.screen.ticket.single.TicketSingleModel;

public class TicketSingleGeoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ticket_single_item_geo_switch)
    SwitchCompat mSwitchCompat;

    // ======================================== CONSTRUCTORS ======================================

    public TicketSingleGeoViewHolder(View itemView) {
        super(itemView);
        // Fills mSwitchCompat from itemView; this must run before bindView, which dereferences the
        // switch.
        ButterKnife.bind(this, itemView);
    }

    // ======================================== OTHER =============================================

    public void bindView(int position,
            final TicketSingleModel model,
            final TicketSingleAdapter.TicketSingleItemListener listener) {
        mSwitchCompat.setChecked(model.isGeoSwitcherChecked());
        // The whole row takes the click, not just the switch, and the lambda keeps the position
        // passed at bind time.
        itemView.setOnClickListener(v -> {
            if (!model.isGeoSwitcherEnabled()) {
                if (listener != null) {
                    listener.onGeoDisabledClick();
                }
            } else {
                mSwitchCompat.setChecked(!mSwitchCompat.isChecked());
                // The model is written from the switch after the toggle, so both agree before the
                // listener receives the model.
                model.setGeoSwitcherChecked(mSwitchCompat.isChecked());
                if (listener != null) {
                    listener.onGeoClick(position, model);
                }
            }
        });
    }
}
