/*
 * A RecyclerView adapter for a ticket's detail list, drawing header, geo and user rows from
 * TicketSingleModel items. Each item's Type ordinal is used as its view type. getItemType produces
 * it, and layoutId and viewHolder map it back through Type.values(), so layout and holder class
 * stay in step. The listener and the card flag are stored by chaining setters and are read later,
 * when rows are laid out and bound.
 */
package ru.veltania.mytech.ui.screen.ticket.single;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.danil.recyclerbindableadapter.library.RecyclerBindableAdapter;
import com.danil.recyclerbindableadapter.library.view.BindableViewHolder;

import java.util.Set;

import ru.veltania.mytech.R;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.ui.screen.ticket.single.list.item.view.holders.TicketSingleGeoViewHolder;
import ru.veltania.mytech.ui.screen.ticket.single.list.item.view.holders.TicketSingleHeaderViewHolder;
import ru.veltania.mytech.ui.screen.ticket.single.list.item.view.holders.TicketSingleUserViewHolder;

public class TicketSingleAdapter extends RecyclerBindableAdapter<TicketSingleModel,RecyclerView.ViewHolder> {

    private boolean mUseCard;

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position, int viewType) {
        // The holder was created by viewHolder for this same item's ordinal, so the casts below
        // match the item's type.
        TicketSingleModel item = getItem(position);
        switch (item.getType()) {
            // Header rows get only a string resource id and no listener.
            case HEADER:
                ((TicketSingleHeaderViewHolder) holder).bindView(item.getHeaderStringId());
                break;
            // Geo and user rows receive the position, the item and mListener. The listener is null
            // if setListener was never called.
            case GEO:
                ((TicketSingleGeoViewHolder) holder).bindView(position, item, mListener);
                break;
            case USER:
                ((TicketSingleUserViewHolder) holder).bindView(position, item, mListener);
                break;
            default:
                throw new IllegalArgumentException("Type not specified");
        }
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(View view, int viewType) {
        // viewType is the ordinal returned by getItemType, and values()[viewType] turns it back
        // into a Type. A value outside the enum's range throws ArrayIndexOutOfBoundsException
        // before the switch.
        TicketSingleModel.Type type = TicketSingleModel.Type.values()[viewType];
        switch (type) {
            case HEADER:
                return new TicketSingleHeaderViewHolder(view);
            case GEO:
                return new TicketSingleGeoViewHolder(view);
            case USER:
                return new TicketSingleUserViewHolder(view);
            default:
                throw new IllegalArgumentException("Type not specified");
        }
    }

    @Override
    protected int layoutId(int viewType) {
        TicketSingleModel.Type type = TicketSingleModel.Type.values()[viewType];
        switch (type) {
            case HEADER:
                return R.layout.fragment_ticket_single_stiky_header;
            case GEO:
                return R.layout.fragment_ticket_single_item_geo;
            case USER:
                // The flag is read each time a layout is requested for a user row, so it picks
                // between the card and plain item layouts.
                if (mUseCard) {
                    return R.layout.fragment_ticket_single_item_card;
                } else
                    return R.layout.fragment_ticket_single_item;
            default:
                throw new IllegalArgumentException("Type not specified");
        }
    }


    /**
     * Row callbacks. Through BindableViewHolder.ActionListener<User> it also receives the user-row
     * actions defined by the bindable-adapter library.
     */
    public interface TicketSingleItemListener extends BindableViewHolder.ActionListener<User> {

        void onGeoClick(int position, TicketSingleModel item);

        void onChatClick(User item);

        Integer getCountMessages(Set<String> chatIds);

        void onGeoDisabledClick();
    }

    private TicketSingleItemListener mListener;

    public TicketSingleAdapter setListener(TicketSingleItemListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Reordering enum constants changes these numbers, but the mapping stays consistent because
     * layoutId and viewHolder decode with the same values() array.
     */
    @Override
    protected int getItemType(int position) {
        return getItem(position).getType().ordinal();
    }



    /**
     * Returns this, so it can be chained with setListener during adapter setup.
     */
    public TicketSingleAdapter setUseCard(boolean mUseCard) {
        this.mUseCard = mUseCard;
        return this;
    }
}
