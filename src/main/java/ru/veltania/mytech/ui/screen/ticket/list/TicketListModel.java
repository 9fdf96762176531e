/*
 * Pairs a Ticket with the tab it is shown under and the set of chat dialog ids linked to it. It is
 * the item type of TicketListAdapter. The fragment scans the dialog ids to find which row to
 * refresh when a dialog changes.
 */
package ru.veltania.mytech.ui.screen.ticket.list;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsTab;

public class TicketListModel {

    private Ticket mTicket;
    private MainTicketsTab mMainTicketsTab;
    /**
     * Stored by reference. Code that adds to the set it passed in changes what getDialogsIds
     * returns.
     */
    private Set<String> mDialogsIds;

    public TicketListModel(Ticket ticket, MainTicketsTab mainTicketsTab, Set<String> dialogIds) {
        this.mTicket = ticket;
        this.mMainTicketsTab = mainTicketsTab;
        mDialogsIds = dialogIds;
    }

    public static List<TicketListModel> mapFromTicket(List<Ticket> from, MainTicketsTab tab) {
        // A null list maps to a new empty list, so callers can pass the result to the adapter
        // without a null check.
        if (from == null) {
            return new ArrayList<>();
        }
        List<TicketListModel> to = new ArrayList<>(from.size());
        for (Ticket ticket: from) {
            // Each ticket gets its own new empty id set. A null ticket in the list adds a null
            // element, because the single-ticket mapping returns null for it.
            to.add(mapFromTicket(ticket, tab, new HashSet<>()));
        }
        return to;
    }

    public static TicketListModel mapFromTicket(Ticket from, MainTicketsTab tab, Set<String> dialogsIds) {
        // A null ticket gives a null model, not a model with no ticket.
        if (from == null) {
            return null;
        }
        TicketListModel to = new TicketListModel(from, tab, dialogsIds);
        return to;
    }

    public Ticket getTicket() {
        return mTicket;
    }

    public MainTicketsTab getMainTicketsTab() {
        return mMainTicketsTab;
    }

    public Set<String> getDialogsIds() {
        return mDialogsIds;
    }
}
