/*
 * Shows ticket rows in a RecyclerView through RecyclerBindableAdapter, picking the row's view
 * holder from the tab the adapter was set to. Every row uses the same layout. Binding hands the
 * item, its position and the shared listener to the holder. setTab must be called before the first
 * holder is created.
 */
package ru.veltania.mytech.ui.screen.ticket.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.danil.recyclerbindableadapter.library.RecyclerBindableAdapter;

import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.screen.ticket.list.item.viewholder.TicketListAvailableViewHolder;
import ru.veltania.mytech.ui.screen.ticket.list.item.viewholder.TicketListCurrentViewHolder;
import ru.veltania.mytech.ui.screen.ticket.list.item.viewholder.TicketListCustomerViewHolder;
import ru.veltania.mytech.ui.screen.ticket.list.item.viewholder.TicketListViewHolder;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsTab;

public class TicketListAdapter extends RecyclerBindableAdapter<TicketListModel, RecyclerView.ViewHolder> {

    /**
     * Passed to every holder on bind. It may be null if setListener was never called.
     */
    private TicketListViewHolder.TicketListItemListener mListener;
    private MainTicketsTab mTab;

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder,
                                        int position,
                                        int viewType) {
        // position here is the item position that RecyclerBindableAdapter passes to
        // onBindItemViewHolder.
        TicketListModel item = getItem(position);
        // The cast holds only because every holder returned by viewHolder is used as a
        // TicketListViewHolder; a holder of another type would throw ClassCastException here.
        TicketListViewHolder customerViewHolder = (TicketListViewHolder) viewHolder;
        customerViewHolder.bindView(position, item, mListener);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(View v, int viewType) {

        // The holder depends on mTab, not on viewType, so every row in one adapter gets the same
        // holder type. If mTab is still null, the switch throws NullPointerException. A tab value
        // not listed falls to default and throws IllegalArgumentException.
        switch (mTab) {
            default:
                throw new IllegalArgumentException("Tab not specified");

            case CUSTOMER_TICKETS:
                return new TicketListCustomerViewHolder(v);

            case TECHNICIAN_AVAILABLE:
                return new TicketListAvailableViewHolder(v);

            case TECHNICIAN_CURRENT:
                return new TicketListCurrentViewHolder(v);
        }
    }

    public TicketListAdapter setListener(TicketListViewHolder.TicketListItemListener listener) {
        mListener = listener;
        return this;
    }

    public TicketListAdapter setTab(MainTicketsTab tab) {
        mTab = tab;
        return this;
    }

    @Override
    protected int layoutId(int viewType) {
        // One layout for all view types. The holders differ only in how they bind it.
        return R.layout.fragment_ticket_list_item;
    }
}
