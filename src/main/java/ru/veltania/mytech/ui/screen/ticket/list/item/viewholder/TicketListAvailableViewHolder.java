/*
 * Binds a ticket row for a ticket that can be added to the current list. The user-info row is
 * shown and relabelled as an "add to current" action. The status badge, popup trigger and
 * open-count label are hidden, and the area address appears only when the ticket has one. Tapping
 * any user-info view reports the ticket through onAddToCurrentClick.
 */
package ru.veltania.mytech.ui.screen.ticket.list.item.viewholder;

import android.view.View;

import butterknife.ViewCollections;

import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.ticket.list.TicketListModel;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsTab;
import ru.veltania.mytech.utils.ButterknifeActions;

public class TicketListAvailableViewHolder extends TicketListViewHolder {

    public TicketListAvailableViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindStatus(TicketListModel data, TicketListItemListener listener) {
        // Status text depends on the row's tab: the customer tab gets the customer wording and any
        // other tab the technician wording. The background comes from the status alone, whatever
        // the tab.
        UserType userType = data.getMainTicketsTab() == MainTicketsTab.CUSTOMER_TICKETS ? UserType.CUSTOMER
                : UserType.TECHNICIAN;

        mStatusView.setText(data.getTicket().getTicketStatus(userType).getText());
        mStatusView.setBackgroundResource(data.getTicket().getTicketStatus().getBackground());

        mChatCount.setText("");
        mOpenCountView.setVisibility(View.GONE);
        mMoreView.setVisibility(View.VISIBLE);
        // show all user info elements
        ViewCollections.run(userViews, ButterknifeActions.VISIBLE);
        // hide status element
        mStatusView.setVisibility(View.GONE);

        // The chat-count text view serves as the action label here, and clearing the action image
        // leaves that text as the only content of the action area.
        mChatCount.setText(R.string.ticket_list_item_add_to_current);
        mChatAction.setImageDrawable(null);

        mMoreView.setVisibility(View.GONE);
        if (data.getTicket().localAreaAddress() != null) {
            mAreaAddress.setText(data.getTicket().localAreaAddress());
            mAreaAddress.setVisibility(View.VISIBLE);
        } else {
            mAreaAddress.setVisibility(View.GONE);
        }

        // click listener
        ViewCollections.run(userViews, ButterknifeActions.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddToCurrentClick(data.getTicket());
            }
        }));
    }
}
