/*
 * Binds a ticket row in the current list, where the row's look and its tap actions follow the
 * ticket status. Open and in-progress tickets show the user-info row, open the chat on tap, get a
 * delete-only popup menu and show a message count. Completed and cancelled tickets show the row
 * with no chat icon and an empty menu. A ticket whose chat status is not chosen also gets the
 * delete container, which the base bindView hides before this method runs.
 */
package ru.veltania.mytech.ui.screen.ticket.list.item.viewholder;

import android.view.View;

import butterknife.ViewCollections;

import ru.veltania.mytech.R;
import ru.veltania.mytech.data.model.ticket.ChatStatus;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.ticket.list.TicketListModel;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsTab;
import ru.veltania.mytech.utils.ButterknifeActions;

public class TicketListCurrentViewHolder extends TicketListViewHolder {

    public TicketListCurrentViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindStatus(TicketListModel data, TicketListItemListener listener) {

        UserType userType = data.getMainTicketsTab() == MainTicketsTab.CUSTOMER_TICKETS ? UserType.CUSTOMER
                : UserType.TECHNICIAN;

        mStatusView.setText(data.getTicket().getTicketStatus(userType).getText());
        mStatusView.setBackgroundResource(data.getTicket().getTicketStatus().getBackground());

        // The count and the open-count label are reset first because rows are reused, and the
        // status branches below set a count only when it is non-zero.
        mChatCount.setText("");
        mOpenCountView.setVisibility(View.GONE);

        // This only shows the container. Hiding it for other tickets relies on
        // TicketListViewHolder.bindView setting it GONE before it calls bindStatus.
        if (data.getTicket().getChatStatus() == ChatStatus.NOT_CHOSEN) {
            mDeleteContainerView.setVisibility(View.VISIBLE);
        }
        if (data.getTicket().localAreaAddress() != null) {
            mAreaAddress.setText(data.getTicket().localAreaAddress());
            mAreaAddress.setVisibility(View.VISIBLE);
        } else {
            mAreaAddress.setVisibility(View.GONE);
        }

        // Open and in-progress rows differ mainly in the popup trigger: it is visible for open
        // tickets and hidden for in-progress ones, although both get the delete menu.
        switch (data.getTicket().getTicketStatus()) {
            case OPEN:
                mMoreView.setVisibility(View.VISIBLE);
                // show all user info elements
                ViewCollections.run(userViews, ButterknifeActions.VISIBLE);

                ViewCollections.run(userViews, ButterknifeActions.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onChatClick(data.getTicket());
                    }
                }));
                mChatAction.setImageResource(R.drawable.ic_chat_in_blue_circle);
                // The menu is cleared before inflating because one PopupMenu lives as long as the
                // holder, so inflating alone would add items to those left by the previous
                // binding.
                mPopupMenu.getMenu().clear();
                mPopupMenu.inflate(R.menu.ticket_list_item_menu_delete);
                if (listener != null) {
                    // A count of zero leaves the label empty, so no "0" is shown. A null listener
                    // also leaves it empty.
                    int count = listener.getCountMessages(data);
                    if (count != 0) {
                        mChatCount.setText(String.valueOf(count));
                    }
                }
                break;
            case IN_PROGRESS:
                // show all user info elements
                ViewCollections.run(userViews, ButterknifeActions.VISIBLE);

                mChatAction.setImageResource(R.drawable.ic_chat_in_blue_circle);
                // click listener
                ViewCollections.run(userViews, ButterknifeActions.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onChatClick(data.getTicket());
                    }
                }));
                // hide more element
                mMoreView.setVisibility(View.GONE);
                // show all user info elements
                ViewCollections.run(userViews, ButterknifeActions.VISIBLE);
                mPopupMenu.getMenu().clear();
                mPopupMenu.inflate(R.menu.ticket_list_item_menu_delete);
                if (listener != null) {
                    int count = listener.getCountMessages(data);
                    if (count != 0) {
                        mChatCount.setText(String.valueOf(count));
                    }
                }
                break;
            // Finished tickets keep no chat icon and an empty menu, and the more trigger is hidden
            // so that empty menu cannot be opened.
            case COMPLETED:
            case CANCELED:
                // show all user info elements
                ViewCollections.run(userViews, ButterknifeActions.VISIBLE);
                // clear popup menu
                mPopupMenu.getMenu().clear();
                // hide more element
                mMoreView.setVisibility(View.GONE);
                // clear chat action element
                mChatAction.setImageDrawable(null);
                break;
        }
    }
}
