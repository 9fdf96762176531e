/*
 * Checks what the home screen offers each role: a customer gets one hidden-tab list, a new-ticket
 * button and the profile, and a technician gets available and current tabs and the profile. Pages
 * are found by the child fragment tag that ends in ':' and the pager position, after waiting until
 * the pager has created as many fragments as its adapter counts. A page's KEY_TAB argument is
 * mapped to a MainTicketsTab, its adapter items are counted, and the profile is opened through the
 * toolbar menu.
 */
package ru.veltania.mytech.ui.screen.ticket.main;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import java.util.Arrays;

import ru.veltania.mytech.AppTestBase;
import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.category.list.CategoryListFragment;
import ru.veltania.mytech.ui.screen.profile.CustomerProfileFragment;
import ru.veltania.mytech.ui.screen.profile.TechnicianProfileFragment;
import ru.veltania.mytech.ui.screen.ticket.list.TicketListAdapter;
import ru.veltania.mytech.ui.screen.ticket.list.TicketListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home screen: the tabs of each role, the profile and, for a customer, the new-ticket flow. */
public class MainTicketsJobsTest extends AppTestBase {

    @Test
    public void customerHasOneListAndOpensNewTicketAndProfile() {
        String token = customerAccount();
        signIn(UserType.CUSTOMER, token);
        MainActivity activity = launch();
        MainTicketsFragment main = waitForScreen(activity, MainTicketsFragment.class);
        assertEquals(MainTicketsTab.CUSTOMER_TICKETS, tab(main, 0));
        // A customer has a single pager page, and the tab strip is hidden.
        assertEquals(1, ((ViewPager) main.getView().findViewById(R.id.main_tickets_pager)).getAdapter().getCount());
        assertEquals(View.GONE, main.getView().findViewById(R.id.main_tickets_tabs).getVisibility());

        main.getView().findViewById(R.id.main_tickets_new_ticket).performClick();
        waitForScreen(activity, CategoryListFragment.class);
        // After going back, the home screen fragment is fetched again rather than reusing the
        // earlier reference.
        activity.onBackPressed();
        main = waitForScreen(activity, MainTicketsFragment.class);
        profile(main);
        waitForScreen(activity, CustomerProfileFragment.class);
    }

    @Test
    public void technicianHasAvailableAndCurrentTabsAndOpensProfile() {
        String customer = account(UserType.CUSTOMER, "ann@mail.example", "secret1");
        String newTicket = "{\"problem\":\"Leak\",\"description\":\"Drips\","
                + "\"phone_number\":\"5550100\",\"address\":\"1 Main St\",\"lat\":1.0,\"lon\":2.0,\"flat_number\":\"4\","
                + "\"category_id\":1,\"day_of_arrival\":\"2030-01-02\",\"time_of_arrival\":\"10:00:00\"}";
        int ticket = api("POST", "customers/tickets", customer, newTicket).get("id").getAsInt();
        // The second ticket is taken by Bob and then canceled by the customer, so it ends in the
        // current tab's archive. The first ticket stays available.
        int archived = api("POST", "customers/tickets", customer, newTicket).get("id").getAsInt();
        String tech = account(UserType.TECHNICIAN, "bob@mail.example", "secret1");
        api("PUT", "technicians/profile", tech, "{\"name\":\"Bob\",\"birth_year\":1980,\"category_id\":1,"
                + "\"work_address\":\"2 High St\",\"work_lat\":1.5,\"work_lon\":2.5}");
        backend.approveTechnician("bob@mail.example");
        api("POST", "technicians/tickets/" + archived, tech, "{}");
        api("PUT", "customers/tickets/" + archived + "/status", customer, "{\"status\":\"canceled\",\"reason\":\"Fixed\"}");
        signIn(UserType.TECHNICIAN, tech);
        MainActivity activity = launch();
        MainTicketsFragment main = waitForScreen(activity, MainTicketsFragment.class);
        assertEquals(MainTicketsTab.TECHNICIAN_AVAILABLE, tab(main, 0));
        assertEquals(MainTicketsTab.TECHNICIAN_CURRENT, tab(main, 1));
        // The tab labels reuse the open and in-progress status strings, in that order.
        assertTrue(texts(main.getView().findViewById(R.id.main_tickets_tabs))
                .equals(Arrays.asList(main.getString(R.string.ticket_status_open), main.getString(R.string.ticket_status_in_progress))));
        assertEquals(View.GONE, main.getView().findViewById(R.id.main_tickets_new_ticket).getVisibility());

        // Taken after both lists loaded (the current tab's last load is its archive): the current tab
        // shows it once it is selected.
        waitUntil("available ticket", () -> items(page(main, 0)) == 1);
        waitUntil("archive", () -> items(page(main, 1)) == 1);
        api("POST", "technicians/tickets/" + ticket, tech, "{}");
        ((ViewPager) main.getView().findViewById(R.id.main_tickets_pager)).setCurrentItem(1);
        // Two rows: the newly taken ticket plus the archived one.
        waitUntil("current ticket", () -> items(page(main, 1)) == 2);

        profile(main);
        waitForScreen(activity, TechnicianProfileFragment.class);
    }

    private static TicketListFragment page(MainTicketsFragment main, int position) {
        ViewPager pager = main.getView().findViewById(R.id.main_tickets_pager);
        // The pager creates its page fragments asynchronously, so the lookup waits until their
        // count matches the adapter's.
        waitUntil("page " + position, () -> main.getChildFragmentManager().getFragments().size() == pager.getAdapter().getCount());
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f.getTag().endsWith(":" + position)) return (TicketListFragment) f;
        }
        // Reached only when no fragment tag ends with this position.
        throw new AssertionError("no page " + position);
    }

    private static MainTicketsTab tab(MainTicketsFragment main, int position) {
        // KEY_TAB holds a MainTicketsTab ordinal, so values()[n] turns it back into the tab.
        return MainTicketsTab.values()[page(main, position).getArguments().getInt(TicketListFragment.KEY_TAB)];
    }

    private static int items(TicketListFragment page) {
        RecyclerView list = page.getView().findViewById(R.id.ticket_list_recycler);
        return ((TicketListAdapter) list.getAdapter()).getItems().size();
    }

    private static void profile(MainTicketsFragment main) {
        ((Toolbar) main.getView().findViewById(R.id.main_tickets_toolbar)).getMenu()
                .performIdentifierAction(R.id.main_tickets_menu_profile, 0);
        // idle() lets the menu action's navigation run before the caller waits for the profile
        // screen.
        idle();
    }
}
