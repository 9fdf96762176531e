/*
 * Drives the app through e-mail sign-up and confirmation as a customer or technician, then checks
 * what follows: a correct code signs the user in and opens onboarding, while an empty or rejected
 * code leaves the user signed out. The register helper walks from the start screen through login
 * and registration and hands back the confirm screen, which every test then fills in. The
 * onboarding helper goes on from there through each onboarding page to the profile editor for the
 * chosen role, then resets the app state so that it can be called twice in one test. Each click is
 * followed by idle so that the next step sees its effects.
 */
package ru.veltania.mytech.ui.screen.confirm.email;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.quickblox.core.server.QBServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import ru.veltania.mytech.AppTestBase;
import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.edit.profile.CustomerEditProfileFragment;
import ru.veltania.mytech.ui.screen.edit.profile.TechnicianEditProfileFragment;
import ru.veltania.mytech.ui.screen.login.LoginFragment;
import ru.veltania.mytech.ui.screen.onboarding.OnBoardingFragment;
import ru.veltania.mytech.ui.screen.registration.RegistrationFragment;
import ru.veltania.mytech.ui.screen.start.StartFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Confirming the e-mail after registering through the app, and the onboarding it leads to. */
public class ConfirmEmailJobsTest extends AppTestBase {

    @Test
    public void theMailedCodeSignsInAndOpensOnboarding() throws Exception {
        MainActivity activity = launch();
        ConfirmEmailFragment confirm = register(activity, R.id.start_customer, "cat@mail.example");
        // Types whatever the test backend's outbox holds for this address, so the code comes from
        // the server side and is not hard-coded.
        type(confirm, R.id.confirm_email_code, backend.outbox("cat@mail.example"));
        click(confirm, R.id.confirm_email_continue_button);
        waitForScreen(activity, OnBoardingFragment.class);
        // Sign-in is checked in two places: the stored access token, and a positive chat session
        // user id.
        assertTrue(ProjectApplication.component().provideProjectPreferences().hasAccessToken());
        assertTrue(QBServer.sessionUserId() > 0);
    }

    @Test
    public void anEmptyCodeIsNotSentAndAWrongOneShowsTheServerMessage() {
        MainActivity activity = launch();
        ConfirmEmailFragment confirm = register(activity, R.id.start_customer, "dan@mail.example");
        TextInputLayout input = confirm.getView().findViewById(R.id.confirm_email_code_input);
        // With the field left empty, the continue button should only set a field error.
        click(confirm, R.id.confirm_email_continue_button);
        assertEquals(confirm.getString(R.string.confirm_email_code_error), input.getError().toString());
        // No dialog at this point means no server reply was shown for the empty code.
        assertNull(ShadowDialog.getLatestDialog());

        // This code is expected to be rejected, since the server's wrong-code message is asserted
        // below.
        type(confirm, R.id.confirm_email_code, "000000x");
        click(confirm, R.id.confirm_email_continue_button);
        waitUntil("error dialog", () -> ShadowDialog.getLatestDialog() != null);
        // When the server error dialog appears, the earlier local field error must be cleared.
        assertNull(input.getError());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(confirm.getString(R.string.server_error_wrong_code)));
        // The rejected code must not leave an access token behind.
        assertFalse(ProjectApplication.component().provideProjectPreferences().hasAccessToken());
    }

    @Test
    public void onboardingShowsTheRolePagesAndStartsProfileEditing() {
        // The customer flow has 4 onboarding pages and the technician flow has 7; each call also
        // checks the first page's text and which editor opens.
        assertEquals(4, onboarding(R.id.start_customer, "eve@mail.example",
                R.string.onboarding_customer_create, CustomerEditProfileFragment.class));
        assertEquals(7, onboarding(R.id.start_technician, "fay@mail.example",
                R.string.onboarding_technician_fill_data, TechnicianEditProfileFragment.class));
    }

    /** Goes through the role's pages to the last, where start opens the editor; returns the page count. */
    private int onboarding(int role, String email, int firstText, Class<? extends androidx.fragment.app.Fragment> editor) {
        MainActivity activity = launch();
        ConfirmEmailFragment confirm = register(activity, role, email);
        type(confirm, R.id.confirm_email_code, backend.outbox(email));
        click(confirm, R.id.confirm_email_continue_button);
        OnBoardingFragment onboarding = waitForScreen(activity, OnBoardingFragment.class);
        ViewPager pager = onboarding.getView().findViewById(R.id.onboarding_pager);
        View start = onboarding.getView().findViewById(R.id.onboarding_start);
        // The page count comes from the pager's adapter and is returned for the caller to compare.
        int pages = pager.getAdapter().getCount();
        assertEquals(onboarding.getString(firstText), texts(pager).get(0));
        for (int page = 0; page < pages; page++) {
            pager.setCurrentItem(page);
            idle();
            // Start must be visible only on the last page; with 4 pages, pages 0 to 2 expect it
            // hidden and page 3 expects it shown.
            assertEquals(page == pages - 1, start.getVisibility() == View.VISIBLE);
        }
        start.performClick();
        waitForScreen(activity, editor);
        // Closes the activity and drops the token so that the next onboarding call in the same
        // test begins signed out at the start screen again.
        activity.finish();
        ProjectApplication.component().provideProjectPreferences().clearAccessToken();
        return pages;
    }

    /**
     * Picks the role on the start screen, opens registration from the login screen, and fills in
     * the form with matching passwords and accepted terms. It returns the confirm screen once it
     * is showing.
     */
    private static ConfirmEmailFragment register(MainActivity activity, int role, String email) {
        click(waitForScreen(activity, StartFragment.class), role);
        click(waitForScreen(activity, LoginFragment.class), R.id.login_registration_button);
        RegistrationFragment registration = waitForScreen(activity, RegistrationFragment.class);
        type(registration, R.id.registration_email, email);
        type(registration, R.id.registration_password, "secret1");
        type(registration, R.id.registration_password_confirm, "secret1");
        click(registration, R.id.registration_terms);
        click(registration, R.id.registration_registration_button);
        return waitForScreen(activity, ConfirmEmailFragment.class);
    }

    private static void type(androidx.fragment.app.Fragment screen, int id, String text) {
        ((TextView) screen.getView().findViewById(id)).setText(text);
    }

    /**
     * The idle call after the click lets the resulting work run before the caller checks anything.
     */
    private static void click(androidx.fragment.app.Fragment screen, int id) {
        screen.getView().findViewById(id).performClick();
        idle();
    }
}
