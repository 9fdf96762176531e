/*
 * Checks that a technician can delete one of their qualification documents from the document list
 * and that the server then holds only the other one. The account, profile and two uploaded
 * documents are set up straight through the backend API. The test then signs in, goes from the
 * tickets screen to the profile and on to the document list. There it enters edit mode, selects
 * the first row and deletes it, and compares the server's list before and after.
 */
package ru.veltania.mytech.ui.screen.documents;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import ru.veltania.mytech.AppTestBase;
import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.profile.ProfileFragment;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsFragment;

import static org.junit.Assert.assertEquals;

public class DocumentJobsTest extends AppTestBase {

    @Test
    public void technicianDeletesTheDocumentsSelectedInEditMode() {
        String token = account(UserType.TECHNICIAN, "dan@mail.example", "secret1");
        // Fills in the technician profile through the API before the app starts, so the UI test
        // starts from a completed profile.
        api("PUT", "technicians/profile", token, "{\"name\":\"Dan\",\"birth_year\":1980,\"category_id\":1,"
                + "\"work_address\":\"3 Work St\",\"work_lat\":1.0,\"work_lon\":2.0}");
        upload(token);
        upload(token);
        // Saved so the surviving document can be matched against the server's original order.
        JsonArray before = api("GET", "technicians/documents", token, null).getAsJsonArray("items");
        signIn(UserType.TECHNICIAN, token);
        MainActivity activity = launch();
        waitForScreen(activity, MainTicketsFragment.class).getView().<Toolbar>findViewById(R.id.main_tickets_toolbar)
                .getMenu().performIdentifierAction(R.id.main_tickets_menu_profile, 0);
        waitForScreen(activity, ProfileFragment.class).getView().findViewById(R.id.profile_qualification).performClick();
        View screen = waitForScreen(activity, DocumentListFragment.class).getView();
        RecyclerView list = screen.findViewById(R.id.document_list_recycler);
        waitUntil("documents", () -> list.getAdapter().getItemCount() == 2);
        // A RecyclerView only creates its row views during layout, so it is measured and laid out
        // at a fixed 1080x1920 size; without this, getChildAt(0) below would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Waits for the first row's thumbnail to load before interacting with that row.
        waitUntil("thumbnail", () -> list.getChildAt(0).<ImageView>findViewById(R.id.document_list_item_image).getDrawable() != null);

        Toolbar toolbar = screen.findViewById(R.id.document_list_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.document_list_menu_edit, 0);
        // In edit mode, clicking the first row selects it for deletion.
        list.getChildAt(0).performClick();
        toolbar.getMenu().performIdentifierAction(R.id.document_list_menu_delete, 0);

        waitUntil("deleted", () -> list.getAdapter().getItemCount() == 1);
        JsonArray after = api("GET", "technicians/documents", token, null).getAsJsonArray("items");
        assertEquals(1, after.size());
        // The first row was deleted, so the remaining item must be the second one from the earlier
        // list.
        assertEquals(before.get(1), after.get(0));
    }

    private void upload(String token) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        try {
            // Encodes a blank 20x20 RGB image as JPEG to serve as the uploaded document file.
            ImageIO.write(new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
            RequestBody file = RequestBody.create(MediaType.parse("image/jpeg"), jpeg.toByteArray());
            // Sends the file as the multipart form part named file with the bearer token. The
            // response is only closed, and its status is not checked.
            new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "technicians/documents")
                    .header("Authorization", "Bearer " + token)
                    .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "doc.jpg", file).build())
                    .build()).execute().close();
        } catch (IOException e) {
            // Rethrows unchecked so that an encoding or network failure fails the test.
            throw new RuntimeException(e);
        }
    }
}
