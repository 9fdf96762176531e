/*
 * Checks the ticket lists on the home screen for both roles: paging, pull-to-refresh, banners, the
 * store update prompt, and the row actions delete, take and reorder. Tests seed data through api
 * calls, then open() signs in and launches MainActivity. It returns the pager's TicketListFragment
 * pages, one for a customer and two for a technician, sorted by their KEY_TAB argument. Rows are
 * read from the adapter's items, or as bound views after a forced layout, with adapter positions
 * offset by one for the banner header. The activity field set by open() is where started intents
 * are looked for, and the syncmarket.version property is cleared after each test.
 */
package ru.veltania.mytech.ui.screen.ticket.list;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quickblox.core.server.QBServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.veltania.mytech.AppTestBase;
import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TicketListJobsTest extends AppTestBase {

    /**
     * Set by open() on each launch; bannerTapOpensItsLink reads the intent this activity started.
     */
    private MainActivity activity;

    @After
    public void clearStoreVersion() {
        // Tests set this system property to steer the update check; clearing it keeps one test's
        // version from reaching the next test in the same JVM.
        System.clearProperty("syncmarket.version");
    }

    @Test
    public void customerPagesThroughTicketsAndRefreshes() throws Exception {
        // The limit of 30 lets all 22 tickets exist. With 21 tickets the first page holds 20,
        // newest first, so Leak 21 leads and Leak 1 only comes with page two.
        backend.ticketLimit = 30;
        String token = customerAccount();
        for (int i = 1; i <= 21; i++) ticket(token, "Leak " + i);
        TicketListFragment list = open(UserType.CUSTOMER, token).get(0);
        waitUntil("first page", () -> problems(list).size() == 20);
        assertEquals("Leak 21", problems(list).get(0));
        List<String> row = texts(row(list, 0));
        // ticket() stores day_of_arrival 2030-01-02 and time_of_arrival 10:00:00, which the row
        // shows as "02 January 10:00".
        assertTrue(row.toString(), row.contains("Leak 21") && row.contains("Open") && row.contains("Arrival: 02 January 10:00"));

        // Adapter position 20 is the last loaded item row (header plus 20 items), and scrolling to
        // it is what makes the list ask for the next page.
        list.mRecyclerView.scrollToPosition(20);
        waitUntil("second page", () -> problems(list).size() == 21);
        assertEquals("Leak 1", problems(list).get(20));

        ticket(token, "Leak 22");
        // SwipeRefreshLayout keeps its refresh listener in a private field with no getter, so
        // reflection fetches it to fire onRefresh as a swipe would. The refresh reloads only the
        // first page, so the list drops back to 20 rows with Leak 22 first.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.mSwipeRefreshLayout)).onRefresh();
        waitUntil("refreshed first page", () -> problems(list).size() == 20 && problems(list).get(0).equals("Leak 22"));
    }

    @Test
    public void technicianSeesAvailableAndCurrentThenPagedArchive() {
        String customer = customerAccount(), tech = technician(true);
        // All 21 Tap tickets go through to completion and end in the technician's archive. Leak is
        // taken so it is current, and Socket is left open, so Socket is the only available ticket.
        for (int i = 1; i <= 21; i++) complete(customer, tech, ticket(customer, "Tap " + i));
        int current = ticket(customer, "Leak");
        ticket(customer, "Socket");
        api("POST", "technicians/tickets/" + current, tech, "{}");
        List<TicketListFragment> pages = open(UserType.TECHNICIAN, tech);
        waitUntil("available", () -> problems(pages.get(0)).equals(list("Socket")));
        // The current tab lists the current ticket before the archive's first page of 20, which
        // gives 21 rows starting with Leak and then Tap 21.
        waitUntil("current, then archive", () -> problems(pages.get(1)).size() == 21);
        assertEquals(list("Leak", "Tap 21"), problems(pages.get(1)).subList(0, 2));
        // Leak was taken but never hired, and its row is labelled Potential.
        assertTrue(texts(row(pages.get(1), 0)).contains("Potential"));
        // Position 21 is the last row (header plus 21 items); scrolling there loads the archive's
        // second page, which holds only Tap 1.
        pages.get(1).mRecyclerView.scrollToPosition(21);
        waitUntil("archive page 2", () -> problems(pages.get(1)).size() == 22);
        assertEquals("Tap 1", problems(pages.get(1)).get(21));
    }

    @Test
    public void bannerTapOpensItsLink() {
        String token = customerAccount();
        TicketListFragment list = open(UserType.CUSTOMER, token).get(0);
        // A child view must exist in the pager before it can be clicked, so the wait covers both
        // the adapter count and a created child.
        waitUntil("banners", () -> list.mBannersPager.getAdapter().getCount() == 2 && list.mBannersPager.getChildCount() > 0);
        list.mBannersPager.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The expected link is read from the same banners endpoint, so the check holds for
        // whatever URL the backend serves first.
        String url = api("GET", "banners", null, null).getAsJsonArray("items").get(0).getAsJsonObject().get("url").getAsString();
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void newerStoreVersionPromptsUpdate() {
        // With the store reporting 1.2.3 the prompt appears. Declining it with the negative button
        // must record 1230 as the last checked version.
        System.setProperty("syncmarket.version", "1.2.3");
        String token = customerAccount();
        open(UserType.CUSTOMER, token);
        waitUntil("update prompt", () -> dialogTexts().contains("Update available"));
        ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(Dialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1230, ProjectApplication.component().provideProjectPreferences().getLastCheckedVersion());
    }

    @Test
    public void noUpdatePromptWithoutNewerStoreVersion() {
        System.setProperty("syncmarket.version", "0.9");
        String token = customerAccount();
        TicketListFragment list = open(UserType.CUSTOMER, token).get(0);
        // Waiting for the banners gives the update check time to run before the test asserts that
        // no prompt showed.
        waitUntil("list", () -> list.mBannersPager.getAdapter().getCount() == 2);
        assertFalse(dialogTexts().contains("Update available"));
        // A second version string, "0.10", is checked straight through the use case, whose first
        // emission must also say no dialog is needed.
        System.setProperty("syncmarket.version", "0.10");
        assertFalse(ProjectApplication.component().updateDialogUseCase().isNeedShowUpdateDialog().blockingFirst());
    }

    @Test
    public void customerDeletesOpenTicket() {
        String token = customerAccount();
        ticket(token, "Leak");
        TicketListFragment list = open(UserType.CUSTOMER, token).get(0);
        waitUntil("ticket", () -> problems(list).size() == 1);
        menu(row(list, 0), R.id.ticket_list_item_menu_delete);
        waitUntil("deleted", () -> problems(list).isEmpty());
        // The API check confirms that the deletion reached the server, not just the adapter.
        assertEquals(0, api("GET", "customers/tickets", token, null).getAsJsonArray("items").size());
    }

    @Test
    public void technicianDropsCurrentTicket() {
        String customer = customerAccount();
        int id = ticket(customer, "Leak");
        String tech = technician(true);
        // Taking the ticket makes it current, so it sits on page 1; deleting it there drops it,
        // and technicians/tickets becomes empty.
        api("POST", "technicians/tickets/" + id, tech, "{}");
        List<TicketListFragment> pages = open(UserType.TECHNICIAN, tech);
        waitUntil("current", () -> problems(pages.get(1)).size() == 1);
        menu(row(pages.get(1), 0), R.id.ticket_list_item_menu_delete);
        waitUntil("dropped", () -> problems(pages.get(1)).isEmpty());
        assertEquals(0, api("GET", "technicians/tickets", tech, null).getAsJsonArray("items").size());
    }

    @Test
    public void approvedTechnicianTakesAvailableTicket() {
        int id = ticket(customerAccount(), "Leak");
        String tech = technician(true);
        List<TicketListFragment> pages = open(UserType.TECHNICIAN, tech);
        waitUntil("available", () -> problems(pages.get(0)).size() == 1);
        // On an available row the chat area takes the ticket. The row leaves the available list, a
        // confirmation dialog shows, and the ticket then heads the technician's current items.
        row(pages.get(0), 0).findViewById(R.id.ticket_list_item_chat_click).performClick();
        waitUntil("taken", () -> problems(pages.get(0)).isEmpty()
                && dialogTexts().contains("The ticket was added to your current tickets"));
        JsonArray current = api("GET", "technicians/tickets", tech, null).getAsJsonArray("items");
        assertEquals(id, current.get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void unapprovedTechnicianGetsNothingListedUntilApproved() throws Exception {
        ticket(customerAccount(), "Leak");
        String tech = technician(false);
        TicketListFragment available = open(UserType.TECHNICIAN, tech).get(0);
        // mIsLoading is private in the presenter, so reflection reads it to tell when the refused
        // load has finished. Only after that are the empty list, the childless empty view and the
        // lack of any dialog meaningful.
        Field loading = TicketListPresenter.class.getDeclaredField("mIsLoading");
        loading.setAccessible(true);
        waitUntil("refused list", () -> !getBoolean(loading, available.mTicketListPresenter));
        assertTrue(problems(available).isEmpty());
        assertEquals(0, available.mEmptyView.getChildCount());
        assertTrue(dialogTexts().isEmpty());
        // After approval by the same email, onPageSelected is called directly so the page loads
        // again and now lists Leak.
        backend.approveTechnician("bob@mail.example");
        available.onPageSelected();
        waitUntil("listed once approved", () -> problems(available).equals(list("Leak")));
    }

    /**
     * Wraps the checked IllegalAccessException in an AssertionError so the read can sit inside a
     * waitUntil lambda.
     */
    private static boolean getBoolean(Field field, Object owner) {
        try {
            return field.getBoolean(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void reorderHiresTheSameTechnicianOnANewTicketWithAGreeting() {
        String customer = customerAccount(), tech = technician(true);
        int old = ticket(customer, "Leak");
        complete(customer, tech, old);
        TicketListFragment list = open(UserType.CUSTOMER, customer).get(0);
        waitUntil("closed ticket", () -> problems(list).size() == 1);
        // On a closed ticket the chat area reorders, creating a second ticket. That ticket's first
        // technician is Bob with status proposed, and its chat history starts with "Hello".
        row(list, 0).findViewById(R.id.ticket_list_item_chat_click).performClick();
        waitUntil("new ticket listed", () -> problems(list).size() == 2);
        // The new ticket is read as item 0 of the customer's tickets, the newest one.
        int fresh = api("GET", "customers/tickets", customer, null).getAsJsonArray("items").get(0).getAsJsonObject().get("id").getAsInt();
        JsonObject hired = api("GET", "customers/tickets/" + fresh + "/technicians", customer, null)
                .getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("proposed", hired.get("status").getAsString());
        assertEquals("Hello", QBServer.getHistory(hired.get("chat_id").getAsString()).get(0).getBody());
    }

    private List<TicketListFragment> open(UserType type, String token) {
        signIn(type, token);
        activity = launch();
        MainTicketsFragment main = waitForScreen(activity, MainTicketsFragment.class);
        // A technician has two pages and a customer one; waiting for that many child fragments
        // ensures all pages exist before they are collected.
        int count = type == UserType.TECHNICIAN ? 2 : 1;
        waitUntil("pages", () -> main.getChildFragmentManager().getFragments().size() == count);
        List<TicketListFragment> pages = new ArrayList<>();
        for (Fragment f : main.getChildFragmentManager().getFragments()) pages.add((TicketListFragment) f);
        // The fragment manager's order is not relied on. Sorting by the KEY_TAB value gives a
        // fixed order, and the tests treat index 0 as available and 1 as current for a technician.
        pages.sort((a, b) -> a.getArguments().getInt(TicketListFragment.KEY_TAB) - b.getArguments().getInt(TicketListFragment.KEY_TAB));
        return pages;
    }

    private static List<String> problems(TicketListFragment list) {
        List<String> result = new ArrayList<>();
        for (TicketListModel m : ((TicketListAdapter) list.mRecyclerView.getAdapter()).getItems()) result.add(m.getTicket().problem());
        return result;
    }

    /** The bound row of the item at this position (the banner header comes first). */
    private static View row(TicketListFragment list, int position) {
        // The RecyclerView is measured at 480 by 800 and laid out so that a holder is bound at the
        // scrolled position. findViewHolderForAdapterPosition returns null for an unbound
        // position, which would make this line throw.
        list.mRecyclerView.scrollToPosition(position + 1);
        list.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.mRecyclerView.layout(0, 0, 480, 800);
        return list.mRecyclerView.findViewHolderForAdapterPosition(position + 1).itemView;
    }

    private static void menu(View row, int itemId) {
        row.findViewById(R.id.ticket_list_item_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's click listener is invoked with the item found by id, acting as a tap on that
        // menu entry.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A missing or dismissed dialog yields an empty list, so callers can use contains or
        // isEmpty without null checks.
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    private static List<String> list(String... values) {
        return Arrays.asList(values);
    }

    /**
     * Creates Bob's technician profile in category 1, the category ticket() uses. Approval can be
     * left off so a test can approve him later by the same email.
     */
    private String technician(boolean approved) {
        String token = account(UserType.TECHNICIAN, "bob@mail.example", "secret1");
        api("PUT", "technicians/profile", token, "{\"name\":\"Bob\",\"birth_year\":1980,\"category_id\":1,"
                + "\"work_address\":\"2 High St, Springfield\",\"work_lat\":1.5,\"work_lon\":2.5}");
        if (approved) backend.approveTechnician("bob@mail.example");
        return token;
    }

    /**
     * Every ticket is category 1 with arrival 2030-01-02 10:00:00; the returned id is what the
     * take, hire and status calls address.
     */
    private int ticket(String token, String problem) {
        return api("POST", "customers/tickets", token, "{\"problem\":\"" + problem + "\",\"description\":\"Drips\","
                + "\"phone_number\":\"5550100\",\"address\":\"1 Main St, Springfield\",\"lat\":1.0,\"lon\":2.0,"
                + "\"flat_number\":\"4\",\"category_id\":1,\"day_of_arrival\":\"2030-01-02\",\"time_of_arrival\":\"10:00:00\"}")
                .get("id").getAsInt();
    }

    /** The technician takes the ticket, is hired, agrees and completes it. */
    private void complete(String customer, String tech, int id) {
        // The calls follow the ticket's life in order: take, hire by the customer with the
        // technician's profile id, agreement, then status completed.
        int techId = api("GET", "technicians/profile", tech, null).get("id").getAsInt();
        api("POST", "technicians/tickets/" + id, tech, "{}");
        api("POST", "customers/tickets/" + id + "/technicians/" + techId + "/hire", customer, "{}");
        api("POST", "technicians/tickets/" + id + "/agreement", tech, "{}");
        api("PUT", "technicians/tickets/" + id + "/status", tech, "{\"status\":\"completed\"}");
    }
}
