/*
 * Binds a ticket row in the customer's own list, choosing the layout and actions from the ticket
 * status. An open ticket hides the user-info row, offers edit and delete in the popup menu, and
 * shows its message count beside a chat bubble in the open-count label. An in-progress ticket
 * shows the user-info row, opens the chat on tap and offers delete. A completed or cancelled
 * ticket shows the row relabelled as reorder and reports taps through onRecallClick.
 */
package ru.veltania.mytech.ui.screen.ticket.list.item.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.ViewCollections;

import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.ticket.list.TicketListModel;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsTab;
import ru.veltania.mytech.utils.ButterknifeActions;

public class TicketListCustomerViewHolder extends TicketListViewHolder {

    public TicketListCustomerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindStatus(TicketListModel data, TicketListItemListener listener) {

        // Status text uses the customer wording only on the customer tab and the technician
        // wording elsewhere. The background ignores the tab.
        UserType userType = data.getMainTicketsTab() == MainTicketsTab.CUSTOMER_TICKETS ? UserType.CUSTOMER
                : UserType.TECHNICIAN;

        mStatusView.setText(data.getTicket().getTicketStatus(userType).getText());
        mStatusView.setBackgroundResource(data.getTicket().getTicketStatus().getBackground());

        // Reset first because the holder is reused. The OPEN branch makes the open-count label
        // visible again only for a non-zero count.
        mChatCount.setText("");
        mOpenCountView.setVisibility(View.GONE);

        switch (data.getTicket().getTicketStatus()) {
            case OPEN:
                mMoreView.setVisibility(View.VISIBLE);
                // hide all user info elements
                ViewCollections.run(userViews, ButterknifeActions.GONE);
                // clear popup menu
                mPopupMenu.getMenu().clear();
                // clear chat action image
                mChatAction.setImageDrawable(null);
                // change menu to 'Edit',' Delete'
                mPopupMenu.inflate(R.menu.ticket_list_item_menu_delete_edit);
                if (listener != null) {
                    int count = listener.getCountMessages(data);
                    if (count != 0) {
                        // The bubble is drawn at the start of the label at its intrinsic size, so
                        // a count of 3 shows the bubble followed by "3". A count of zero keeps the
                        // label GONE from the reset above.
                        Drawable chatDrawable = ContextCompat.getDrawable(itemView.getContext(),
                                R.drawable.ic_chat_bubble_blue_14dp);

                        mOpenCountView.setText(String.valueOf(count));
                        mOpenCountView.setCompoundDrawablesWithIntrinsicBounds(chatDrawable,
                                null,
                                null,
                                null);
                        mOpenCountView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case IN_PROGRESS:
                // show all user info elements
                ViewCollections.run(userViews, ButterknifeActions.VISIBLE);
                mChatAction.setImageResource(R.drawable.ic_chat_in_blue_circle);
                // set chat click listener
                ViewCollections.run(userViews, ButterknifeActions.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onChatClick(data.getTicket());
                    }
                }));
                // show more element
                mMoreView.setVisibility(View.VISIBLE);
                // clear popup menu
                mPopupMenu.getMenu().clear();
                // change menu to ' Delete'
                mPopupMenu.inflate(R.menu.ticket_list_item_menu_delete);
                // Only a non-zero count is written, so zero leaves the label empty from the reset
                // above.
                if (listener != null) {
                    int count = listener.getCountMessages(data);
                    if (count != 0) {
                        mChatCount.setText(String.valueOf(count));
                    }
                }
                break;
            case COMPLETED:
            case CANCELED:
                // show all user info elements
                ViewCollections.run(userViews, ButterknifeActions.VISIBLE);
                // clear popup menu
                mPopupMenu.getMenu().clear();
                // hide more element
                mMoreView.setVisibility(View.GONE);
                // clear chat action image
                mChatAction.setImageDrawable(null);
                // set recall text instead of chat key
                mChatCount.setText(R.string.ticket_list_item_reorder);
                // recall listener
                ViewCollections.run(userViews, ButterknifeActions.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onRecallClick(data.getTicket());
                    }
                }));
                break;
        }
    }
}
