/*
 * Checks that a NetworkReceiver registered on the application passes a connectivity broadcast to
 * its callback while a network is active, and adds nothing once the active network info is
 * cleared.
 */
package ru.veltania.mytech.data.network;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.veltania.mytech.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NetworkJobsTest extends AppTestBase {

    @Test
    public void connectivityChangeReachesNetworkReceiverOnlyWhenConnected() {
        launch();
        Application app = RuntimeEnvironment.getApplication();
        List<Boolean> heard = new ArrayList<>();
        new NetworkReceiver(heard::add).register(app);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // Robolectric's default active network counts as connected, so the first broadcast records
        // true.
        assertEquals(Arrays.asList(true), heard);

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // With no active network, the second broadcast adds nothing, and the list still holds just
        // the first true.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(Arrays.asList(true), heard);
    }
}
