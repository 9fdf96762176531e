/*
 * Adapts a list of Review items to rows inflated from one item layout. Each row is bound through
 * OtherProfileViewHolder and receives the listener set with setActionListener; rows bound before
 * that listener is set are passed null.
 */
package ru.veltania.mytech.ui.screen.other.profile;

import android.view.View;

import com.danil.recyclerbindableadapter.library.RecyclerBindableAdapter;

import ru.veltania.mytech.R;
import ru.veltania.mytech.data.model.Review;

public class OtherProfileAdapter extends RecyclerBindableAdapter<Review, OtherProfileViewHolder> {

    private OtherProfileViewHolder.TicketSingleItemListener mListener;

    @Override protected void onBindItemViewHolder(OtherProfileViewHolder holder, int position,
        int subPosition) {
        // The holder gets the adapter position along with the item; subPosition is not used.
        holder.bindView(position, getItem(position), mListener);
    }

    @Override protected OtherProfileViewHolder viewHolder(View v, int viewType) {
        return new OtherProfileViewHolder(v);
    }

    public OtherProfileAdapter setActionListener(
        OtherProfileViewHolder.TicketSingleItemListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override protected int layoutId(int viewType) {
        return R.layout.fragment_other_profile_item;
    }
}
