/*
 * Lists the reasons a user can pick when cancelling a ticket, each paired with the string resource
 * ID of its label.
 */
package ru.veltania.mytech.ui.screen.ticket.single.dialogs;

import ru.veltania.mytech.R;

/**
 * Both dialogs report a choice by its ordinal, so reordering constants changes the result codes
 * receivers see.
 */
public enum CancelReason {
    TECHNICIAN_ASKED(R.string.cancel_ticket_reason_technician_asked),
    TECHNICIAN_LATE(R.string.cancel_ticket_reason_technician_late),
    TECHNICIAN_NOT_SATISFIED(R.string.cancel_ticket_reason_not_satisfied),
    OTHER(R.string.cancel_ticket_reason_other);
    private int mText;

    CancelReason(int text) {
        mText = text;
    }

    public int getText() {
        return mText;
    }
}
