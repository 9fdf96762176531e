/*
 * Base for the app's Robolectric tests. Before each test it starts a fresh local backend and
 * points the mytech.api.url system property at it, and it stops the backend afterwards. Helpers
 * launch MainActivity or recreate it from saved state, pump the main looper, poll conditions and
 * read visible texts. Others call the backend over HTTP to create and confirm accounts and store a
 * login as the app does. A test typically sets up accounts with api/account, calls signIn, then
 * launch, then waits for a screen.
 */
package ru.veltania.mytech;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quickblox.core.server.QBServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.data.sp.ProjectPreferences;
import ru.veltania.mytech.ui.screen.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its host would, against the stand-in backend on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Backend backend;

    @Before
    public void startBackend() {
        // Reset before the backend starts, once per test, so QBServer state is set up afresh for
        // each test.
        QBServer.reset();
        // Started with 0, and the address is always read back through url() rather than assumed.
        backend = Backend.start(0);
        // Set before any launch(), so whatever reads this property when the app starts sees this
        // test's backend.
        System.setProperty("mytech.api.url", backend.url());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Drives the activity that launch() started. */
    protected static ActivityController<MainActivity> controller;

    protected static MainActivity launch() {
        // setup() drives create, start, post-create, resume and visible. idle() then runs the work
        // the activity posted to the main looper.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle();
        return activity;
    }

    /**
     * Ends the launched activity as Android does when it kills the app's process in the background,
     * presenters included, and starts it again from its saved state.
     */
    protected static MainActivity restoreAfterProcessDeath() {
        Bundle state = new Bundle();
        // Follows Android's order: pause, save into the bundle, then stop. The state is captured
        // before the activity is destroyed.
        controller.pause().saveInstanceState(state).stop();
        controller.get().finish();
        controller.destroy();
        // A new controller built with setup(state) gives a fresh activity that receives the saved
        // bundle. The static controller now points at it, so a later call acts on the new
        // activity.
        controller = Robolectric.buildActivity(MainActivity.class).setup(state);
        idle();
        return controller.get();
    }

    protected static void idle() {
        // Runs the main looper's pending tasks on the calling thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's background requests finish, running the main looper until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // Polls for up to 30 seconds of wall time. Between checks it idles the main looper, so
        // results that background threads posted get delivered, then sleeps 10 ms.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static Fragment screen(FragmentActivity activity) {
        // The current screen is whatever fragment occupies the main container, or null before one
        // has been added.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    protected static <T extends Fragment> T waitForScreen(FragmentActivity activity, Class<T> type) {
        // The simple class name serves as the timeout message.
        waitUntil(type.getSimpleName(), () -> type.isInstance(screen(activity)));
        return type.cast(screen(activity));
    }

    /** Every visible text under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> result = new ArrayList<>();
        // A view that is not VISIBLE ends the walk down its branch, so nothing under an INVISIBLE
        // or GONE view is collected.
        if (view.getVisibility() != View.VISIBLE) return result;
        // Empty texts are skipped. The walk is depth-first, parent before children, so the order
        // follows the view tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            result.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                result.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return result;
    }

    /** Calls the backend as another client would; returns the JSON answer. */
    protected JsonObject api(String method, String path, String token, String json) {
        // GET and DELETE with no JSON are sent with no body. Any other method always gets a body,
        // empty when json is null, because OkHttp requires one for POST and PUT.
        Request.Builder request = new Request.Builder().url(backend.url() + path)
                .method(method, json == null && (method.equals("GET") || method.equals("DELETE")) ? null
                        : RequestBody.create(MediaType.parse("application/json"), json == null ? "" : json));
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String body = response.body().string();
            // Any non-2xx status fails the test with the method, path, status code and body.
            if (!response.isSuccessful()) throw new AssertionError(method + " " + path + ": " + response.code() + " " + body);
            // An empty body becomes an empty JsonObject, so callers can chain get() without a null
            // check.
            return body.isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Registers and confirms an account; returns its token. */
    protected String account(UserType type, String email, String password) {
        // Only TECHNICIAN selects the technicians paths; every other type registers as a customer.
        String role = type == UserType.TECHNICIAN ? "technicians" : "customers";
        String credentials = "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}";
        api("POST", role + "/users", null, credentials);
        // The confirmation code is read from the backend's outbox for that email, and the auth_key
        // of the answer is the token returned.
        return api("POST", role + "/users/email/confirmation", null,
                "{\"email\":\"" + email + "\",\"confirmationCode\":\"" + backend.outbox(email) + "\"}")
                .get("auth_key").getAsString();
    }

    /** Registers Ann, a customer with her name filled in; returns her token. */
    protected String customerAccount() {
        String token = account(UserType.CUSTOMER, "ann@mail.example", "secret1");
        api("PUT", "customers/profile", token, "{\"name\":\"Ann\"}");
        return token;
    }

    /** Stores the login as the app does after signing in. */
    protected static void signIn(UserType type, String token) {
        // Writes through the app's component, so the Application must already exist; Robolectric
        // creates it before each test.
        ProjectPreferences preferences = ProjectApplication.component().provideProjectPreferences();
        preferences.setUserType(type);
        preferences.setAccessToken(token);
    }
}
