/*
 * Maps ticket status text to a constant carrying a background drawable and a label string. OPEN
 * and POTENTIAL share the text "open". forId picks OPEN because it is declared first.
 * forIdAndUserType removes one of the pair, so customers get OPEN and technicians get POTENTIAL.
 */
package ru.veltania.mytech.data.model.ticket;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.common.user.controller.UserType;

public enum TicketStatus {

    OPEN("open", R.drawable.ticket_list_card_status_open_bg, R.string.ticket_status_open),
    POTENTIAL("open", R.drawable.ticket_list_card_status_potential_bg, R.string.ticket_status_potential),
    IN_PROGRESS("in_progress", R.drawable.ticket_list_card_status_in_progress_bg, R.string.ticket_status_in_progress),
    COMPLETED("completed", R.drawable.ticket_list_card_status_completed_bg, R.string.ticket_status_completed),
    CANCELED("canceled", R.drawable.ticket_list_card_status_canceled_bg, R.string.ticket_status_canceled),
    /**
     * Fallback for null or unknown text; both resource ids are 0, which Android never assigns to a
     * real resource.
     */
    NOT_SPECIFIED("", 0, 0);

    private final String id;
    private final int background;
    private final int text;

    TicketStatus(String id, @DrawableRes int background, @StringRes int text) {
        this.id = id;
        this.background = background;
        this.text = text;
    }

    public static TicketStatus forId(String id) {
        for (TicketStatus status : values()) {
            if (status.id.equals(id)) {
                return status;
            }
        }

        return NOT_SPECIFIED;
    }

    public static TicketStatus forIdAndUserType(String id, UserType userType) {
        // The constants are copied into an ArrayList because the list from Arrays.asList is
        // fixed-size, and remove on it would throw.
        List<TicketStatus> statusList = new ArrayList<>(Arrays.asList(TicketStatus.values()));

        // Any other user type keeps the full list, so for it "open" resolves to OPEN.
        if (userType == UserType.CUSTOMER) {
            statusList.remove(POTENTIAL);
        } else if (userType == UserType.TECHNICIAN) {
            statusList.remove(OPEN);
        }

        for (TicketStatus status : statusList) {
            if (status.id.equals(id)) {
                return status;
            }
        }

        return NOT_SPECIFIED;
    }

    public String getId() {
        return id;
    }

    public int getBackground() {
        return background;
    }

    public int getText() {
        return text;
    }
}
