/*
 * Maps the chat status text stored on a ticket to a constant; forId scans the constants in order
 * and returns NOT_SPECIFIED for null or unmatched text, so it never returns null.
 */
package ru.veltania.mytech.data.model.ticket;

public enum ChatStatus {

    PROPOSED("proposed"),
    IN_CURRENT("in_current"),
    ACCEPTED("accepted"),
    PROPOSAL_CANCELED("proposal_canceled"),
    NOT_CHOSEN("not_chosen"),
    NOT_SPECIFIED("");

    private final String id;

    ChatStatus(String id) {
        this.id = id;
    }

    public static ChatStatus forId(String id) {
        for (ChatStatus status : values()) {
            if (status.id.equals(id)) {
                return status;
            }
        }

        return NOT_SPECIFIED;
    }

    public String getId() {
        return id;
    }
}
