/*
 * Exercises the profile screen and the screens reached from it, using accounts, tickets and
 * reviews created through the API before the app launches. openProfile signs in, launches
 * MainActivity into the activity field and opens the profile from the home toolbar; most later
 * lookups go through that field, so it must be set first. technician and reviewed build a
 * technician with a full profile and a history of completed, reviewed tickets. pagesThrough, row
 * and rowWithText drive RecyclerViews by laying them out by hand, and the tests check shown text,
 * colours, paging and what the support conversation receives.
 */
package ru.veltania.mytech.ui.screen.profile;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import io.smooch.ui.ConversationActivity;
import ru.veltania.mytech.AppTestBase;
import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.documents.DocumentListFragment;
import ru.veltania.mytech.ui.screen.edit.profile.CustomerEditProfileFragment;
import ru.veltania.mytech.ui.screen.edit.profile.TechnicianEditProfileFragment;
import ru.veltania.mytech.ui.screen.other.profile.OtherProfileFragment;
import ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeFragment;
import ru.veltania.mytech.ui.screen.settings.SettingsFragment;
import ru.veltania.mytech.ui.screen.ticket.list.TicketListFragment;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsFragment;
import ru.veltania.mytech.ui.screen.ticket.single.TicketSingleFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileJobsTest extends AppTestBase {

    /**
     * Set by openProfile, or directly by a test that launches on its own; the screen lookups in
     * the tests read it.
     */
    private MainActivity activity;

    @Test
    public void technicianProfileShowsDataHintNewsAndOpensItsMenus() {
        ProfileFragment profile = openProfile(UserType.TECHNICIAN, technician());
        View view = profile.getView();
        waitUntil("profile", () -> texts(view).contains("Bob Stone"));
        // The age is computed from the current year and the 1980 birth year, so the expected text
        // follows the clock rather than a fixed number.
        assertTrue(texts(view).contains((java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1980) + " years"));
        // The data block starts hidden and is revealed by tapping the data header.
        assertEquals(View.GONE, view.findViewById(R.id.profile_data_container).getVisibility());
        view.findViewById(R.id.profile_data).performClick();
        List<String> data = texts(view.findViewById(R.id.profile_data_container));
        // The values come from technician(): category 1 shown as Plumbing, experience 5, the work
        // address, the phone number, and Not filled for a field the fixture leaves empty.
        assertTrue(data.toString(), data.containsAll(Arrays.asList("Plumbing", "5", "2 High St, Springfield", "5550100", "Not filled")));
        TextView hint = view.findViewById(R.id.profile_qualification_hint);
        assertEquals("Upload your qualification documents", hint.getText().toString());
        // With no documents uploaded, the hint asks for them and is coloured scarlet.
        assertEquals(activity.getColor(R.color.text_scarlet), hint.getCurrentTextColor());
        RecyclerView news = view.findViewById(R.id.profile_news);
        waitUntil("news", () -> news.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, view.findViewById(R.id.profile_news_header).getVisibility());

        // Pairs each entry point with the screen it must open. The edit entry is a toolbar menu
        // item; the others are views on the page.
        Object[][] menus = {{R.id.profile_settings, SettingsFragment.class}, {R.id.profile_qualification, DocumentListFragment.class},
                {R.id.profile_reviews_about_me, ReviewsAboutMeFragment.class}, {R.id.profile_menu_edit, TechnicianEditProfileFragment.class}};
        for (Object[] menu : menus) {
            // The profile view is fetched again on each pass after back instead of reusing the
            // previous one, and the wait for the name ensures the page has loaded before the entry
            // is used.
            View page = waitForScreen(activity, ProfileFragment.class).getView();
            waitUntil("profile again", () -> texts(page).contains("Bob Stone"));
            int id = (int) menu[0];
            if (id == R.id.profile_menu_edit) ((Toolbar) page.findViewById(R.id.profile_toolbar)).getMenu().performIdentifierAction(id, 0);
            else page.findViewById(id).performClick();
            waitForScreen(activity, ((Class<?>) menu[1]).asSubclass(Fragment.class));
            // Back returns to the profile before the next entry is tried.
            activity.onBackPressed();
        }
        // Contact with support starts the support conversation activity, which is checked by its
        // class name.
        waitForScreen(activity, ProfileFragment.class).getView().findViewById(R.id.profile_contact_with_support).performClick();
        assertEquals(ConversationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void technicianWithDocumentsSeesAwaitingHint() throws Exception {
        String token = technician();
        // Uploads a three-byte file straight to the documents endpoint with the technician's
        // bearer token, bypassing the app. The call is closed and its status is not checked.
        okhttp3.RequestBody file = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", "diploma.pdf", okhttp3.RequestBody.create(null, new byte[]{1, 2, 3})).build();
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(backend.url() + "technicians/documents")
                .header("Authorization", "Bearer " + token).post(file).build()).execute().close();
        TextView hint = openProfile(UserType.TECHNICIAN, token).getView().findViewById(R.id.profile_qualification_hint);
        waitUntil("hint", () -> hint.getVisibility() == View.VISIBLE);
        // Once a document exists, the hint changes its text and turns gray.
        assertEquals("Your documents are awaiting approval", hint.getText().toString());
        assertEquals(activity.getColor(R.color.text_gray), hint.getCurrentTextColor());
    }

    @Test
    public void technicianPagesThroughReviewsAboutMe() {
        // Twenty-one reviews make the list one longer than the first page of 20.
        String customer = customerAccount(), tech = technician();
        reviewed(customer, tech, 21);
        View page = openProfile(UserType.TECHNICIAN, tech).getView();
        waitUntil("profile", () -> texts(page).contains("Bob Stone"));
        page.findViewById(R.id.profile_reviews_about_me).performClick();
        View reviews = waitForScreen(activity, ReviewsAboutMeFragment.class).getView();
        assertTrue(texts(reviews).contains("Bob Stone"));
        pagesThrough(reviews.findViewById(R.id.reviews_about_me_recycler));

        // Killed in the background, the app comes back to this screen with its header and reviews.
        View restored = waitForScreen(restoreAfterProcessDeath(), ReviewsAboutMeFragment.class).getView();
        waitUntil("restored header", () -> texts(restored).contains("Bob Stone"));
        pagesThrough(restored.findViewById(R.id.reviews_about_me_recycler));
    }

    @Test
    public void customerOpensCandidateProfileWithPagedReviews() {
        String customer = customerAccount(), tech = technician();
        reviewed(customer, tech, 21);
        // The customer's open ticket gets the technician as a candidate before the customer signs
        // in.
        int open = ticket(customer);
        api("POST", "technicians/tickets/" + open, tech, "{}");
        signIn(UserType.CUSTOMER, customer);
        activity = launch();
        MainTicketsFragment main = waitForScreen(activity, MainTicketsFragment.class);
        // The home screen is expected to hold one child fragment, the ticket list page, whose
        // recycler is read next.
        waitUntil("tickets page", () -> main.getChildFragmentManager().getFragments().size() == 1);
        RecyclerView tickets = main.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.ticket_list_recycler);
        waitUntil("ticket row", () -> tickets.getAdapter().getItemCount() > 1);
        // Position 1 is opened, which is why the wait requires more than one item.
        row(tickets, 1).performClick();
        RecyclerView candidates = waitForScreen(activity, TicketSingleFragment.class).getView().findViewById(R.id.ticket_single_recycler);
        waitUntil("candidate", () -> candidates.getAdapter().getItemCount() > 1);
        // The candidate is found by name rather than by position.
        rowWithText(candidates, "Bob Stone").performClick();
        View other = waitForScreen(activity, OtherProfileFragment.class).getView();
        // Completed jobs: 21 matches the reviewed history built above.
        waitUntil("header", () -> texts(other).contains("Completed jobs: 21"));
        assertTrue(texts(other).toString(), texts(other).containsAll(Arrays.asList("Bob Stone", "Experience: 5 years")));
        pagesThrough(other.findViewById(R.id.other_profile_recycler));
    }

    @Test
    public void supportConversationCarriesTheEditedProfile() {
        String token = customerAccount();
        // Phone and flat number are stored first, so the profile later shows them beside the
        // edited name.
        api("PUT", "customers/profile", token, "{\"phone_number\":\"5550199\",\"flat_number\":\"4\"}");
        View page = openProfile(UserType.CUSTOMER, token).getView();
        waitUntil("profile", () -> texts(page).contains("Ann"));
        ((Toolbar) page.findViewById(R.id.profile_toolbar)).getMenu().performIdentifierAction(R.id.profile_menu_edit, 0);
        View editor = waitForScreen(activity, CustomerEditProfileFragment.class).getView();
        waitUntil("editor", () -> editor.findViewById(R.id.edit_profile_avatar).hasOnClickListeners());
        ((TextView) editor.findViewById(R.id.edit_profile_name)).setText("Ann Lee Moss");
        // Saving returns to the profile, which must show the edited name once it has reloaded.
        editor.findViewById(R.id.edit_profile_done).performClick();
        View back = waitForScreen(activity, ProfileFragment.class).getView();
        waitUntil("reloaded", () -> texts(back).contains("Ann Lee Moss"));
        back.findViewById(R.id.profile_data).performClick();
        List<String> data = texts(back.findViewById(R.id.profile_data_container));
        assertTrue(data.toString(), data.containsAll(Arrays.asList("5550199", "4", "Not filled")));
        back.findViewById(R.id.profile_contact_with_support).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The support activity is built from the started intent, and its texts must include the
        // profile's name, email and user type.
        ConversationActivity support = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        List<String> lines = texts(support.getWindow().getDecorView());
        assertTrue(lines.toString(), lines.containsAll(Arrays.asList("Name: Ann Lee Moss", "E-mail: ann@mail.example", "type: customer")));
    }

    /**
     * Signs in, launches and stores the activity, then opens the profile from the home toolbar.
     */
    private ProfileFragment openProfile(UserType type, String token) {
        signIn(type, token);
        activity = launch();
        MainTicketsFragment main = waitForScreen(activity, MainTicketsFragment.class);
        ((Toolbar) main.getView().findViewById(R.id.main_tickets_toolbar)).getMenu().performIdentifierAction(R.id.main_tickets_menu_profile, 0);
        return waitForScreen(activity, ProfileFragment.class);
    }

    /** The first page holds 20 reviews; scrolling to its end brings the 21st. */
    private static void pagesThrough(RecyclerView list) {
        waitUntil("first page", () -> list.getAdapter().getItemCount() == 20);
        // Scrolling to row 19, the last row of the first page, and laying it out is expected to
        // load the second page.
        row(list, 19);
        waitUntil("second page", () -> list.getAdapter().getItemCount() == 21);
        // The 21st row holds Review 1, the oldest review, so reviews are listed newest first.
        assertTrue(texts(row(list, 20)).contains("Review 1"));
    }

    /**
     * Scrolls to the position, then measures and lays out the list at exactly 480x800 so the row
     * gets bound. findViewHolderForAdapterPosition returns null for a row that is not laid out,
     * and this method would then throw.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Binds each row in turn and returns the first one whose texts contain the given text. Throws
     * AssertionError when no row does.
     */
    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (texts(row).contains(text)) return row;
        }
        throw new AssertionError("no row with " + text);
    }

    /**
     * Creates the technician account with a fixed email and fills a full profile with category 1
     * and a 1980 birth year. reviewed relies on that same email.
     */
    private String technician() {
        String token = account(UserType.TECHNICIAN, "bob@mail.example", "secret1");
        api("PUT", "technicians/profile", token, "{\"name\":\"Bob Stone\",\"birth_year\":1980,\"category_id\":1,\"phone_number\":\"5550100\","
                + "\"work_experience\":\"5\",\"price_per_hour\":25.5,\"work_address\":\"2 High St, Springfield\",\"work_lat\":1.5,\"work_lon\":2.5}");
        return token;
    }

    /**
     * Posts a ticket in category 1 for the given customer and returns its id.
     */
    private int ticket(String token) {
        return api("POST", "customers/tickets", token, "{\"problem\":\"Leak\",\"phone_number\":\"5550100\",\"address\":\"1 Main St, Springfield\","
                + "\"lat\":1.0,\"lon\":2.0,\"category_id\":1,\"day_of_arrival\":\"2030-01-02\"}").get("id").getAsInt();
    }

    /** The technician completes this many tickets of the customer, who reviews each: "Review 1" is the oldest. */
    private void reviewed(String customer, String tech, int count) {
        // Approval goes by the fixed email used in technician(), so the tech token must belong to
        // that account.
        backend.approveTechnician("bob@mail.example");
        int techId = api("GET", "technicians/profile", tech, null).get("id").getAsInt();
        // Each ticket runs the full cycle: apply, hire, agreement, completed status, then the
        // customer's review.
        for (int i = 1; i <= count; i++) {
            int id = ticket(customer);
            api("POST", "technicians/tickets/" + id, tech, "{}");
            api("POST", "customers/tickets/" + id + "/technicians/" + techId + "/hire", customer, "{}");
            api("POST", "technicians/tickets/" + id + "/agreement", tech, "{}");
            api("PUT", "technicians/tickets/" + id + "/status", tech, "{\"status\":\"completed\"}");
            // Rates cycle through 1 to 5: i=1 gives 2, i=4 gives 5, and i=5 gives 1.
            api("POST", "customers/tickets/" + id + "/reviews", customer, "{\"rate\":" + (i % 5 + 1) + ",\"text\":\"Review " + i + "\"}");
        }
    }
}
