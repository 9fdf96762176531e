/*
 * Base for ticket-screen tests: it sets up a customer, an approved technician and an open ticket
 * in category 1 through the API, then opens that ticket in the app as a user would. ticket() must
 * run first, since it fills the token and id fields the other methods use; inProgress() then moves
 * the ticket on with three calls. open() signs in, picks a tab of the home pager and taps the
 * first ticket row it finds, returning once the ticket screen's list has rows. The tall screen
 * qualifier gives the list under the ticket's card room.
 */
package ru.veltania.mytech.ui.screen.ticket;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.robolectric.annotation.Config;

import ru.veltania.mytech.AppTestBase;
import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsFragment;
import ru.veltania.mytech.ui.screen.ticket.single.TicketSingleFragment;

/**
 * Ann's ticket, set up through the backend as the other party would, then opened from the home screen.
 * The screen is tall, so the list under the ticket's card has room.
 */
@Config(qualifiers = "w411dp-h1200dp")
public abstract class TicketScenario extends AppTestBase {

    /**
     * Access tokens for the two parties, set by ticket().
     */
    protected String customer, tech;
    /**
     * Ids read from the server's replies, used to build the ticket and hire paths.
     */
    protected int techId, ticketId;

    /** Ann's open ticket in Bob's category; Bob is an approved technician. */
    protected void ticket() {
        customer = account(UserType.CUSTOMER, "ann@mail.example", "secret1");
        api("PUT", "customers/profile", customer, "{\"name\":\"Ann\",\"phone_number\":\"+62 811\"}");
        tech = technician("bob@mail.example", "Bob");
        // The technician's id is read from his own profile because the hire path needs it.
        techId = api("GET", "technicians/profile", tech, null).get("id").getAsInt();
        ticketId = api("POST", "customers/tickets", customer, "{\"problem\":\"Leaking tap\",\"description\":\"Kitchen\","
                + "\"phone_number\":\"+62 811\",\"address\":\"Jl. Sudirman 1, Jakarta\",\"lat\":-6.2,\"lon\":106.8,"
                + "\"flat_number\":\"12\",\"category_id\":1,\"day_of_arrival\":\"2031-05-04\"}").get("id").getAsInt();
    }

    protected String technician(String email, String name) {
        String token = account(UserType.TECHNICIAN, email, "secret1");
        api("PUT", "technicians/profile", token, "{\"name\":\"" + name + "\",\"birth_year\":1980,\"category_id\":1,"
                + "\"work_address\":\"Jl. Gatot 5\",\"work_lat\":-6.21,\"work_lon\":106.81}");
        // Approval is done on the backend directly rather than through the API.
        backend.approveTechnician(email);
        return token;
    }

    /** Bob takes the ticket, Ann hires him and he agrees: the ticket is in progress. */
    protected void inProgress() {
        // Each call acts as a different party in turn: the technician takes the ticket, the
        // customer hires him by id, then the technician agrees.
        api("POST", "technicians/tickets/" + ticketId, tech, null);
        api("POST", "customers/tickets/" + ticketId + "/technicians/" + techId + "/hire", customer, null);
        api("POST", "technicians/tickets/" + ticketId + "/agreement", tech, null);
    }

    /** Launches with the stored login and opens the ticket from the list of the given tab. */
    protected TicketSingleFragment open(UserType type, String token, int tab) {
        signIn(type, token);
        MainActivity activity = launch();
        MainTicketsFragment main = waitForScreen(activity, MainTicketsFragment.class);
        ((ViewPager) main.getView().findViewById(R.id.main_tickets_pager)).setCurrentItem(tab, false);
        idle();
        // Rows load from the backend asynchronously, so the test polls until one appears.
        waitUntil("ticket row", () -> row(main) != null);
        row(main).performClick();
        TicketSingleFragment single = waitForScreen(activity, TicketSingleFragment.class);
        // The ticket screen is ready only when its list is visible and has at least one row.
        waitUntil("ticket rows", () -> shown(single, R.id.ticket_single_recycler) && list(single).getChildCount() > 0);
        return single;
    }

    /**
     * Looks only at resumed pages, so a neighbouring tab kept alive by the pager is skipped; it
     * returns the item view holding the first problem text, so a click hits the row's own
     * listener, or null while no row is shown yet.
     */
    private static View row(MainTicketsFragment main) {
        for (Fragment page : main.getChildFragmentManager().getFragments()) {
            if (!page.isResumed()) continue;
            RecyclerView list = page.getView().findViewById(R.id.ticket_list_recycler);
            View problem = list.findViewById(R.id.ticket_list_item_problem);
            if (problem != null) return list.findContainingViewHolder(problem).itemView;
        }
        return null;
    }

    protected static RecyclerView list(Fragment single) {
        return single.getView().findViewById(R.id.ticket_single_recycler);
    }

    protected static boolean shown(Fragment fragment, int id) {
        View view = fragment.getView().findViewById(id);
        // isShown is true only if the view and every ancestor are visible and it is attached to a
        // window.
        return view.isShown();
    }

    /**
     * Reads the ticket as the customer sees it on the server, for checks after acting in the app.
     */
    protected JsonObject customerTicket() {
        return api("GET", "customers/tickets/" + ticketId, customer, null);
    }
}
