package ru.veltania.mytech.ui.screen.ticket.main;

/**
 * Ticket list tabs of the home screen: the customer's tickets, and the technician's available and
 * current tickets. TicketListFragment stores a tab by its ordinal, so the order is fixed.
 */
public enum MainTicketsTab {
    CUSTOMER_TICKETS,
    TECHNICIAN_AVAILABLE,
    TECHNICIAN_CURRENT
}
