/*
 * Tests the settings screen's three jobs for a signed-in user whose profile was filled in through
 * the API. settings() creates the account, fills the profile for the role, stores the login,
 * launches and walks home, profile, settings; each test acts from there. Log-out and language
 * change both end in a restart the app asks for with a clear-task intent, which restarted() turns
 * into a new activity as Android would. The password tests use changePassword() to fill and submit
 * the form, covering local validation, a refused old password and a real change.
 */
package ru.veltania.mytech.ui.screen.settings;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import ru.veltania.mytech.AppTestBase;
import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.R;
import ru.veltania.mytech.data.sp.ProjectPreferences;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.change.password.ChangePasswordFragment;
import ru.veltania.mytech.ui.screen.language.Language;
import ru.veltania.mytech.ui.screen.language.LanguageFragment;
import ru.veltania.mytech.ui.screen.profile.ProfileFragment;
import ru.veltania.mytech.ui.screen.start.StartFragment;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log out, change password and change language, all from the profile's settings. */
public class SettingsJobsTest extends AppTestBase {

    @Test
    public void logOutClearsTheLoginAndRestartsOnTheStartScreen() {
        MainActivity activity = settings(UserType.TECHNICIAN, "ida@mail.example");
        // Captured before logging out so the test can see that logging out replaced the Firebase
        // instance ID.
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        click(screen(activity), R.id.settings_logout);
        ProjectPreferences preferences = ProjectApplication.component().provideProjectPreferences();
        // Logging out must remove the access token and reset the stored user type.
        assertFalse(preferences.hasAccessToken());
        assertEquals(UserType.NOT_SPECIFIED, preferences.getUserType());
        assertNotSame(instanceId, FirebaseInstanceId.getInstance());
        // The activity started by the restart must open on the start screen.
        waitForScreen(restarted(activity), StartFragment.class);
    }

    @Test
    public void changePasswordSendsTheNewOneAndGoesBack() {
        MainActivity activity = settings(UserType.CUSTOMER, "jon@mail.example");
        Fragment change = changePassword(activity, "secret1", "better2", "better2");
        waitForScreen(activity, SettingsFragment.class);
        // Logging in through the API with the new password shows the server holds it.
        api("POST", "customers/users/login", null, "{\"email\":\"jon@mail.example\",\"password\":\"better2\"}");
        // After going back, the change-password fragment is no longer added to the activity.
        assertFalse(change.isAdded());
    }

    @Test
    public void theNewPasswordIsCheckedAndAWrongOldOneShowsTheServerMessage() {
        MainActivity activity = settings(UserType.CUSTOMER, "kim@mail.example");
        // An empty new password puts errors on both the new and confirm fields, and no request is
        // sent, as the missing dialog shows.
        Fragment change = changePassword(activity, "secret1", "", "better2");
        TextInputLayout password = change.getView().findViewById(R.id.change_password_new_input);
        TextInputLayout confirm = change.getView().findViewById(R.id.change_password_confirm_input);
        assertEquals(change.getString(R.string.validator_password_empty), password.getError().toString());
        assertEquals(change.getString(R.string.validator_password_confirm_empty), confirm.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        // The confirm field still holds the value from the first submit, so after this the new
        // passwords match and only the old one is wrong.
        type(change, R.id.change_password_old, "wrong11");
        type(change, R.id.change_password_new, "better2");
        click(change, R.id.change_password_change);
        // The server's refusal arrives asynchronously, so the test polls for the dialog.
        waitUntil("error dialog", () -> ShadowDialog.getLatestDialog() != null);
        // The matching resubmit clears the confirm field's earlier error.
        assertNull(confirm.getError());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(change.getString(R.string.server_error_wrong_password)));
        // A wrong old password keeps the user on the change-password screen.
        assertTrue(screen(activity) instanceof ChangePasswordFragment);
    }

    @Test
    public void choosingALanguageStoresAndAppliesItAndRestartsOnTheHomeScreenInThatLanguage() {
        MainActivity activity = settings(UserType.CUSTOMER, "lee@mail.example");
        // The old activity is finished by the restart, so later checks use the returned one.
        MainActivity indonesian = chooseLanguage(activity, Language.INDONESIAN);
        // Only language codes are compared, so a region on either locale does not matter.
        String code = Language.INDONESIAN.getLocale().getLanguage();
        assertEquals(code, ProjectApplication.component().provideProjectPreferences().getLocale().getLanguage());
        // The restarted activity's resources must carry the chosen locale.
        assertEquals(code, indonesian.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The home screen's empty-list text in Indonesian shows that resources were loaded in the
        // new language.
        waitUntil("Indonesian home", () -> texts(indonesian.getWindow().getDecorView()).contains("Belum ada tiket"));

        // Settings are opened again from the restarted activity to switch back, showing the change
        // works in both directions.
        openSettings(indonesian);
        MainActivity english = chooseLanguage(indonesian, Language.ENGLISH);
        waitUntil("English home", () -> texts(english.getWindow().getDecorView()).contains("No tickets yet"));
    }

    /** Signs a user with a complete profile in, launches, and goes home → profile → settings. */
    private MainActivity settings(UserType type, String email) {
        String token = account(type, email, "secret1");
        // The profile path depends on the role: technicians or customers.
        String role = type == UserType.TECHNICIAN ? "technicians" : "customers";
        api("PUT", role + "/profile", token, "{\"name\":\"Al\",\"birth_year\":1990,\"category_id\":1,"
                + "\"work_address\":\"Main st 1\",\"work_lat\":1.5,\"work_lon\":2.5}");
        // Storing the token and type before launch makes the app open on the home screen that
        // openSettings waits for.
        signIn(type, token);
        MainActivity activity = launch();
        openSettings(activity);
        return activity;
    }

    /** Goes home → profile → settings. */
    private static void openSettings(MainActivity activity) {
        // The profile is opened through the toolbar's menu item; performIdentifierAction runs it
        // as a tap on that item would.
        MainTicketsFragment home = waitForScreen(activity, MainTicketsFragment.class);
        ((Toolbar) home.getView().findViewById(R.id.main_tickets_toolbar)).getMenu()
                .performIdentifierAction(R.id.main_tickets_menu_profile, 0);
        click(waitForScreen(activity, ProfileFragment.class), R.id.profile_settings);
        waitForScreen(activity, SettingsFragment.class);
    }

    /** Picks the language's row in settings and follows the restart onto the home screen. */
    private static MainActivity chooseLanguage(MainActivity activity, Language choice) {
        click(screen(activity), R.id.settings_language);
        LanguageFragment language = waitForScreen(activity, LanguageFragment.class);
        RecyclerView list = language.getView().findViewById(R.id.language_recycler);
        // Under Robolectric the list gets no layout pass by itself, so it is measured and laid out
        // at a fixed size to create view holders for the rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The row count must match the number of Language constants, which is what lets the enum's
        // ordinal serve as the adapter position below.
        assertEquals(Language.values().length, list.getAdapter().getItemCount());
        // Picks the row at the choice's ordinal, so this relies on the list following the enum's
        // order.
        list.findViewHolderForAdapterPosition(choice.ordinal()).itemView.performClick();
        idle();
        MainActivity restarted = restarted(activity);
        waitForScreen(restarted, MainTicketsFragment.class);
        return restarted;
    }

    private Fragment changePassword(MainActivity activity, String old, String password, String confirm) {
        click(screen(activity), R.id.settings_change_password);
        ChangePasswordFragment change = waitForScreen(activity, ChangePasswordFragment.class);
        type(change, R.id.change_password_old, old);
        type(change, R.id.change_password_new, password);
        type(change, R.id.change_password_confirm, confirm);
        click(change, R.id.change_password_change);
        return change;
    }

    /** Starts the activity the app asked for, as Android would after a clear-stack restart. */
    private static MainActivity restarted(MainActivity activity) {
        // The restart shows up as the next activity start the shadow has recorded.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The clear-task flag must be set, since the restart has to drop the old activity stack.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Finishing the old activity stands in for what clear-task would do on a device.
        activity.finish();
        // setup runs the new activity through create, start and resume, using the app's own
        // intent.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return restarted;
    }

    private static void type(Fragment screen, int id, String text) {
        ((TextView) screen.getView().findViewById(id)).setText(text);
    }

    private static void click(Fragment screen, int id) {
        screen.getView().findViewById(id).performClick();
        // Idles after the click so posted work runs before the caller inspects the screen.
        idle();
    }
}
