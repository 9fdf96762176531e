/*
 * Checks step one of password recovery for a technician account, reached from the start screen's
 * technician choice and the login screen's forgot link. An address with no domain must be refused
 * with the pattern error. A valid one must open step two carrying that address and make the
 * backend mail a new code. The code mailed when the account was created is read first so the test
 * can show that recovery mailed a different one.
 */
package ru.veltania.mytech.ui.screen.recovery.password.first.step;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;

import ru.veltania.mytech.AppTestBase;
import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.login.LoginFragment;
import ru.veltania.mytech.ui.screen.recovery.password.second.step.RecoveryPasswordSecondStepFragment;
import ru.veltania.mytech.ui.screen.start.StartFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

/** Password recovery, step 1: request a code, from the login screen's "forgot". */
public class RecoveryJobsTest extends AppTestBase {

    @Test
    public void aBadEmailIsRefusedAndAGoodOneMailsACodeAndOpensStepTwo() {
        account(UserType.TECHNICIAN, "bob@mail.example", "secret1");
        // Creating the account already mails a code; it is saved so the last assertion can prove a
        // second, different code was sent.
        String registrationCode = backend.outbox("bob@mail.example");
        MainActivity activity = launch();
        waitForScreen(activity, StartFragment.class).getView().findViewById(R.id.start_technician).performClick();
        waitForScreen(activity, LoginFragment.class).getView().findViewById(R.id.login_forgot).performClick();
        RecoveryPasswordFirstStepFragment step = waitForScreen(activity, RecoveryPasswordFirstStepFragment.class);
        TextView email = step.getView().findViewById(R.id.recovery_password_first_step_email);
        TextInputLayout input = step.getView().findViewById(R.id.recovery_password_first_step_email_input);

        email.setText("bob");
        step.getView().findViewById(R.id.recovery_password_first_step_continue).performClick();
        // Lets the click's validation run before the field's error is read.
        idle();
        assertEquals(step.getString(R.string.validator_email_pattern), input.getError().toString());

        email.setText("bob@mail.example");
        step.getView().findViewById(R.id.recovery_password_first_step_continue).performClick();
        // Waits for the screen instead of idling once, because moving on needs the backend's
        // reply.
        RecoveryPasswordSecondStepFragment second = waitForScreen(activity, RecoveryPasswordSecondStepFragment.class);
        // Step two receives the address through its fragment arguments under KEY_EMAIL.
        assertEquals("bob@mail.example", second.getArguments().getString(RecoveryPasswordSecondStepFragment.KEY_EMAIL));
        assertNotNull(backend.outbox("bob@mail.example"));
        assertNotEquals(registrationCode, backend.outbox("bob@mail.example"));
    }
}
