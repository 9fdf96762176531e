package ru.veltania.mytech.ui.screen.edit.profile;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.Locale;

import ru.veltania.mytech.AppTestBase;
import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.category.list.CategoryListFragment;
import ru.veltania.mytech.ui.screen.documents.DocumentListFragment;
import ru.veltania.mytech.ui.views.NumberPickerDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditProfileJobsTest extends AppTestBase {

    @Test
    public void newTechnicianFillsProfileAndGoesOnToDocuments() {
        String token = account(UserType.TECHNICIAN, "tom@mail.example", "secret1");
        signIn(UserType.TECHNICIAN, token);
        MainActivity activity = launch();
        TechnicianEditProfileFragment editor = waitForScreen(activity, TechnicianEditProfileFragment.class);
        waitUntil("profile", () -> editor.getView().findViewById(R.id.edit_profile_avatar).hasOnClickListeners());
        View view = editor.getView();

        ((android.widget.TextView) view.findViewById(R.id.edit_profile_name)).setText("Tom Smith");
        pickYear(activity, view, 1990);
        view.findViewById(R.id.edit_profile_working_category).performClick();
        CategoryListFragment categories = waitForScreen(activity, CategoryListFragment.class);
        RecyclerView grid = categories.getView().findViewById(R.id.category_list_recycler);
        waitUntil("categories", () -> grid.getAdapter().getItemCount() > 0);
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(1).performClick();
        TechnicianEditProfileFragment back = waitForScreen(activity, TechnicianEditProfileFragment.class);
        view = back.getView();
        assertEquals("Electrical", ((ru.veltania.mytech.ui.views.EditTextWithIcon) view.findViewById(R.id.edit_profile_working_category)).getText().toString());
        view.findViewById(R.id.edit_profile_office_address).performClick();
        pickPlace(activity, "1 Main Street", 1.5, 2.5);
        ((ru.veltania.mytech.ui.views.EditTextWithIcon) view.findViewById(R.id.edit_profile_price_per_hour)).setText("25.5");
        ((ru.veltania.mytech.ui.views.EditTextWithIcon) view.findViewById(R.id.edit_profile_work_experience)).setText("5 years");
        view.findViewById(R.id.edit_profile_done).performClick();
        waitForScreen(activity, DocumentListFragment.class);

        JsonObject profile = api("GET", "technicians/profile", token, null);
        System.out.println(profile);
        assertEquals("Tom Smith", profile.get("name").getAsString());
        assertEquals(1990, profile.get("birth_year").getAsInt());
    }

    private static void pickYear(FragmentActivity activity, View editor, int year) {
        editor.findViewById(R.id.edit_profile_birth_year).performClick();
        idle();
        NumberPickerDialogFragment picker = dialog(activity, NumberPickerDialogFragment.class);
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        ((NumberPicker) dialog.findViewById(R.id.number_picker_dialog_picker)).setValue(year);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Answers the Places screen the editor started: the address typed there, found by the geocoder. */
    private static void pickPlace(MainActivity activity, String line, double lat, double lon) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        AutocompleteActivity places = Robolectric.buildActivity(AutocompleteActivity.class, started.intent).setup().get();
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setLatitude(lat);
        address.setLongitude(lon);
        shadowOf(places.getGeocoder()).setFromLocation(Collections.singletonList(address));
        android.view.ViewGroup form = (android.view.ViewGroup) ((android.view.ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        ((android.widget.EditText) form.getChildAt(0)).setText(line);
        form.getChildAt(1).performClick();
        idle();
        assertTrue(places.isFinishing());
        shadowOf(activity).receiveResult(started.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        idle();
    }
}
