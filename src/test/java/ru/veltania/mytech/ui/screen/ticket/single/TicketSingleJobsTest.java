/*
 * Checks the single-ticket screen for a customer and a technician: candidates and the assigned
 * technician, the location switch, starting a chat, cancelling with a custom reason, completing
 * and rating. Each test first builds its ticket through helpers inherited from TicketScenario,
 * which also supply the ticket, customer and technician ids. It then opens the screen as one role.
 * A dialog lookup picks the dialog fragment whose target is this screen, and a rating helper fills
 * and confirms it. The cancel and rating tests end by waiting for the app to relaunch MainActivity
 * with a cleared task.
 */
package ru.veltania.mytech.ui.screen.ticket.single;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import ru.veltania.mytech.R;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.chat.ChatActivity;
import ru.veltania.mytech.ui.screen.review.technician.RateDialogFragment;
import ru.veltania.mytech.ui.screen.ticket.TicketScenario;
import ru.veltania.mytech.ui.screen.ticket.single.dialogs.CancelTicketDialogFragment;
import ru.veltania.mytech.ui.screen.ticket.single.dialogs.OtherReasonDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TicketSingleJobsTest extends TicketScenario {

    /** The dialog of this type that reports to the ticket screen (not the start-up rating prompt). */
    @SuppressWarnings("deprecation")
    private static <T extends Fragment> T dialog(Fragment single, Class<T> type) {
        // Matching on the target fragment skips a RateDialogFragment that is not aimed at this
        // screen. The predicate is used twice, once to wait for the dialog and once to fetch it.
        java.util.function.Predicate<Fragment> mine = f -> type.isInstance(f) && f.getTargetFragment() == single;
        waitUntil(type.getSimpleName(), () -> single.getParentFragmentManager().getFragments().stream().anyMatch(mine));
        return type.cast(single.getParentFragmentManager().getFragments().stream().filter(mine).findFirst().get());
    }

    private static void rate(Fragment single, float stars, String feedback) {
        single.getView().findViewById(R.id.ticket_single_complete_order).performClick();
        // Completing opens the rating dialog; its stars and feedback are set, then the positive
        // button submits them.
        DialogFragment rate = dialog(single, RateDialogFragment.class);
        ((RatingBar) rate.getDialog().findViewById(R.id.review_technician_rating_bar)).setRating(stars);
        ((EditText) rate.getDialog().findViewById(R.id.review_technician_feedback)).setText(feedback);
        ((AlertDialog) rate.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The app restarts itself on its home screen with a cleared stack. */
    private static void waitForRestart(Fragment single) {
        waitUntil("restart", () -> {
            Intent next = shadowOf(single.requireActivity()).peekNextStartedActivity();
            // The clear-task flag is required, so a plain start of MainActivity does not count as
            // the restart.
            return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName())
                    && (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        });
    }

    @Test
    public void customerSeesTheCandidatesOfAnOpenTicketAndTheAssignedTechnicianLater() {
        ticket();
        // Bob applies to the open ticket, which makes him a candidate.
        api("POST", "technicians/tickets/" + ticketId, tech, null);
        TicketSingleFragment single = open(UserType.CUSTOMER, customer, 0);
        assertTrue(texts(single.getView()).contains("Leaking tap"));
        waitUntil("candidate", () -> texts(list(single)).contains("Bob"));
        List<String> rows = texts(list(single));
        // The row just before Bob is the chat section header, so he is listed under it.
        assertEquals(single.getString(R.string.ticket_single_header_chat), rows.get(rows.indexOf("Bob") - 1));
        // While the ticket is open and no one is hired, the order actions stay hidden.
        assertFalse(shown(single, R.id.ticket_single_order_actions));
        assertTrue(single.getView().<Toolbar>findViewById(R.id.ticket_single_toolbar)
                .getMenu().findItem(R.id.menu_ticket_single_map) != null);

        // Hire and agreement put the ticket in progress. Going back and reopening reloads it, and
        // Bob then shows as assigned with both cancel and complete available.
        api("POST", "customers/tickets/" + ticketId + "/technicians/" + techId + "/hire", customer, null);
        api("POST", "technicians/tickets/" + ticketId + "/agreement", tech, null);
        single.requireActivity().onBackPressed();
        TicketSingleFragment again = open(UserType.CUSTOMER, customer, 0);
        waitUntil("assigned technician", () -> texts(list(again)).contains("Bob"));
        assertTrue(shown(again, R.id.ticket_single_cancel_order));
        assertTrue(shown(again, R.id.ticket_single_complete_order));
    }

    @Test
    public void technicianSeesTheCustomerAndTheLocationSwitchOfATicketInProgress() {
        ticket();
        inProgress();
        TicketSingleFragment single = open(UserType.TECHNICIAN, tech, 1);
        waitUntil("customer", () -> texts(list(single)).contains("Ann"));
        // A technician on a ticket in progress sees the geoposition header and can complete the
        // ticket but not cancel it.
        assertTrue(texts(list(single)).contains(single.getString(R.string.ticket_single_geoposition_hader)));
        assertFalse(shown(single, R.id.ticket_single_cancel_order));
        assertTrue(shown(single, R.id.ticket_single_complete_order));
    }

    @Test
    public void customerStartsAChatWithACandidate() {
        ticket();
        // The jabber_id returned when Bob applies is expected as his chatId in the chat intent.
        String dialogId = api("POST", "technicians/tickets/" + ticketId, tech, null).get("jabber_id").getAsString();
        TicketSingleFragment single = open(UserType.CUSTOMER, customer, 0);
        waitUntil("candidate", () -> list(single).findViewById(R.id.ticket_single_item_chat) != null);
        list(single).findViewById(R.id.ticket_single_item_chat).performClick();
        waitUntil("chat", () -> shadowOf(single.requireActivity()).peekNextStartedActivity() != null);
        Intent chat = shadowOf(single.requireActivity()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        Technician bob = chat.getParcelableExtra(ChatActivity.KEY_USER);
        assertEquals(techId, (int) bob.id());
        assertEquals(dialogId, bob.chatId());
        assertEquals(ticketId, (int) chat.<Ticket>getParcelableExtra(ChatActivity.KEY_TICKET).id());
    }

    @Test
    public void technicianShowsTheirLocationToTheCustomer() {
        ticket();
        inProgress();
        TicketSingleFragment single = open(UserType.TECHNICIAN, tech, 1);
        waitUntil("switch", () -> list(single).findViewById(R.id.ticket_single_item_geo_switch) != null);
        SwitchCompat before = list(single).findViewById(R.id.ticket_single_item_geo_switch);
        assertFalse(before.isChecked());
        // The whole row is clicked, not the switch. The server's show_location is polled, then the
        // switch is looked up again because the row may be rebound.
        list(single).findContainingViewHolder(before).itemView.performClick();
        waitUntil("shown", () -> customerTicket().get("show_location").getAsBoolean());
        waitUntil("switch on", () -> {
            SwitchCompat after = list(single).findViewById(R.id.ticket_single_item_geo_switch);
            return after != null && after.isChecked();
        });
    }

    @Test
    public void customerCancelsATicketInProgressWithAReasonOfTheirOwn() {
        ticket();
        inProgress();
        TicketSingleFragment single = open(UserType.CUSTOMER, customer, 0);
        single.getView().findViewById(R.id.ticket_single_cancel_order).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        CancelTicketDialogFragment reasons = dialog(single, CancelTicketDialogFragment.class);
        RecyclerView list = reasons.getDialog().findViewById(R.id.ticket_single_cancel_ticket_recycler);
        // Four reasons are listed, and the fourth (index 3) opens the free-text reason dialog.
        waitUntil("reasons", () -> list.getChildCount() == 4);
        list.getChildAt(3).performClick();
        DialogFragment other = dialog(single, OtherReasonDialogFragment.class);
        ((EditText) other.getDialog().findViewById(R.id.ticket_single_other_reason)).setText("Found a neighbour");
        ((AlertDialog) other.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        waitForRestart(single);
        assertEquals("canceled", customerTicket().get("status").getAsString());
    }

    @Test
    public void technicianCompletesATicketAndRatesTheCustomer() {
        ticket();
        inProgress();
        TicketSingleFragment single = open(UserType.TECHNICIAN, tech, 1);
        // The technician's 4 stars and "Friendly" must show up in the customer's reviews after the
        // ticket completes.
        rate(single, 4, "Friendly");
        waitForRestart(single);
        assertEquals("completed", customerTicket().get("status").getAsString());
        JsonObject review = api("GET", "customers/my/reviews", customer, null).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(4, review.get("rate").getAsInt());
        assertEquals("Friendly", review.get("text").getAsString());
    }

    @Test
    public void customerReviewsTheTechnicianOfAClosedTicket() {
        ticket();
        inProgress();
        // Completed through the API, so the customer's complete button reads as the review action.
        api("PUT", "technicians/tickets/" + ticketId + "/status", tech, "{\"status\":\"completed\"}");
        TicketSingleFragment single = open(UserType.CUSTOMER, customer, 0);
        assertEquals(single.getString(R.string.review_technician_title),
                single.getView().<TextView>findViewById(R.id.ticket_single_complete_order).getText().toString());
        rate(single, 5, "Quick");
        waitForRestart(single);
        // The customer's 5-star review marks the ticket as rated and appears in the technician's
        // reviews.
        assertTrue(customerTicket().get("is_rated_by_customer").getAsBoolean());
        assertEquals(5, api("GET", "technicians/my/reviews", tech, null).getAsJsonArray("items").get(0).getAsJsonObject()
                .get("rate").getAsInt());
    }
}
