/*
 * Walks the last step of password recovery through the real screens against the test backend, for
 * a freshly created customer account. Each test calls thirdStep to go through the start, login,
 * forgot, first and second screens, then fills and submits the third step with the type and click
 * helpers. One test checks that a valid mailed code and a new password reach the home screen,
 * store a new access token and let the server accept the new password. The other checks local
 * password validation first, then a server refusal of a code the backend never mailed.
 */
package ru.veltania.mytech.ui.screen.recovery.password;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import ru.veltania.mytech.AppTestBase;
import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.login.LoginFragment;
import ru.veltania.mytech.ui.screen.recovery.password.first.step.RecoveryPasswordFirstStepFragment;
import ru.veltania.mytech.ui.screen.recovery.password.second.step.RecoveryPasswordSecondStepFragment;
import ru.veltania.mytech.ui.screen.recovery.password.third.step.RecoveryPasswordThirdStepFragment;
import ru.veltania.mytech.ui.screen.start.StartFragment;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The mailed recovery code, then a new password, sign the user in. */
public class RecoveryCodeJobsTest extends AppTestBase {

    @Test
    public void theMailedCodeAndANewPasswordSignInToTheHomeScreen() {
        // The token from account setup is kept so the final assertion can tell it apart from the
        // token stored after recovery.
        String oldToken = account(UserType.CUSTOMER, "gil@mail.example", "secret1");
        MainActivity activity = launch();
        // Passing null makes thirdStep type the code the backend actually mailed, so this run has
        // a valid code.
        RecoveryPasswordThirdStepFragment third = thirdStep(activity, "gil@mail.example", null);
        type(third, R.id.recovery_password_third_step_password, "better2");
        type(third, R.id.recovery_password_third_step_password_confirm, "better2");
        click(third, R.id.recovery_password_third_step_done_button);
        waitForScreen(activity, MainTicketsFragment.class);
        // Read only after the home screen has appeared, so the token checked is the one the
        // recovery sign-in left behind.
        String token = ProjectApplication.component().provideProjectPreferences().getAccessToken();
        assertTrue(token != null && !token.equals(oldToken));
        // A direct login with the new password checks the change on the server side, not just the
        // app's navigation.
        api("POST", "customers/users/login", null, "{\"email\":\"gil@mail.example\",\"password\":\"better2\"}");
    }

    @Test
    public void theNewPasswordIsCheckedAndAWrongCodeShowsTheServerMessage() {
        account(UserType.CUSTOMER, "hal@mail.example", "secret1");
        MainActivity activity = launch();
        // Step two moves on with this code, since thirdStep waits for the third step, so the wrong
        // code is only refused when the third step submits.
        RecoveryPasswordThirdStepFragment third = thirdStep(activity, "hal@mail.example", "000000x");
        TextInputLayout password = third.getView().findViewById(R.id.recovery_password_third_step_password_input);
        TextInputLayout confirm = third.getView().findViewById(R.id.recovery_password_third_step_password_confirm_input);
        // "short" breaks the minimum-length rule and "shorts" differs from it, so one click puts
        // an error on both fields.
        type(third, R.id.recovery_password_third_step_password, "short");
        type(third, R.id.recovery_password_third_step_password_confirm, "shorts");
        click(third, R.id.recovery_password_third_step_done_button);
        assertEquals(third.getString(R.string.validator_password_min), password.getError().toString());
        assertEquals(third.getString(R.string.validator_password_confirm_not_equal), confirm.getError().toString());
        // No dialog means validation stopped the submit before any request reached the server.
        assertNull(ShadowDialog.getLatestDialog());

        type(third, R.id.recovery_password_third_step_password, "better2");
        type(third, R.id.recovery_password_third_step_password_confirm, "better2");
        click(third, R.id.recovery_password_third_step_done_button);
        // The server reply comes asynchronously, so the test polls for the dialog instead of
        // asserting right after the click.
        waitUntil("error dialog", () -> ShadowDialog.getLatestDialog() != null);
        // The valid resubmit clears the earlier length error.
        assertNull(password.getError());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(third.getString(R.string.server_error_wrong_code)));
        // A refused code leaves the user on the third step.
        assertTrue(screen(activity) instanceof RecoveryPasswordThirdStepFragment);
    }

    /** Start → login → forgot → step one with the e-mail → step two with the code (the mailed one if null). */
    private RecoveryPasswordThirdStepFragment thirdStep(MainActivity activity, String email, String code) {
        click(waitForScreen(activity, StartFragment.class), R.id.start_customer);
        click(waitForScreen(activity, LoginFragment.class), R.id.login_forgot);
        RecoveryPasswordFirstStepFragment first = waitForScreen(activity, RecoveryPasswordFirstStepFragment.class);
        type(first, R.id.recovery_password_first_step_email, email);
        click(first, R.id.recovery_password_first_step_continue);
        RecoveryPasswordSecondStepFragment second = waitForScreen(activity, RecoveryPasswordSecondStepFragment.class);
        // The outbox is read only after step one has asked for a code, so it holds the recovery
        // code.
        type(second, R.id.recovery_password_second_step_code, code != null ? code : backend.outbox(email));
        click(second, R.id.recovery_password_second_step_continue_button);
        return waitForScreen(activity, RecoveryPasswordThirdStepFragment.class);
    }

    /**
     * Sets the text straight on the field with no key events; the fragment reads it when a button
     * is clicked.
     */
    private static void type(Fragment screen, int id, String text) {
        ((TextView) screen.getView().findViewById(id)).setText(text);
    }

    private static void click(Fragment screen, int id) {
        screen.getView().findViewById(id).performClick();
        // Runs the main looper's pending work so the click's effects land before the caller looks
        // at the screen.
        idle();
    }
}
