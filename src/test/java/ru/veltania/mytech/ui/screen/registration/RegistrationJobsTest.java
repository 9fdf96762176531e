/*
 * Reaches the registration form from the start screen's customer choice and the login screen's
 * registration button, then checks what a submit leads to. submit fills the e-mail, password and
 * confirm fields and clicks register, and click idles so the fragment's work runs before the
 * assertions. One test ticks the terms row and expects the confirm-email screen carrying the
 * address, with a code mailed. The other runs three failures in order on one form: field errors
 * with no request, an unticked terms box, and an address already taken.
 */
package ru.veltania.mytech.ui.screen.registration;

import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import ru.veltania.mytech.AppTestBase;
import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.confirm.email.ConfirmEmailFragment;
import ru.veltania.mytech.ui.screen.login.LoginFragment;
import ru.veltania.mytech.ui.screen.start.StartFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Registering, from the login screen. */
public class RegistrationJobsTest extends AppTestBase {

    @Test
    public void registeringOpensConfirmEmailWithTheEmail() {
        MainActivity activity = launch();
        RegistrationFragment registration = registrationScreen(activity);
        // Clicking the terms row must tick its checkbox, which the next line checks.
        click(registration, R.id.registration_terms);
        assertTrue(((CheckBox) registration.getView().findViewById(R.id.registration_terms_checkbox)).isChecked());
        submit(registration, "ann@mail.example", "secret1", "secret1");
        ConfirmEmailFragment confirm = waitForScreen(activity, ConfirmEmailFragment.class);
        assertEquals("ann@mail.example", confirm.getArguments().getString(ConfirmEmailFragment.KEY_EMAIL));
        assertNotNull(backend.outbox("ann@mail.example"));
    }

    @Test
    public void fieldErrorsUntickedTermsAndATakenEmailStopIt() {
        // Registers this address through the API first so the form's later attempt with it
        // collides.
        api("POST", "customers/users", null, "{\"email\":\"bob@mail.example\",\"password\":\"secret1\"}");
        MainActivity activity = launch();
        RegistrationFragment registration = registrationScreen(activity);
        // Empty e-mail and a mismatched confirm; the password itself is valid, so only its field
        // stays free of errors.
        submit(registration, "", "secret1", "secret2");
        assertEquals(registration.getString(R.string.validator_email_empty), error(registration, R.id.registration_email_input));
        assertNull(error(registration, R.id.registration_password_input));
        assertEquals(registration.getString(R.string.validator_password_confirm_not_equal),
                error(registration, R.id.registration_password_confirm_input));
        // No dialog shows the field errors stopped the request.
        assertNull(ShadowDialog.getLatestDialog());

        // Fields are valid now but the terms box is still unticked; the required message appears
        // and no code is mailed, so no account was made.
        submit(registration, "cat@mail.example", "secret1", "secret1");
        assertNull(error(registration, R.id.registration_email_input));
        assertTrue(dialogSays(registration.getString(R.string.server_error_required)));
        assertNull(backend.outbox("cat@mail.example"));

        // Ticks the terms so the taken address is the only thing left to fail.
        click(registration, R.id.registration_terms);
        submit(registration, "bob@mail.example", "secret1", "secret1");
        // The refusal comes back asynchronously, so the test polls until the dialog shows the
        // message.
        waitUntil("email taken", () -> dialogSays(registration.getString(R.string.server_error_email_taken)));
        // The same fragment instance still on screen means the refusal neither navigated nor
        // recreated the form.
        assertTrue(registration == screen(activity));
    }

    private static RegistrationFragment registrationScreen(MainActivity activity) {
        click(waitForScreen(activity, StartFragment.class), R.id.start_customer);
        click(waitForScreen(activity, LoginFragment.class), R.id.login_registration_button);
        return waitForScreen(activity, RegistrationFragment.class);
    }

    private static void submit(RegistrationFragment registration, String email, String password, String confirm) {
        ((TextView) registration.getView().findViewById(R.id.registration_email)).setText(email);
        ((TextView) registration.getView().findViewById(R.id.registration_password)).setText(password);
        ((TextView) registration.getView().findViewById(R.id.registration_password_confirm)).setText(confirm);
        click(registration, R.id.registration_registration_button);
    }

    private static void click(androidx.fragment.app.Fragment screen, int id) {
        screen.getView().findViewById(id).performClick();
        idle();
    }

    /**
     * Returns null when the field has no error, so assertNull can check cleared fields, and a
     * String otherwise for assertEquals.
     */
    private static String error(RegistrationFragment screen, int id) {
        CharSequence error = ((TextInputLayout) screen.getView().findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * The latest dialog may already be closed, so it must also be showing before its window text
     * is searched for the message.
     */
    private static boolean dialogSays(String message) {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message);
    }
}
