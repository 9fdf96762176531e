/*
 * Drives the customer's ticket form end to end under Robolectric. Most tests seed accounts and
 * tickets through api calls, launch MainActivity and walk the UI to TicketCreateFragment, then
 * read the saved ticket back through the same API to check what the form sent. customer() must run
 * before launch() because it signs the customer in. openForm waits for the profile phone number,
 * so later steps see a form that has received the profile. The small helpers read and write fields
 * of either view kind, and close the latest dialog with its positive button before idling the
 * looper.
 */
package ru.veltania.mytech.ui.screen.ticket.create;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import ru.veltania.mytech.AppTestBase;
import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.category.list.CategoryListFragment;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsFragment;
import ru.veltania.mytech.ui.views.EditTextWithIcon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TicketCreateJobsTest extends AppTestBase {

    /**
     * Saved as the profile's home address in customer(), then expected in the address field after
     * the home hint is picked and in the ticket that customerEditsAnOpenTicket opens.
     */
    private static final String HOME = "Jl. Sudirman 1, Jakarta";

    /**
     * Creates the customer account and fills its profile with HOME, coordinates -6.2 and 106.8,
     * flat 12 and phone "+62 811", then signs in with the returned token; openForm later waits for
     * that phone to show.
     */
    private String customer() {
        String token = account(UserType.CUSTOMER, "ann@mail.example", "secret1");
        api("PUT", "customers/profile", token, "{\"name\":\"Ann\",\"phone_number\":\"+62 811\",\"home_address\":\"" + HOME
                + "\",\"home_lat\":-6.2,\"home_lon\":106.8,\"flat_number\":\"12\"}");
        signIn(UserType.CUSTOMER, token);
        return token;
    }

    /** From the home screen through the category list to the form of the first category. */
    private TicketCreateFragment openForm(MainActivity activity) {
        MainTicketsFragment main = waitForScreen(activity, MainTicketsFragment.class);
        main.getView().findViewById(R.id.main_tickets_new_ticket).performClick();
        CategoryListFragment categories = waitForScreen(activity, CategoryListFragment.class);
        RecyclerView grid = categories.getView().findViewById(R.id.category_list_recycler);
        // The category grid fills asynchronously, and getChildAt(0) returns null until a row is
        // bound, so the click must wait for at least one child.
        waitUntil("categories", () -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        TicketCreateFragment form = waitForScreen(activity, TicketCreateFragment.class);
        // The phone field is filled from the profile; waiting for it means the profile has reached
        // the form before any test reads the address hints.
        waitUntil("profile hints", () -> "+62 811".equals(field(form, R.id.ticket_create_phone_number)));
        return form;
    }

    private static String field(Fragment form, int id) {
        View view = form.getView().findViewById(id);
        // EditTextWithIcon has its own getText, so it is checked before the TextView cast;
        // String.valueOf turns a null text into the string "null" instead of throwing.
        return String.valueOf(view instanceof EditTextWithIcon ? ((EditTextWithIcon) view).getText() : ((TextView) view).getText());
    }

    private static void type(Fragment form, int id, String text) {
        View view = form.getView().findViewById(id);
        if (view instanceof EditTextWithIcon) ((EditTextWithIcon) view).setText(text);
        else ((TextView) view).setText(text);
    }

    private static String dialogMessage() {
        // Takes the most recent dialog Robolectric recorded and asserts that it is showing. It
        // then returns its message after closing it with the positive button, so the next check
        // does not find the same dialog still in front. idle() lets the click's effects run first.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return message;
    }

    private static void pickToday(Fragment form) {
        form.getView().findViewById(R.id.ticket_create_date).performClick();
        // Confirming the picker without moving it keeps its initial date, which the first test
        // later expects to be today as day_of_arrival in yyyy-MM-dd.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void customerCreatesATicketAtAPlaceFoundByPlacesForTheWholeDay() {
        String token = customer();
        MainActivity activity = launch();
        TicketCreateFragment form = openForm(activity);

        // Address hints from the profile: the home address with its flat number.
        EditTextWithIcon address = form.getView().findViewById(R.id.ticket_create_request_address);
        // Focusing the inner edit text is what the test relies on to bring up the hints panel,
        // which must be visible before its home-address item can be clicked.
        address.getEditText().requestFocus();
        idle();
        View hints = form.getView().findViewById(R.id.ticket_create_request_address_hints);
        assertEquals(View.VISIBLE, hints.getVisibility());
        hints.findViewById(R.id.address_hints_home_address).performClick();
        assertEquals(HOME, field(form, R.id.ticket_create_request_address));
        assertEquals("12", field(form, R.id.ticket_create_flat_number));

        // Another address through the Places stand-in.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        hints.findViewById(R.id.address_hints_choose_on_map).performClick();
        waitUntil("Places", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent places = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The recorded intent is replayed into an AutocompleteActivity whose geocoder is given one
        // address. Typing a query into the first child of its content and clicking the second
        // child makes that address the activity's result.
        AutocompleteActivity autocomplete = Robolectric.buildActivity(AutocompleteActivity.class, places).setup().get();
        Address found = new Address(Locale.US);
        found.setAddressLine(0, "Jl. Thamrin 9, Jakarta");
        found.setLatitude(-6.19);
        found.setLongitude(106.82);
        shadowOf(autocomplete.getGeocoder()).setFromLocation(Collections.singletonList(found));
        ViewGroup content = (ViewGroup) ((ViewGroup) autocomplete.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) content.getChildAt(0)).setText("Thamrin 9");
        content.getChildAt(1).performClick();
        idle();
        // The Places result is handed to the fragment by calling onActivityResult directly with
        // the request code the fragment uses for choose-on-map.
        form.onActivityResult(TicketCreateFragment.REQUEST_CHOOSE_ON_MAP_RC, shadowOf(autocomplete).getResultCode(),
                shadowOf(autocomplete).getResultIntent());
        assertEquals("Jl. Thamrin 9, Jakarta", field(form, R.id.ticket_create_request_address));

        // Today, and a time already past today is refused: the picker keeps to now.
        pickToday(form);
        form.getView().findViewById(R.id.ticket_create_time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        SimpleDateFormat minutes = new SimpleDateFormat("HH:mm", Locale.US);
        // before is taken just before the picker is set to 00:00, a time already past today. The
        // form shows the current minute instead, so either before or a minute later is accepted.
        // For example, before 14:59 and shown 15:00 still pass if the clock ticks over between the
        // two format calls.
        String before = minutes.format(new Date());
        time.updateTime(0, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        String shown = field(form, R.id.ticket_create_time);
        assertTrue(shown, shown.equals(before) || shown.equals(minutes.format(new Date())));

        // Whole day drops the time.
        form.getView().findViewById(R.id.ticket_create_whole_day).performClick();
        assertEquals(View.GONE, form.getView().findViewById(R.id.ticket_create_time).getVisibility());

        type(form, R.id.ticket_create_problem, "Leaking tap");
        type(form, R.id.ticket_create_description, "Kitchen tap drips");
        form.getView().findViewById(R.id.ticket_create_done).performClick();
        // Returning to the home screen marks the end of the submission; only one ticket exists, so
        // item 0 of the list is the one just created.
        waitForScreen(activity, MainTicketsFragment.class);

        JsonObject ticket = api("GET", "customers/tickets", token, null)
                .getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("Leaking tap", ticket.get("problem").getAsString());
        // The address and latitude come from the Places result, while flat_number 12 survives from
        // the home hint picked before it.
        assertEquals("Jl. Thamrin 9, Jakarta", ticket.getAsJsonObject("location").get("address").getAsString());
        assertEquals(-6.19, ticket.getAsJsonObject("location").get("lat").getAsDouble(), 1e-9);
        assertEquals("12", ticket.get("flat_number").getAsString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), ticket.get("day_of_arrival").getAsString());
        assertTrue(!ticket.has("time_of_arrival"));
    }

    @Test
    public void doneRefusesMissingFieldsAMissingLocationAndTicketsOverTheLimit() {
        customer();
        MainActivity activity = launch();
        TicketCreateFragment form = openForm(activity);
        View done = form.getView().findViewById(R.id.ticket_create_done);
        done.performClick();
        // With every field empty, done is refused with the generic field error.
        assertEquals(activity.getString(R.string.ticket_create_field_error), dialogMessage());

        // The text fields and the date are filled, but no address has been chosen, so done now
        // fails on the coordinates check instead.
        type(form, R.id.ticket_create_flat_number, "3");
        type(form, R.id.ticket_create_problem, "No power");
        type(form, R.id.ticket_create_description, "Fuse box");
        pickToday(form);
        done.performClick();
        assertEquals(activity.getString(R.string.ticket_create_request_coordinates_error), dialogMessage());

        // Picking the home hint gives the form coordinates. A ticket limit of 0 on the backend
        // makes the server refuse the request, and that refusal arrives asynchronously, hence the
        // wait for a showing dialog.
        form.getView().findViewById(R.id.address_hints_home_address).performClick();
        backend.ticketLimit = 0;
        done.performClick();
        waitUntil("refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.server_error_not_more_tickets), dialogMessage());
        // A refused submit keeps the form resumed, so the user stays on it with the input intact.
        assertTrue(form.isResumed());
    }

    @Test
    public void customerEditsAnOpenTicket() {
        String token = customer();
        // The ticket is created with a date only, so the edit form should start with the time
        // field hidden. Saving should keep day_of_arrival 2031-05-04 and add no time.
        api("POST", "customers/tickets", token, "{\"problem\":\"Leaking tap\",\"description\":\"Kitchen\",\"phone_number\":\"+62 811\","
                + "\"address\":\"" + HOME + "\",\"lat\":-6.2,\"lon\":106.8,\"flat_number\":\"12\",\"category_id\":1,"
                + "\"day_of_arrival\":\"2031-05-04\"}");
        MainActivity activity = launch();
        MainTicketsFragment main = waitForScreen(activity, MainTicketsFragment.class);
        RecyclerView list = main.getView().findViewById(R.id.ticket_list_recycler);
        waitUntil("ticket row", () -> list.findViewById(R.id.ticket_list_item_more) != null);
        list.findViewById(R.id.ticket_list_item_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The edit item is fired through the popup's menu rather than by clicking a view, since
        // the popup's items are not laid out as views in the test.
        menu.getMenu().performIdentifierAction(R.id.ticket_list_item_menu_edit, 0);
        TicketCreateFragment form = waitForScreen(activity, TicketCreateFragment.class);
        idle();
        assertEquals("Leaking tap", field(form, R.id.ticket_create_problem));
        assertEquals(HOME, field(form, R.id.ticket_create_request_address));
        assertEquals(View.GONE, form.getView().findViewById(R.id.ticket_create_time).getVisibility());

        type(form, R.id.ticket_create_problem, "Broken tap");
        form.getView().findViewById(R.id.ticket_create_done).performClick();
        waitForScreen(activity, MainTicketsFragment.class);
        JsonObject ticket = api("GET", "customers/tickets", token, null).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("Broken tap", ticket.get("problem").getAsString());
        assertEquals("2031-05-04", ticket.get("day_of_arrival").getAsString());
        assertTrue(!ticket.has("time_of_arrival"));
    }

    @Test
    public void aFormFieldKeepsTheLinesThatItsLayoutGives() {
        AttributeSet attributes = Robolectric.buildAttributeSet().addAttribute(android.R.attr.lines, "3").build();
        EditTextWithIcon field = new EditTextWithIcon(launch(), attributes);
        assertEquals(3, field.getEditText().getMinLines());
        assertEquals(3, field.getEditText().getMaxLines());
    }
}
