/*
 * Runs the login screen against accounts created through the API and checks the three outcomes a
 * submit can have. Success restarts the app into the home screen; bad fields or wrong credentials
 * keep the user on the form; an unconfirmed account opens email confirmation. loginScreen picks
 * the role on the Start screen, submit types the fields and taps login, and error reads a field's
 * validation message.
 */
package ru.veltania.mytech.ui.screen.login;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import ru.veltania.mytech.AppTestBase;
import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.confirm.email.ConfirmEmailFragment;
import ru.veltania.mytech.ui.screen.start.StartFragment;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in, from the Start screen's role buttons. */
public class LoginJobsTest extends AppTestBase {

    @Test
    public void rightCredentialsReachTheHomeScreen() {
        String token = account(UserType.CUSTOMER, "ann@mail.example", "secret1");
        // A profile with a name is stored before login, and login is then expected to end on the
        // ticket home screen.
        api("PUT", "customers/profile", token, "{\"name\":\"Ann\"}");
        MainActivity activity = launch();
        submit(loginScreen(activity, R.id.start_customer), "ann@mail.example", "secret1");
        // Success shows up as a restart. The started intent is popped, and a new MainActivity
        // built from it must show MainTicketsFragment.
        waitUntil("restart", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent restart = shadowOf(activity).getNextStartedActivity();
        waitForScreen(Robolectric.buildActivity(MainActivity.class, restart).setup().get(), MainTicketsFragment.class);
    }

    @Test
    public void badFieldsShowTheirErrorsAndWrongCredentialsTheServerMessage() {
        account(UserType.TECHNICIAN, "bob@mail.example", "secret1");
        MainActivity activity = launch();
        LoginFragment login = loginScreen(activity, R.id.start_technician);
        // The malformed email and the five-character password both fail local validation. The null
        // dialog check shows that no server answer was shown.
        submit(login, "bob@mail", "12345");
        assertEquals(login.getString(R.string.validator_email_pattern), error(login, R.id.login_email_input));
        assertEquals(login.getString(R.string.validator_password_min), error(login, R.id.login_password_input));
        assertNull(ShadowDialog.getLatestDialog());

        // Valid fields with a wrong password clear the field errors and bring the server's
        // wrong-credentials message in a dialog. The login button is enabled again, and no
        // activity is started.
        submit(login, "bob@mail.example", "secret2");
        assertNull(error(login, R.id.login_email_input));
        waitUntil("error dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(login.getString(R.string.server_error_wrong_credentials)));
        assertTrue(login.getView().findViewById(R.id.login_login_button).isEnabled());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void anUnconfirmedAccountOpensConfirmEmail() {
        // The account is registered but its email is never confirmed. Logging in with it passes
        // the email to ConfirmEmailFragment as an argument.
        api("POST", "customers/users", null, "{\"email\":\"cat@mail.example\",\"password\":\"secret1\"}");
        MainActivity activity = launch();
        submit(loginScreen(activity, R.id.start_customer), "cat@mail.example", "secret1");
        ConfirmEmailFragment confirm = waitForScreen(activity, ConfirmEmailFragment.class);
        assertEquals("cat@mail.example", confirm.getArguments().getString(ConfirmEmailFragment.KEY_EMAIL));
    }

    /**
     * Taps the given role button on the Start screen and returns the login screen it opens.
     */
    private static LoginFragment loginScreen(MainActivity activity, int role) {
        waitForScreen(activity, StartFragment.class).getView().findViewById(role).performClick();
        return waitForScreen(activity, LoginFragment.class);
    }

    /**
     * Types both fields, taps login, then idles so that the caller sees the result of the click.
     */
    private static void submit(LoginFragment login, String email, String password) {
        ((TextView) login.getView().findViewById(R.id.login_email)).setText(email);
        ((TextView) login.getView().findViewById(R.id.login_password)).setText(password);
        login.getView().findViewById(R.id.login_login_button).performClick();
        idle();
    }

    /**
     * Returns the TextInputLayout's error as a String, or null when no error is set.
     */
    private static String error(Fragment screen, int id) {
        CharSequence error = ((TextInputLayout) screen.getView().findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}
