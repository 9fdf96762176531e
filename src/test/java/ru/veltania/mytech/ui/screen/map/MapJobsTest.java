/*
 * Checks the ticket map screen for customers and technicians on top of TicketScenario's ticket,
 * inProgress and open helpers. openMap taps the map item in a ticket's toolbar, and mapOf captures
 * the GoogleMap through getMapAsync into the map field, which at, icon and the tests then read.
 * Markers are told apart by their positions and icon resources: the ticket, the technician, and
 * candidate technicians. The tests also cover recreation, process death, a hidden technician
 * location and handing a route to another app.
 */
package ru.veltania.mytech.ui.screen.map;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.ticket.TicketScenario;
import ru.veltania.mytech.ui.screen.ticket.single.TicketSingleFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MapJobsTest extends TicketScenario {

    /**
     * Set by the getMapAsync callback, and null until the current screen's map is ready.
     */
    private GoogleMap map;

    /** Opens the ticket's map from its details' menu and takes the map once it is ready. */
    private MapFragment openMap(TicketSingleFragment single) {
        // The map menu item in the ticket details toolbar opens MapFragment, whose map mapOf then
        // waits for.
        single.getView().<Toolbar>findViewById(R.id.ticket_single_toolbar).getMenu()
                .performIdentifierAction(R.id.menu_ticket_single_map, 0);
        return mapOf(waitForScreen(single.requireActivity(), MapFragment.class));
    }

    private MapFragment mapOf(MapFragment screen) {
        idle();
        // Clearing the field first makes the wait below hold until the new screen's map arrives,
        // not a map left over from before a recreate.
        map = null;
        ((SupportMapFragment) screen.getChildFragmentManager().findFragmentByTag(MapFragment.MAP_TAG)).getMapAsync(m -> map = m);
        waitUntil("map", () -> map != null);
        return screen;
    }

    /** The drawable that the marker shows. */
    private static int icon(Marker marker) throws ReflectiveOperationException {
        // Reads the marker's private icon descriptor and then its resource id by reflection. If
        // those field names differ, a ReflectiveOperationException is thrown.
        Field icon = Marker.class.getDeclaredField("mIcon");
        icon.setAccessible(true);
        Object descriptor = icon.get(marker);
        Field id = descriptor.getClass().getDeclaredField("mResourceId");
        id.setAccessible(true);
        return id.getInt(descriptor);
    }

    private Marker at(double latitude) {
        // Matches the latitude exactly, so callers pass the same literal that placed the marker.
        // get() throws when no marker has that latitude.
        return map.getMarkers().stream().filter(m -> m.getPosition().latitude == latitude).findFirst().get();
    }

    @Test
    public void customerSeesWhereTheTechnicianIs() throws Exception {
        ticket();
        inProgress();
        // The technician's own location is set and made visible for this ticket, which should add
        // a second marker.
        api("PUT", "technicians/my/location", tech, "{\"lat\":-6.25,\"lon\":106.85}");
        api("PUT", "technicians/tickets/" + ticketId + "/location/visibility", tech, "{\"show\":true}");
        MapFragment screen = openMap(open(UserType.CUSTOMER, customer, 0));
        waitUntil("markers", () -> map.getMarkers().size() == 2);
        List<Marker> markers = map.getMarkers();
        Marker bob = at(-6.25);
        assertEquals(106.85, bob.getPosition().longitude, 1e-9);
        // The other marker is the ticket's, at -6.2, 106.8.
        assertTrue(markers.stream().anyMatch(m -> m.getPosition().latitude == -6.2 && m.getPosition().longitude == 106.8));

        // A click on the technician's marker opens the bottom panel showing the technician's name.
        map.performMarkerClick(bob);
        View panel = screen.getView().findViewById(R.id.map_bottom_view);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(texts(panel).contains("Bob"));

        // After a rotation Bob's new marker is the selected one, so a tap on the map deselects it.
        screen = mapOf(waitForScreen(controller.recreate().get(), MapFragment.class));
        waitUntil("markers again", () -> map.getMarkers().size() == 2);
        // After recreation, the technician's marker keeps the selected pin. A click on an empty
        // spot switches it to the unselected icon and hides the panel.
        assertEquals(R.drawable.ic_pin_selected, icon(at(-6.25)));
        map.performMapClick(new LatLng(0, 0));
        assertEquals(R.drawable.ic_map_marker_unselected, icon(at(-6.25)));
        assertEquals(View.GONE, screen.getView().findViewById(R.id.map_bottom_view).getVisibility());
    }

    @Test
    public void theMapShowsItsTicketAgainAfterTheAppIsKilled() {
        ticket();
        openMap(open(UserType.CUSTOMER, customer, 0));
        // After process death, the restored map must again show the ticket's marker at latitude
        // -6.2.
        mapOf(waitForScreen(restoreAfterProcessDeath(), MapFragment.class));
        waitUntil("ticket marker", () -> map.getMarkers().stream().anyMatch(m -> m.getPosition().latitude == -6.2));
    }

    /**
     * True when the latest dialog shown has the message among its texts.
     */
    private static boolean dialogSays(String message) {
        return ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message);
    }

    @Test
    public void customerSeesTheCandidatesAndRecommendedTechniciansOfAnOpenTicket() {
        ticket();
        // One technician applies to the ticket and another technician is created. Three markers
        // are expected: the ticket's, plus two technicians at latitude -6.21.
        api("POST", "technicians/tickets/" + ticketId, tech, null);
        technician("carl@mail.example", "Carl");
        openMap(open(UserType.CUSTOMER, customer, 0));
        waitUntil("markers", () -> map.getMarkers().size() == 3);
        assertEquals(2, map.getMarkers().stream().filter(m -> m.getPosition().latitude == -6.21).count());
    }

    @Test
    public void aHiddenTechnicianLocationIsExplained() {
        ticket();
        inProgress();
        // When the technician's location has not been made visible, the screen explains this in a
        // dialog and shows only the ticket's marker.
        MapFragment screen = openMap(open(UserType.CUSTOMER, customer, 0));
        waitUntil("info", () -> dialogSays(screen.getString(R.string.map_menu_tech_location_info)));
        assertEquals(1, map.getMarkers().size());
    }

    @Test
    public void technicianIsRoutedToTheTicketByAMapApp() {
        ticket();
        inProgress();
        MapFragment screen = openMap(open(UserType.TECHNICIAN, tech, 1));
        Toolbar toolbar = screen.getView().findViewById(R.id.map_toolbar);
        // No map app: the route cannot be shown.
        toolbar.getMenu().performIdentifierAction(R.id.map_menu_direction, 0);
        assertTrue(dialogSays(screen.getString(R.string.map_menu_direction_error)));

        ComponentName maps = new ComponentName("maps.example", "maps.example.Route");
        shadowOf(screen.requireActivity().getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(screen.requireActivity().getPackageManager()).addIntentFilterForActivity(maps, geo);
        toolbar.getMenu().performIdentifierAction(R.id.map_menu_direction, 0);
        Intent route = shadowOf(screen.requireActivity()).getNextStartedActivity();
        // The route intent carries the ticket's coordinates both as the geo point and as the
        // query. The data string doubles as the failure message.
        assertTrue(route.getDataString(), route.getDataString().startsWith("geo:-6.2,106.8?q=-6.2,106.8"));
    }
}
