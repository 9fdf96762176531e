/*
 * Shows CancelReason values as rows of the platform's single-line list item, giving each row its
 * position, reason and the listener set through setActionListener.
 */
package ru.veltania.mytech.ui.screen.ticket.single.dialogs;

import android.view.View;

import com.danil.recyclerbindableadapter.library.RecyclerBindableAdapter;

public class CancelTicketAdapter extends RecyclerBindableAdapter<CancelReason, CancelTicketViewHolder> {

    private CancelTicketViewHolder.CancelTicketItemListener mListener;

    @Override
    protected CancelTicketViewHolder viewHolder(View view, int viewType) {
        return new CancelTicketViewHolder(view);
    }

    @Override
    protected int layoutId(int viewType) {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void onBindItemViewHolder(CancelTicketViewHolder holder, int position, int viewType) {
        // The listener is read at bind time, so rows bound before setActionListener receive
        // whatever mListener held then, possibly null.
        holder.bindView(position, getItem(position), mListener);
    }

    /**
     * Returns this so the call can be chained.
     */
    public CancelTicketAdapter setActionListener(CancelTicketViewHolder.CancelTicketItemListener listener) {
        mListener = listener;
        return this;
    }
}
