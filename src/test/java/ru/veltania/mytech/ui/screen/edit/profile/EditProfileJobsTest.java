/*
 * Drives the profile editor end to end under Robolectric, for both technicians and customers, and
 * then checks what reached the backend through the api helper. Each test creates an account, signs
 * in with its token and launches MainActivity, then waits for the editor with loadedEditor before
 * it touches any field. Shared helpers answer the screens the editor opens: pickPhoto handles the
 * photo dialog and the camera or gallery intent, pickYear the number picker dialog, and pickPlace
 * the Places screen. The tests assert both the text shown in the fields and the saved JSON
 * profile, including that the stored avatar comes back with the photo's EXIF rotation applied.
 */
package ru.veltania.mytech.ui.screen.edit.profile;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.PictureDrawable;
import android.location.Address;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Locale;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import ru.veltania.mytech.AppTestBase;
import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.category.list.CategoryListFragment;
import ru.veltania.mytech.ui.screen.documents.DocumentListFragment;
import ru.veltania.mytech.ui.screen.photo.dialog.PhotoDialogFragment;
import ru.veltania.mytech.ui.screen.photo.dialog.PhotoSource;
import ru.veltania.mytech.ui.screen.profile.ProfileFragment;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsFragment;
import ru.veltania.mytech.ui.views.EditTextWithIcon;
import ru.veltania.mytech.ui.views.NumberPickerDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditProfileJobsTest extends AppTestBase {

    /**
     * Walks a new technician through every editor field and then through the document list that
     * opens after saving. The second half relies on the first half having left the app on
     * DocumentListFragment.
     */
    @Test
    public void newTechnicianFillsProfileThenAddsADocument() {
        String token = account(UserType.TECHNICIAN, "tom@mail.example", "secret1");
        signIn(UserType.TECHNICIAN, token);
        MainActivity activity = launch();
        View view = loadedEditor(activity, TechnicianEditProfileFragment.class);

        ((TextView) view.findViewById(R.id.edit_profile_name)).setText("Tom Smith");
        // A photo 40 wide and 20 high, tagged ROTATE_90, is picked from the gallery. The check at
        // the end expects a 20x40 avatar, so width and height must come back swapped.
        pickPhoto(activity, view.findViewById(R.id.edit_profile_avatar), PhotoSource.GALLERY, photo(40, 20, ExifInterface.ORIENTATION_ROTATE_90));
        pickYear(activity, view, 1990);
        view.findViewById(R.id.edit_profile_working_category).performClick();
        RecyclerView grid = waitForScreen(activity, CategoryListFragment.class).getView().findViewById(R.id.category_list_recycler);
        // The grid is expected to hold exactly eight categories. Any other count from the backend
        // keeps this wait from ever holding.
        waitUntil("categories", () -> grid.getAdapter().getItemCount() == 8);
        // The grid is measured and laid out by hand so that its child views exist; getChildAt
        // returns null before a layout pass.
        layOut(grid);
        // The click waits until the second row's image has become a PictureDrawable, which is how
        // the loaded SVG icon shows up.
        waitUntil("svg icon", () -> ((ImageView) grid.getChildAt(1).findViewById(R.id.category_list_item_image)).getDrawable() instanceof PictureDrawable);
        // Child 1 is the second row. It is expected to map to the category shown as Electrical,
        // which has id 2 in the saved profile.
        grid.getChildAt(1).performClick();
        // The editor's view is fetched again from the fragment after coming back from the category
        // list, rather than reusing the earlier reference.
        view = waitForScreen(activity, TechnicianEditProfileFragment.class).getView();
        assertEquals("Electrical", field(view, R.id.edit_profile_working_category));
        view.findViewById(R.id.edit_profile_office_address).performClick();
        // pickPlace has to follow the click, because it answers the Places screen that this click
        // started.
        pickPlace(activity, "1 Main Street", 1.5, 2.5);
        ((EditTextWithIcon) view.findViewById(R.id.edit_profile_price_per_hour)).setText("25.5");
        ((EditTextWithIcon) view.findViewById(R.id.edit_profile_work_experience)).setText("5 years");
        // Saving a new technician's profile leads on to DocumentListFragment, which the next step
        // waits for.
        view.findViewById(R.id.edit_profile_done).performClick();

        View documents = waitForScreen(activity, DocumentListFragment.class).getView();
        // The saved profile is read straight from the backend with the same token, independent of
        // what the screens show.
        JsonObject profile = api("GET", "technicians/profile", token, null);
        assertEquals("Tom Smith", profile.get("name").getAsString());
        assertEquals(1990, profile.get("birth_year").getAsInt());
        assertEquals(2, profile.getAsJsonObject("category").get("id").getAsInt());
        // The location is compared as exact JSON text, so both the key order and the number form
        // must match the response.
        assertEquals("{\"address\":\"1 Main Street\",\"lat\":1.5,\"lon\":2.5}", profile.get("work_location").toString());
        assertEquals(25.5, profile.get("price_per_hour").getAsDouble(), 0);
        assertEquals("5 years", profile.get("work_experience").getAsString());
        // The avatar's file URL from the profile is downloaded and decoded, so the check runs on
        // the image the server actually stores.
        BufferedImage avatar = download(profile.getAsJsonObject("avatar").get("file_url").getAsString());
        assertEquals("the photo turned upright", "20x40", avatar.getWidth() + "x" + avatar.getHeight());

        Toolbar toolbar = documents.findViewById(R.id.document_list_toolbar);
        // Before any document exists, the toolbar offers the skip item.
        waitUntil("skip", () -> toolbar.getMenu().findItem(R.id.document_list_menu_skip) != null);
        pickPhoto(activity, documents.findViewById(R.id.document_list_fab), PhotoSource.GALLERY, photo(30, 30, ExifInterface.ORIENTATION_NORMAL));
        // The done item is expected to appear only after one document has been uploaded.
        waitUntil("done", () -> toolbar.getMenu().findItem(R.id.document_list_menu_done) != null);
        // Exactly one document is expected on the server after the single upload.
        assertEquals(1, api("GET", "technicians/documents", token, null).getAsJsonArray("items").size());
        // Done is expected to restart MainActivity with a cleared task, which homeScreenRestarted
        // checks.
        toolbar.getMenu().performIdentifierAction(R.id.document_list_menu_done, 0);
        homeScreenRestarted(activity);
    }

    /**
     * Only the name and birth year are filled in, so saving must stop at the fill-in-all-fields
     * alert instead of sending anything.
     */
    @Test
    public void technicianMissingFieldsShowTheirDialogAndNothingIsSent() {
        String token = account(UserType.TECHNICIAN, "tim@mail.example", "secret1");
        signIn(UserType.TECHNICIAN, token);
        MainActivity activity = launch();
        View view = loadedEditor(activity, TechnicianEditProfileFragment.class);
        ((TextView) view.findViewById(R.id.edit_profile_name)).setText("Tim");
        pickYear(activity, view, 1985);
        view.findViewById(R.id.edit_profile_done).performClick();
        // The latest alert dialog is read only after idle, once the click's work has run.
        idle();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.edit_profile_fill_in_all_fields),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The server profile still has no name, which shows the incomplete form was not sent.
        assertFalse(api("GET", "technicians/profile", token, null).has("name"));
    }

    /**
     * A new customer fills every field, uses the camera for the avatar and picks both a home and
     * an office address.
     */
    @Test
    public void newCustomerFillsProfileWithCameraPhotoAndAddressesAndGoesHome() {
        String token = account(UserType.CUSTOMER, "cara@mail.example", "secret1");
        signIn(UserType.CUSTOMER, token);
        // Camera and fine-location permissions are granted before launch, since the camera source
        // and the address fields are both used below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = launch();
        View view = loadedEditor(activity, CustomerEditProfileFragment.class);

        ((TextView) view.findViewById(R.id.edit_profile_name)).setText("Cara");
        // A camera photo of 30x10 tagged ROTATE_270 must come back as a 10x30 avatar.
        pickPhoto(activity, view.findViewById(R.id.edit_profile_avatar), PhotoSource.CAMERA, photo(30, 10, ExifInterface.ORIENTATION_ROTATE_270));
        pickYear(activity, view, 2000);
        view.findViewById(R.id.edit_profile_home_address).performClick();
        // The whole-number coordinates widen to 3.0 and 4.0, and the expected JSON below is
        // written in that decimal form.
        pickPlace(activity, "2 Home Road", 3, 4);
        view.findViewById(R.id.edit_profile_office_address).performClick();
        pickPlace(activity, "5 Office Lane", 5, 6);
        ((EditTextWithIcon) view.findViewById(R.id.edit_profile_flat_number)).setText("12");
        ((EditTextWithIcon) view.findViewById(R.id.edit_profile_office_number)).setText("301");
        // Both address fields must show the chosen lines before saving.
        assertEquals("2 Home Road", field(view, R.id.edit_profile_home_address));
        assertEquals("5 Office Lane", field(view, R.id.edit_profile_office_address));
        // A customer's save goes straight back to the home screen, with no document step.
        view.findViewById(R.id.edit_profile_done).performClick();

        homeScreenRestarted(activity);
        JsonObject profile = api("GET", "customers/profile", token, null);
        assertEquals("Cara", profile.get("name").getAsString());
        assertEquals(2000, profile.get("birth_year").getAsInt());
        assertEquals("{\"address\":\"2 Home Road\",\"lat\":3.0,\"lon\":4.0}", profile.get("home_location").toString());
        assertEquals("{\"address\":\"5 Office Lane\",\"lat\":5.0,\"lon\":6.0}", profile.get("work_location").toString());
        assertEquals("12", profile.get("flat_number").getAsString());
        assertEquals("301", profile.get("office_number").getAsString());
        BufferedImage avatar = download(profile.getAsJsonObject("avatar").get("file_url").getAsString());
        assertEquals("the photo turned upright", "10x30", avatar.getWidth() + "x" + avatar.getHeight());
    }

    /**
     * A profile is stored over the API and the technician is approved before the app starts, so
     * the editor is reached from the profile screen and opens filled with existing data.
     */
    @Test
    public void approvedTechnicianEditsProfileLaterFromTheProfileScreen() {
        String token = account(UserType.TECHNICIAN, "ted@mail.example", "secret1");
        api("PUT", "technicians/profile", token, "{\"name\":\"Ted\",\"birth_year\":1980,\"category_id\":1,\"price_per_hour\":20.0,"
                + "\"work_address\":\"3 Work St\",\"work_lat\":1.0,\"work_lon\":2.0}");
        backend.approveTechnician("ted@mail.example");
        signIn(UserType.TECHNICIAN, token);
        MainActivity activity = launch();
        // The profile screen is opened through the home screen's toolbar menu item.
        waitForScreen(activity, MainTicketsFragment.class).getView().<Toolbar>findViewById(R.id.main_tickets_toolbar)
                .getMenu().performIdentifierAction(R.id.main_tickets_menu_profile, 0);
        ProfileFragment profileScreen = waitForScreen(activity, ProfileFragment.class);
        // idle runs pending work on the profile screen before its edit menu item is used.
        idle();
        profileScreen.getView().<Toolbar>findViewById(R.id.profile_toolbar).getMenu().performIdentifierAction(R.id.profile_menu_edit, 0);
        View view = loadedEditor(activity, TechnicianEditProfileFragment.class);
        // Category id 1 is shown as Plumbing, and a price stored as 20.0 appears in the field as
        // "20".
        assertEquals("Plumbing", field(view, R.id.edit_profile_working_category));
        assertEquals("20", field(view, R.id.edit_profile_price_per_hour));
        assertEquals("1980", ((TextView) view.findViewById(R.id.edit_profile_birth_year)).getText().toString());
        // For an approved technician the category field is disabled.
        assertFalse("an approved technician keeps the category", view.findViewById(R.id.edit_profile_working_category).isEnabled());

        ((TextView) view.findViewById(R.id.edit_profile_name)).setText("Ted Jones");
        ((EditTextWithIcon) view.findViewById(R.id.edit_profile_price_per_hour)).setText("22.75");
        view.findViewById(R.id.edit_profile_done).performClick();

        // Saving an existing profile returns to ProfileFragment, which must reload and show the
        // new name.
        View profile = waitForScreen(activity, ProfileFragment.class).getView();
        waitUntil("reloaded profile", () -> texts(profile).contains("Ted Jones"));
        JsonObject saved = api("GET", "technicians/profile", token, null);
        assertEquals(22.75, saved.get("price_per_hour").getAsDouble(), 0);
        // Fields that were not touched in the editor keep their stored values on the server.
        assertEquals("3 Work St", saved.getAsJsonObject("work_location").get("address").getAsString());
        assertEquals(1, saved.getAsJsonObject("category").get("id").getAsInt());
    }

    /** MainActivity.startWithClearStack was called. */
    private static void homeScreenRestarted(MainActivity activity) {
        // getNextStartedActivity pops one started intent per poll, so intents started before the
        // restart are consumed and ignored. The wait succeeds only on an intent that targets
        // MainActivity and has FLAG_ACTIVITY_CLEAR_TASK set.
        waitUntil("home screen", () -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && new ComponentName(activity, MainActivity.class).equals(next.getComponent())
                    && (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        });
    }

    /**
     * Waits for the given editor fragment and returns its view once the avatar has a click
     * listener, which these tests treat as the sign that the form is ready.
     */
    private static View loadedEditor(MainActivity activity, Class<? extends EditProfileFragment> type) {
        View view = waitForScreen(activity, type).getView();
        waitUntil("profile", () -> view.findViewById(R.id.edit_profile_avatar).hasOnClickListeners());
        return view;
    }

    /**
     * Reads a field's text. The id must belong to an EditTextWithIcon, or the cast fails.
     */
    private static String field(View view, int id) {
        return ((EditTextWithIcon) view.findViewById(id)).getText().toString();
    }

    /** A JPEG of the given size whose EXIF orientation tag is set. */
    private static File photo(int width, int height, int orientation) {
        try {
            File file = File.createTempFile("photo", ".jpg");
            // ImageIO first writes a blank RGB JPEG. ExifInterface then adds the orientation tag,
            // and saveAttributes rewrites the file with it.
            ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
            exif.saveAttributes();
            return file;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fetches the URL with a new OkHttpClient and decodes the body with ImageIO.
     * Try-with-resources closes the response, and any I/O failure becomes an unchecked exception
     * that fails the test.
     */
    private static BufferedImage download(String url) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return ImageIO.read(response.body().byteStream());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Taps the photo, picks the source in the photo dialog and answers the camera or gallery with the image. */
    private static void pickPhoto(MainActivity activity, View photo, PhotoSource source, File image) {
        // The tap opens the photo dialog, and idle lets it show before it is looked up among the
        // activity's fragments.
        photo.performClick();
        idle();
        RecyclerView sources = dialog(activity, PhotoDialogFragment.class).getDialog().findViewById(R.id.photo_dialog_recycler);
        layOut(sources);
        // Rows are picked by the PhotoSource ordinal, so the dialog's rows must be in the same
        // order as the enum constants. The list is laid out first so that the row exists.
        sources.getChildAt(source.ordinal()).performClick();
        // Only peek is used here, so the intent stays queued until it is taken below.
        waitUntil("photo picker", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        try {
            Thread.sleep(200); // the repository starts the picker, then listens for its result, on a background thread
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // getNextStartedActivityForResult removes the intent that peek only looked at. Its intent
        // is what receiveResult needs to route the answer back to the requester.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Intent result = new Intent();
        if (source == PhotoSource.CAMERA) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
            // The camera writes to the URI passed in EXTRA_OUTPUT. The test copies the image to a
            // file with the same last path segment in the app's Pictures/tmp directory and leaves
            // the result intent empty.
            Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try {
                Files.copy(image.toPath(), new File(activity.getExternalFilesDir("Pictures/tmp/"), output.getLastPathSegment()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
            // The gallery answers with the image's file URI as the result data.
            result.setData(Uri.fromFile(image));
        }
        // RESULT_OK is delivered to the request that started the picker, and idle lets the app
        // handle it before the caller goes on.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        idle();
    }

    /**
     * Measures and lays out a view at exactly 1080x1920, so that a RecyclerView creates and binds
     * its visible children.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Opens the birth-year picker, sets the year and confirms. NumberPicker clamps or wraps a
     * value outside its range, so the final text check catches a year the picker does not allow.
     */
    private static void pickYear(FragmentActivity activity, View editor, int year) {
        editor.findViewById(R.id.edit_profile_birth_year).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) dialog(activity, NumberPickerDialogFragment.class).getDialog();
        ((NumberPicker) dialog.findViewById(R.id.number_picker_dialog_picker)).setValue(year);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(String.valueOf(year), ((TextView) editor.findViewById(R.id.edit_profile_birth_year)).getText().toString());
    }

    /**
     * Returns the first top-level fragment of the activity that is an instance of type, and fails
     * with AssertionError when there is none. Dialogs shown through a child fragment manager are
     * not found this way.
     */
    private static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Answers the Places screen the editor started: the address typed there, found by the geocoder. */
    private static void pickPlace(MainActivity activity, String line, double lat, double lon) {
        // Must be called after the tap that opens the Places screen. It waits for that
        // started-for-result intent and then removes it from the queue.
        waitUntil("places", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The Places activity is built from the editor's own intent, so it sees whatever the
        // editor put into that intent.
        AutocompleteActivity places = Robolectric.buildActivity(AutocompleteActivity.class, started.intent).setup().get();
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setLatitude(lat);
        address.setLongitude(lon);
        // The geocoder is set to answer with this single address, so the typed line resolves to
        // the given coordinates.
        shadowOf(places.getGeocoder()).setFromLocation(Collections.singletonList(address));
        // The form is the content view's first child. Its first child is the text field, and its
        // second is the button that submits it.
        ViewGroup form = (ViewGroup) places.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(line);
        form.getChildAt(1).performClick();
        idle();
        // The result code and intent that the Places activity set are passed back to the editor
        // unchanged.
        shadowOf(activity).receiveResult(started.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        idle();
    }
}
