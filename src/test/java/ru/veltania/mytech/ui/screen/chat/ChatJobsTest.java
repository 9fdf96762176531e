/*
 * Drives ChatActivity end to end. The app is one side of a ticket's chat, and the test acts as the
 * other side through QBServer and the backend API. Cases cover history loading and paging, sending
 * text and photos, the photo preview, and the hire, withdraw, accept and decline flow through the
 * toolbar menu and system messages. They also cover push notifications and a ticket with no chat
 * room. Each test first calls ticket(), which sets the fields the other helpers read, then usually
 * openChat. It then checks QBServer history and events, the screen's texts and the ticket state on
 * the backend.
 */
package ru.veltania.mytech.ui.screen.chat;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.content.model.QBFile;
import com.quickblox.core.helper.StringifyArrayList;
import com.quickblox.core.server.QBServer;
import com.quickblox.messages.model.QBEvent;

import io.reactivex.subscribers.TestSubscriber;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.veltania.mytech.AppTestBase;
import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.R;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.quickblox.SystemMessage;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.chat.messages.SystemMessagesStoreImpl;
import ru.veltania.mytech.ui.screen.chat.models.UiMessage;
import ru.veltania.mytech.ui.screen.chat.widgets.ChatAdapter;
import ru.veltania.mytech.ui.screen.chat.widgets.ChatRecyclerView;
import ru.veltania.mytech.ui.screen.photo.dialog.PhotoDialogFragment;
import ru.veltania.mytech.ui.screen.photo.dialog.PhotoSource;
import ru.veltania.mytech.ui.screen.photo.preview.PhotoPreviewActivity;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsFragment;
import ru.veltania.mytech.ui.services.PushListenerService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat jobs: the app plays Cara (customer) or Tom (technician), the test the other side. */
public class ChatJobsTest extends AppTestBase {
    /**
     * Marks a chat body as a system message. It is used to build the expected history entries and
     * to send the other side's system messages into the room.
     */
    private static final String PREFIX = SystemMessagesStoreImpl.PREFIX;
    private String customer;
    private String technician;
    private int ticketId;
    /**
     * QBServer dialog id of the ticket's room. Only ticket(true) sets it, so it stays null for an
     * untaken ticket.
     */
    private String dialogId;
    /**
     * Chat user ids from the profile updates. They are the sender ids in QBServer history and the
     * push recipients.
     */
    private int customerChat;
    private int technicianChat;

    /** Cara's ticket in Tom's category; taken: Tom has added it to his current tickets. */
    private void ticket(boolean taken) {
        customer = account(UserType.CUSTOMER, "cara@mail.example", "secret1");
        // Saving the customer's name answers with the chat_user_id that identifies the customer in
        // the chat.
        customerChat = api("PUT", "customers/profile", customer, "{\"name\":\"Cara\"}").get("chat_user_id").getAsInt();
        technician = account(UserType.TECHNICIAN, "tom@mail.example", "secret1");
        technicianChat = api("PUT", "technicians/profile", technician, "{\"name\":\"Tom\",\"birth_year\":1980,"
                + "\"category_id\":1,\"work_address\":\"1 Main St\",\"work_lat\":1.5,\"work_lon\":2.5}")
                .get("chat_user_id").getAsInt();
        // Approved through the backend directly, before the ticket exists.
        backend.approveTechnician("tom@mail.example");
        ticketId = api("POST", "customers/tickets", customer, "{\"problem\":\"Leaking tap\",\"category_id\":1,"
                + "\"day_of_arrival\":\"2030-01-02\",\"phone_number\":\"555\",\"address\":\"2 High St, Town\","
                + "\"lat\":1.0,\"lon\":2.0}").get("id").getAsInt();
        // Taking the ticket answers with jabber_id, which the helpers use as the QBServer dialog
        // id for history and sending.
        if (taken) dialogId = api("POST", "technicians/tickets/" + ticketId, technician, "{}").get("jabber_id").getAsString();
    }

    /** Signs in with a complete profile, lets the app start its chat session, opens the chat as the ticket screens do. */
    private ChatActivity openChat(UserType type) {
        // The stored token follows the chosen side.
        signIn(type, type == UserType.CUSTOMER ? customer : technician);
        MainActivity main = launch();
        // Waiting for the tickets list lets the app finish its sign-in work before the chat screen
        // opens.
        waitForScreen(main, MainTicketsFragment.class);
        Ticket ticket;
        User other;
        if (type == UserType.CUSTOMER) {
            // The ticket comes from the app's own repository, so the activity gets the same kind
            // of object the ticket screens would pass.
            ticket = ProjectApplication.component().customerTicketRepository().getTicket(ticketId).blockingFirst();
            CustomerTicketRepository tickets = ProjectApplication.component().customerTicketRepository();
            List<Technician> chats = tickets.getChatTechnicians(ticketId, 1).blockingFirst().technicians();
            // The other side is the first chat technician. When no chat exists yet it is the first
            // recommended one, and an empty recommended list would throw here.
            other = !chats.isEmpty() ? chats.get(0) : tickets.getRecommendedTechnicians(ticketId, 1).blockingFirst().technicians().get(0);
        } else {
            ticket = ProjectApplication.component().technicianTicketRepository().getTicket(ticketId).blockingFirst();
            // On the technician side, the other user is the ticket's customer.
            other = ticket.customer();
        }
        // Under Robolectric start() only records the intent, so the activity is then built and set
        // up from that recorded intent.
        ChatActivity.start(main, other, ticket);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Done once the loader hides, or earlier when an error dialog appears, as it does for a
        // ticket with no room.
        waitUntil("history", () -> chat.findViewById(R.id.chat_loader).getVisibility() != View.VISIBLE || dialogOf(chat) != null);
        return chat;
    }

    private static List<String> shown(ChatActivity chat) {
        return texts(chat.findViewById(R.id.chat_messages_list));
    }

    private List<String> history() {
        List<String> bodies = new ArrayList<>();
        // Entries read "senderId:body", so assertions cover who sent each message as well as what
        // was sent.
        for (QBChatMessage message : QBServer.getHistory(dialogId)) {
            bodies.add(message.getSenderId() + ":" + message.getBody());
        }
        return bodies;
    }

    /**
     * Posts straight into the room, saved to history, as the given chat user. The app receives it
     * like any incoming message.
     */
    private void otherSays(int sender, String text) throws Exception {
        QBChatMessage message = new QBChatMessage();
        message.setBody(text);
        message.setSaveToHistory(true);
        QBServer.sendMessage(sender, dialogId, message);
    }

    private static Menu menu(ChatActivity chat) {
        return ((Toolbar) chat.findViewById(R.id.chat_toolbar)).getMenu();
    }

    private static void pick(ChatActivity chat, int item, int button) {
        // Fires the menu item, runs the looper so its confirmation dialog shows, clicks the chosen
        // button, and runs the looper again to handle the click.
        menu(chat).performIdentifierAction(item, 0);
        idle();
        dialogOf(chat).getButton(button).performClick();
        idle();
    }

    /** The dialog the activity shows; screens of earlier tests in this process may show theirs too. */
    private static AlertDialog dialogOf(Activity activity) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches newest first and unwraps each dialog's context until it reaches this activity.
        // A dialog of an earlier test's activity is never returned, and only one still showing
        // counts.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            while (owner instanceof ContextWrapper && owner != activity) owner = ((ContextWrapper) owner).getBaseContext();
            if (owner == activity && shown.get(i).isShowing()) return (AlertDialog) shown.get(i);
        }
        return null;
    }

    private JSONObject lastPush() throws Exception {
        List<QBEvent> events = QBServer.getEvents();
        // The newest event's message is JSON with flat keys such as data.message and
        // data.systemMessage.
        return new JSONObject(events.get(events.size() - 1).getMessage());
    }

    @Test
    public void openingTheChatShowsItsHistoryOldestFirst() throws Exception {
        ticket(true);
        otherSays(technicianChat, "Hi, I can come");
        otherSays(customerChat, "Great");
        ChatActivity chat = openChat(UserType.CUSTOMER);
        // Two messages: the technician's first, then the customer's.
        waitUntil("messages", () -> shown(chat).size() == 2);
        assertEquals("Tom", ((Toolbar) chat.findViewById(R.id.chat_toolbar)).getTitle().toString());
        // Listed oldest first, in the order they were sent.
        assertEquals(List.of("Hi, I can come", "Great"), shown(chat));
        // Before any offer, the customer's menu offers hiring.
        assertNotNull(menu(chat).findItem(R.id.chat_menu_hire));
        // With messages already in the room, opening adds nothing: history stays at the two sent
        // here.
        assertEquals(2, QBServer.getHistory(dialogId).size());
    }

    /** Every message the chat list holds, top to bottom, shown on screen or not. */
    private static List<String> listed(ChatRecyclerView list) {
        List<String> bodies = new ArrayList<>();
        // A list with no adapter yet holds nothing.
        if (list.getAdapter() == null) return bodies;
        for (UiMessage message : ((ChatAdapter) list.getAdapter()).getItems()) bodies.add(message.getMessage().getBody());
        return bodies;
    }

    @Test
    public void scrollingToTheTopOfALongChatAddsItsOlderMessagesOnce() throws Exception {
        ticket(true);
        List<String> room = new ArrayList<>();
        // Sixty messages with alternating senders, odd numbers from the technician.
        for (int i = 1; i <= 60; i++) {
            room.add("Message " + i);
            otherSays(i % 2 == 1 ? technicianChat : customerChat, "Message " + i);
        }
        ChatActivity chat = openChat(UserType.CUSTOMER);
        ChatRecyclerView list = chat.findViewById(R.id.chat_messages_list);
        // Wraps the list's own load-more handler so each call is counted and still runs.
        int[] loads = {0};
        Function0<Unit> loadMore = list.getOnLoadMoreListener();
        list.setOnLoadMoreListener(() -> {
            loads[0]++;
            return loadMore.invoke();
        });
        // The first page holds the newest 50, so Message 11 to Message 60.
        waitUntil("newest page", () -> listed(list).size() == 50);
        assertEquals(room.subList(10, 60), listed(list));
        // A large upward scroll reaches the top and asks for older messages; the remaining 10
        // arrive, giving 60.
        list.scrollBy(0, -100000);
        waitUntil("older page", () -> listed(list).size() == 60);
        // A second scroll at the top asks again, though nothing older remains.
        list.scrollBy(0, -100000);
        // Waits for that second load to finish, with the loader hidden.
        waitUntil("next page", () -> loads[0] == 2 && chat.findViewById(R.id.chat_loader).getVisibility() != View.VISIBLE);
        assertEquals(room, listed(list));
        // The extra load must not add the oldest message a second time.
        assertEquals(1, Collections.frequency(listed(list), "Message 1"));
    }

    @Test
    public void sendingATextReachesTheOtherSide() throws Exception {
        ticket(true);
        ChatActivity chat = openChat(UserType.CUSTOMER);
        // Opening an empty room makes the app send a greeting, "Hello", as the customer.
        waitUntil("greeting", () -> history().size() == 1);
        assertEquals(customerChat + ":Hello", history().get(0));
        ((EditText) chat.findViewById(R.id.chat_input_message)).setText("   ");
        chat.findViewById(R.id.chat_send_message).performClick();
        ((EditText) chat.findViewById(R.id.chat_input_message)).setText("  When can you come? ");
        chat.findViewById(R.id.chat_send_message).performClick();
        waitUntil("text", () -> history().size() == 2);
        // Leading and trailing spaces are trimmed before sending.
        assertEquals(customerChat + ":When can you come?", history().get(1));
        // Each sent message also creates a push event; the greeting made the first.
        waitUntil("push", () -> QBServer.getEvents().size() == 2);
        JSONObject push = lastPush();
        // The push carries the sender's name and the text under flat data.* keys.
        assertEquals("Cara: When can you come?", push.getString("data.userName") + ": " + push.getString("data.message"));
        // Addressed to the technician's chat user id.
        assertEquals(String.valueOf(technicianChat), QBServer.getEvents().get(1).getUserIds().get(0).toString());
        // The input is cleared once the text has been sent.
        assertTrue(((EditText) chat.findViewById(R.id.chat_input_message)).getText().toString().isEmpty());
        waitUntil("own message", () -> shown(chat).size() == 2);
        idle();
        assertEquals(List.of("Hello", "When can you come?"), shown(chat));
    }

    private static File picture(int width, int height) throws Exception {
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank ARGB bitmap of the given size, written as PNG; only its dimensions matter.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void aPhotoFromTheGalleryIsUploadedAndSent() throws Exception {
        ticket(true);
        ChatActivity chat = openChat(UserType.CUSTOMER);
        // The greeting's push shows the chat is ready before the photo flow begins.
        waitUntil("greeting", () -> QBServer.getEvents().size() == 1);
        chat.findViewById(R.id.chat_add_image).performClick();
        idle();
        // Found by the tag the chat screen gives the photo dialog.
        PhotoDialogFragment dialog = (PhotoDialogFragment) chat.getSupportFragmentManager().findFragmentByTag("Asdasd");
        RecyclerView sources = dialog.getDialog().findViewById(R.id.photo_dialog_recycler);
        // Sources are listed in PhotoSource order, so the gallery row sits at its ordinal.
        sources.getChildAt(PhotoSource.GALLERY.ordinal()).performClick();
        // The repository starts the picker, then listens for its result, on a background thread.
        waitUntil("photo picker", () -> shadowOf(chat).peekNextStartedActivityForResult() != null);
        // Gives the repository's background listener time to subscribe before the result arrives.
        Thread.sleep(200);
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Answers the GET_CONTENT pick with a file URI pointing to a 64x48 picture.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(64, 48))));
        waitUntil("photo", () -> QBServer.getHistory(dialogId).size() == 2);
        QBChatMessage photo = QBServer.getHistory(dialogId).get(1);
        assertEquals(Integer.valueOf(customerChat), photo.getSenderId());
        // The attachment id is the id of the file QBServer keeps. Its private URL resolves to a
        // readable file path, so the uploaded picture can be decoded.
        QBFile file = QBServer.getFile(Integer.parseInt(photo.getAttachments().iterator().next().getId()));
        Bitmap sent = BitmapFactory.decodeFile(Uri.parse(file.getPrivateUrl()).getPath());
        // The uploaded picture keeps its 64-pixel width.
        assertEquals(64, sent.getWidth());
        waitUntil("push", () -> QBServer.getEvents().size() == 2);
        // A photo message pushes the word "photo" as its text.
        assertEquals("photo", lastPush().getString("data.message"));
        RecyclerView list = chat.findViewById(R.id.chat_messages_list);
        // Row 1, below the greeting, is ready once its image has a click listener.
        waitUntil("own photo", () -> list.getChildCount() == 2 && list.getChildAt(1).findViewById(R.id.user_message_image).hasOnClickListeners());
        idle();
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void tappingAPhotoOpensItsPreview() throws Exception {
        ticket(true);
        ChatActivity chat = openChat(UserType.CUSTOMER);
        // Tom's photo: the file kept by the chat server, then his message that carries it.
        QBFile file = QBServer.uploadFile(picture(20, 10), false);
        QBChatMessage message = new QBChatMessage();
        QBAttachment attachment = new QBAttachment("photo");
        // The attachment refers to the uploaded file by its id.
        attachment.setId(file.getId().toString());
        message.addAttachment(attachment);
        message.setSaveToHistory(true);
        QBServer.sendMessage(technicianChat, dialogId, message);
        RecyclerView list = chat.findViewById(R.id.chat_messages_list);
        // Below the app's own greeting.
        waitUntil("photo shown", () -> list.getChildCount() == 2 && list.getChildAt(1).findViewById(R.id.companion_message_image).hasOnClickListeners());
        list.getChildAt(1).findViewById(R.id.companion_message_image).performClick();
        // The preview is started through the application context, so it is read from the
        // application's shadow.
        Intent preview = shadowOf(chat.getApplication()).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        PhotoPreviewActivity screen = Robolectric.buildActivity(PhotoPreviewActivity.class, preview).setup().get();
        ImageView image = screen.findViewById(R.id.image_view);
        waitUntil("picture", () -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The 20x10 picture keeps its 2:1 ratio in the preview, however it is scaled.
        assertEquals(2 * shown.getHeight(), shown.getWidth());
    }

    private String candidateStatus() {
        // Status of the first candidate on the ticket, the only technician in these tests.
        return api("GET", "customers/tickets/" + ticketId + "/technicians", customer, null)
                .getAsJsonArray("items").get(0).getAsJsonObject().get("status").getAsString();
    }

    private void customerHires() {
        int technicianId = api("GET", "technicians/profile", technician, null).get("id").getAsInt();
        api("POST", "customers/tickets/" + ticketId + "/technicians/" + technicianId + "/hire", customer, "{}");
    }

    private String said(int sender, int text) {
        // Expected history entry for a system message: the sender, PREFIX and the app's own string
        // for it.
        return sender + ":" + PREFIX + ProjectApplication.component().application().getString(text);
    }

    private static String last(List<String> list) {
        return list.get(list.size() - 1);
    }

    @Test
    public void hiringSendsTheOfferToTheTechnician() throws Exception {
        ticket(true);
        ChatActivity chat = openChat(UserType.CUSTOMER);
        waitUntil("greeting", () -> QBServer.getEvents().size() == 1);
        pick(chat, R.id.chat_menu_hire, DialogInterface.BUTTON_POSITIVE);
        waitUntil("offer", () -> QBServer.getEvents().size() == 2);
        // After a confirmed hire, the backend lists the technician as proposed.
        assertEquals("proposed", candidateStatus());
        assertEquals(said(customerChat, R.string.system_message_hire_chat), last(history()));
        // The push names the system message sent.
        assertEquals("SystemMessage.hire", lastPush().getString("data.systemMessage"));
        // After hiring, the menu offers reject in place of hire.
        assertNotNull(menu(chat).findItem(R.id.chat_menu_reject));
        assertNull(menu(chat).findItem(R.id.chat_menu_hire));

        // The chat use case words a system message with the app's own text too; Tom's device has signed in to the chat.
        api("GET", "technicians/chats/credentials", technician, null);
        // A second room, id 42, between the same two chat users, used only for the direct use case
        // call.
        QBServer.addDialog("42", customerChat, technicianChat);
        TestSubscriber<QBChatMessage> sent = ProjectApplication.component().chatUseCase().sendSystemMessage(SystemMessage.HIRE, 42).test();
        // Waits for either a value or an error, so a failure surfaces through assertNoErrors
        // rather than as a timeout.
        waitUntil("system message", () -> sent.valueCount() + sent.errorCount() > 0);
        sent.assertNoErrors();
        // The message body is the plain app string, with no PREFIX.
        assertEquals(chat.getString(R.string.system_message_hire_chat), sent.values().get(0).getBody());
    }

    @Test
    public void withdrawingTheOfferCancelsIt() throws Exception {
        ticket(true);
        // Hired before the chat opens, so the customer's menu starts with reject.
        customerHires();
        ChatActivity chat = openChat(UserType.CUSTOMER);
        waitUntil("greeting", () -> QBServer.getEvents().size() == 1);
        pick(chat, R.id.chat_menu_reject, DialogInterface.BUTTON_POSITIVE);
        waitUntil("withdrawal", () -> QBServer.getEvents().size() == 2);
        // Withdrawing sets the candidate to proposal_canceled.
        assertEquals("proposal_canceled", candidateStatus());
        assertEquals(said(customerChat, R.string.chat_menu_reject), last(history()));
        assertEquals("SystemMessage.reject", lastPush().getString("data.systemMessage"));
        // Once withdrawn, hiring is offered again.
        assertNotNull(menu(chat).findItem(R.id.chat_menu_hire));
    }

    @Test
    public void acceptingTheOfferStartsTheJobAndOpensTheTicket() throws Exception {
        ticket(true);
        customerHires();
        // Technician side, with an offer already pending from the hire.
        ChatActivity chat = openChat(UserType.TECHNICIAN);
        waitUntil("greeting", () -> QBServer.getEvents().size() == 1);
        pick(chat, R.id.chat_menu_offer, DialogInterface.BUTTON_POSITIVE);
        waitUntil("acceptance", () -> QBServer.getEvents().size() == 2);
        // Accepting moves the ticket to in_progress on the backend.
        assertEquals("in_progress", api("GET", "customers/tickets/" + ticketId, customer, null).get("status").getAsString());
        assertEquals(said(technicianChat, R.string.system_message_offer_chat), last(history()));
        assertEquals("SystemMessage.offer", lastPush().getString("data.systemMessage"));
        waitUntil("ticket screen", () -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent ticketScreen = shadowOf(chat).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), ticketScreen.getComponent().getClassName());
        // The ticket screen is MainActivity, started with the accepted ticket under the TICKET
        // extra.
        assertEquals(Integer.valueOf(ticketId), ((Ticket) ticketScreen.getParcelableExtra("TICKET")).id());
    }

    @Test
    public void decliningTheOfferAfterConfirmingLeavesTheChat() throws Exception {
        ticket(true);
        customerHires();
        ChatActivity chat = openChat(UserType.TECHNICIAN);
        waitUntil("greeting", () -> QBServer.getEvents().size() == 1);
        // The negative button on the offer dialog opens a second confirmation, whose positive
        // button declines.
        pick(chat, R.id.chat_menu_offer, DialogInterface.BUTTON_NEGATIVE);
        dialogOf(chat).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("decline", () -> QBServer.getEvents().size() == 2);
        assertEquals("proposal_canceled", candidateStatus());
        assertEquals(said(technicianChat, R.string.system_message_decline_chat), last(history()));
        assertEquals("SystemMessage.decline", lastPush().getString("data.systemMessage"));
        // After declining, the chat finishes.
        waitUntil("back", chat::isFinishing);
    }

    @Test
    public void theTechniciansMenuFollowsTheCustomersOfferMessages() throws Exception {
        ticket(true);
        ChatActivity chat = openChat(UserType.TECHNICIAN);
        // No offer menu until the customer's hire message arrives.
        assertNull(menu(chat).findItem(R.id.chat_menu_offer));
        otherSays(customerChat, PREFIX + chat.getString(R.string.system_message_hire_chat));
        waitUntil("offer menu", () -> menu(chat).findItem(R.id.chat_menu_offer) != null);
        // System messages are listed with their PREFIX.
        assertEquals(PREFIX + chat.getString(R.string.system_message_hire_chat), last(shown(chat)));
        otherSays(customerChat, PREFIX + chat.getString(R.string.chat_menu_reject));
        // After the reject message the technician's menu is empty.
        waitUntil("no menu", () -> menu(chat).size() == 0);
    }

    /** The technician's app sends this push with each chat message (ChatDialogRepositoryImpl.sentPush). */
    private void technicianPushes(int ticket, String text, String systemMessage) throws Exception {
        // Payload keys are flat data.* names; the technician's user id is read from the backend
        // profile.
        JSONObject payload = new JSONObject().put("data.chatId", dialogId).put("data.senderId", technicianChat)
                .put("data.ticketId", String.valueOf(ticket)).put("data.ticketStatus", "open")
                .put("data.userName", "Tom").put("data.message", text).put("data.techStatus", "in_current")
                .put("data.userId", api("GET", "technicians/profile", technician, null).get("id").getAsInt());
        // Only system pushes carry data.systemMessage.
        if (systemMessage != null) payload.put("data.systemMessage", systemMessage);
        QBEvent event = new QBEvent();
        StringifyArrayList<Integer> to = new StringifyArrayList<>();
        to.add(customerChat);
        event.setUserIds(to);
        event.setMessage(payload.toString());
        QBServer.createEvent(event);
        Intent push = shadowOf(ProjectApplication.component().application()).getNextStartedService();
        // The event leaves a started-service intent on the application; PushListenerService is
        // built from it and given one start command by hand.
        Robolectric.buildService(PushListenerService.class, push).create().startCommand(0, 1);
        idle();
    }

    @Test
    public void aChatPushShowsANotificationThatOpensTheChat() throws Exception {
        ticket(true);
        signIn(UserType.CUSTOMER, customer);
        waitForScreen(launch(), MainTicketsFragment.class);
        // Chat screens of earlier tests in this process were never paused.
        ChatLifecycle.INSTANCE.setForeground(false);
        technicianPushes(ticketId, "On my way", null);
        NotificationManager manager = (NotificationManager) ProjectApplication.component().application()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The chat push posts notification id 1.
        Notification notification = shadowOf(manager).getNotification(1);
        // The text is the sender's name and the message.
        assertEquals("Tom: On my way", shadowOf(notification).getContentText().toString());
        // Tapping opens ChatActivity with the technician as the other user and the ticket's chat
        // id.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        User other = open.getParcelableExtra(ChatActivity.KEY_USER);
        assertEquals(String.valueOf(technicianChat), other.chatUserId());
        assertEquals(dialogId, ((Ticket) open.getParcelableExtra(ChatActivity.KEY_TICKET)).chatId());
    }

    @Test
    public void aDeclinePushForThisTicketTellsTheOpenChatAndClosesIt() throws Exception {
        ticket(true);
        ChatActivity chat = openChat(UserType.CUSTOMER);
        // A decline push for another ticket (ticketId + 1) leaves this chat with no dialog.
        technicianPushes(ticketId + 1, PREFIX + chat.getString(R.string.system_message_decline_chat), "SystemMessage.decline");
        assertNull(dialogOf(chat));
        // The decline message in the room makes the app start a screen with
        // FLAG_ACTIVITY_CLEAR_TASK.
        otherSays(technicianChat, PREFIX + chat.getString(R.string.system_message_decline_chat));
        waitUntil("home", () -> shadowOf(chat).peekNextStartedActivity() != null);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, shadowOf(chat).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A decline push for this ticket posts no notification. Instead it shows an info dialog
        // whose confirmation finishes the chat.
        technicianPushes(ticketId, PREFIX + chat.getString(R.string.system_message_decline_chat), "SystemMessage.decline");
        NotificationManager manager = (NotificationManager) chat.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
        AlertDialog info = dialogOf(chat);
        assertEquals(chat.getString(R.string.chat_decline_customer_info), ((TextView) info.findViewById(android.R.id.message)).getText().toString());
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void aChatWithoutARoomShowsTheError() {
        // Untaken ticket, so no room and no dialogId.
        ticket(false);
        ChatActivity chat = openChat(UserType.CUSTOMER);
        // The error dialog shows the not-found text.
        assertEquals("Entity you are looking for was not found",
                ((TextView) dialogOf(chat).findViewById(android.R.id.message)).getText().toString());
        // Nothing was sent, so no push event exists.
        assertTrue(QBServer.getEvents().isEmpty());
    }
}

