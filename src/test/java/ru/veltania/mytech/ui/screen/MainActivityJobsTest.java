/*
 * Runs MainActivity against the backend for jobs that start after launch. These are rating dialogs
 * for completed, unreviewed tickets on both sides, the technician's location reaching the
 * customer's view of the ticket, and one dialog shown over another. Helpers create an approved
 * technician and drive a customer's ticket through take, hire and agreement over the API before
 * the app starts. The app then finds that state already in place.
 */
package ru.veltania.mytech.ui.screen;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.veltania.mytech.AppTestBase;
import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.review.technician.RateDialogFragment;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityJobsTest extends AppTestBase {

    private MainActivity activity;

    @Test
    public void customerRatesEachUnreviewedTicketAfterStart() {
        // Both tickets share one technician, so the customer has two unreviewed tickets for the
        // same person.
        String customer = customerAccount(), tech = technician();
        int first = inProgress(customer, tech), second = inProgress(customer, tech);
        complete(tech, first);
        complete(tech, second);
        signIn(UserType.CUSTOMER, customer);
        activity = launch();
        // One dialog per completed ticket, both showing at the same time.
        waitUntil("two rating dialogs", () -> rateDialogs().size() == 2);
        for (RateDialogFragment rate : rateDialogs()) {
            AlertDialog dialog = (AlertDialog) rate.getDialog();
            assertTrue(texts(dialog.getWindow().getDecorView()).contains("Rate the technician"));
            ((RatingBar) dialog.findViewById(R.id.review_technician_rating_bar)).setRating(4);
            ((TextView) dialog.findViewById(R.id.review_technician_feedback)).setText("Ticket " + rate.getArguments().getInt(RateDialogFragment.KEY_TICKET_ID));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // An empty unreviewed list means both positive clicks posted their reviews.
        waitUntil("reviews posted", () -> api("GET", "customers/tickets/unreviewed", customer, null).getAsJsonArray("items").size() == 0);
        int techId = api("GET", "technicians/profile", tech, null).get("id").getAsInt();
        JsonArray reviews = api("GET", "customers/technicians/" + techId + "/reviews", customer, null).getAsJsonArray("items");
        List<String> texts = new ArrayList<>();
        for (JsonElement review : reviews) {
            texts.add(review.getAsJsonObject().get("text").getAsString());
            assertEquals(4, review.getAsJsonObject().get("rate").getAsInt());
        }
        // containsAll rather than equals, so the order in which the backend lists the reviews does
        // not matter.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Ticket " + first, "Ticket " + second)));
    }

    @Test
    public void technicianRatesTheCustomerWithoutStarsOrText() {
        String customer = customerAccount(), tech = technician();
        complete(tech, inProgress(customer, tech));
        signIn(UserType.TECHNICIAN, tech);
        activity = launch();
        waitUntil("rating dialog", () -> rateDialogs().size() == 1);
        AlertDialog dialog = (AlertDialog) rateDialogs().get(0).getDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Rate the customer"));
        // Submitted untouched: no stars set and no text typed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("review posted", () -> api("GET", "customers/my/reviews", customer, null).getAsJsonArray("items").size() == 1);
        // With no stars set, the posted rate comes back as 0.
        assertEquals(0, api("GET", "customers/my/reviews", customer, null).getAsJsonArray("items").get(0).getAsJsonObject().get("rate").getAsInt());
    }

    @Test
    public void technicianLocationJobReachesTheCustomer() {
        String customer = customerAccount(), tech = technician();
        int id = inProgress(customer, tech);
        // The technician makes the location visible for this ticket before the app runs.
        api("PUT", "technicians/tickets/" + id + "/location/visibility", tech, "{\"show\":true}");
        Application app = RuntimeEnvironment.getApplication();
        // The permission, an enabled GPS provider and a last-known fix stamped now give the app a
        // location without a device.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-6.2);
        fix.setLongitude(106.8);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        signIn(UserType.TECHNICIAN, tech);
        activity = launch();
        waitForScreen(activity, MainTicketsFragment.class);
        // Advances the main looper's clock by 5 seconds, so delayed work becomes due; idle() alone
        // does not move time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitUntil("location seen by the customer", () -> {
            JsonElement lat = api("GET", "customers/tickets/" + id, customer, null).getAsJsonObject("assignedTechnician").get("current_lat");
            // Exact equality holds because the value is expected back just as sent, -6.2. A null
            // lat keeps the loop polling.
            return lat != null && lat.getAsDouble() == -6.2;
        });
    }

    @Test
    public void aDialogShownOverAnInfoDialogStaysOpen() {
        activity = launch();
        // The info dialog goes up first, then the error dialog is shown over it.
        activity.showInfoDialog(R.string.map_menu_tech_location_info);
        activity.showErrorDialog("Boom");
        idle();
        // The latest dialog, the error one, must still be showing after the looper has run.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private List<RateDialogFragment> rateDialogs() {
        List<RateDialogFragment> result = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments whose dialog is still showing count, so dismissed rating dialogs drop
            // out.
            if (f instanceof RateDialogFragment && ((RateDialogFragment) f).getDialog().isShowing()) result.add((RateDialogFragment) f);
        }
        return result;
    }

    private String technician() {
        String token = account(UserType.TECHNICIAN, "bob@mail.example", "secret1");
        // The profile's category_id 1 matches the tickets created in inProgress. The backend then
        // approves the account directly.
        api("PUT", "technicians/profile", token, "{\"name\":\"Bob\",\"birth_year\":1980,\"category_id\":1,"
                + "\"work_address\":\"2 High St, Springfield\",\"work_lat\":1.5,\"work_lon\":2.5}");
        backend.approveTechnician("bob@mail.example");
        return token;
    }

    /** A new ticket of the customer that the technician takes, is hired for and agrees to. */
    private int inProgress(String customer, String tech) {
        int id = api("POST", "customers/tickets", customer, "{\"problem\":\"Leak\",\"phone_number\":\"5550100\",\"address\":\"1 Main St, Springfield\","
                + "\"lat\":1.0,\"lon\":2.0,\"category_id\":1,\"day_of_arrival\":\"2030-01-02\"}").get("id").getAsInt();
        int techId = api("GET", "technicians/profile", tech, null).get("id").getAsInt();
        // Order matters: the technician takes the ticket, then the customer hires that
        // technician's id, then the technician agrees.
        api("POST", "technicians/tickets/" + id, tech, "{}");
        api("POST", "customers/tickets/" + id + "/technicians/" + techId + "/hire", customer, "{}");
        api("POST", "technicians/tickets/" + id + "/agreement", tech, "{}");
        return id;
    }

    private void complete(String tech, int id) {
        // Set by the technician. The completed ticket is what the rating dialogs after launch are
        // about.
        api("PUT", "technicians/tickets/" + id + "/status", tech, "{\"status\":\"completed\"}");
    }
}
