/*
 * Runs the chat screen: it forwards user actions to ChatPresenter and implements the ChatView
 * calls the presenter uses to update messages, toolbar menus, confirmation dialogs, the loader and
 * the send button. Launch extras carry a user, a ticket and a push flag; onExtractParams passes
 * the extras to the presenter and keeps only the flag. onCreate then wires the listeners. The send
 * button's enabled state follows the input length and the loader's visibility. Back either returns
 * the presenter's user as a result or rebuilds the parent stack when the screen was opened from a
 * push as the task root.
 */
package ru.veltania.mytech.ui.screen.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.livetyping.utils.other.DrawableUtils;

import java.util.List;

import kotlin.Unit;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BaseActivity;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.quickblox.SystemMessage;
import ru.veltania.mytech.quickblox.SystemMessagesReceiver;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.chat.models.UiMessage;
import ru.veltania.mytech.ui.screen.chat.widgets.ChatRecyclerView;
import ru.veltania.mytech.ui.screen.photo.dialog.PhotoDialogFragment;
import ru.veltania.mytech.ui.screen.photo.dialog.PhotoSource;
import ru.veltania.mytech.ui.screen.photo.preview.PhotoPreviewActivity;
import ru.veltania.mytech.ui.views.ActionMenuTextToolbar;
import ru.veltania.mytech.utils.dialogs.AlertDialogTools;

public class ChatActivity extends BaseActivity implements ChatView {

    /**
     * start launches with this request code so the caller's result callback can tell the chat
     * result apart.
     */
    public static final int REQUEST_CHAT = 1002;

    public static String KEY_USER = "ChatActivity.USER";
    public static String KEY_TICKET = "ChatActivity.TICKET";
    /**
     * getStartIntent always writes false here, and onExtractParams defaults to false, so a missing
     * extra also means not from a push.
     */
    private static String KEY_FROM_PUSH = "ChatActivity.FROM_PUSH";
    /**
     * Used as the result code in onBackPressed, not as a request code.
     */
    public static int KEY_RESULT = 1001;

    @BindView(R.id.chat_toolbar)
    ActionMenuTextToolbar toolbar;

    @BindView(R.id.chat_add_image)
    ImageView addImageButton;

    @BindView(R.id.chat_input_message)
    AppCompatEditText inputField;

    @BindView(R.id.chat_send_message)
    Button sendButton;

    @BindView(R.id.chat_messages_list)
    ChatRecyclerView recyclerViewChat;

    @BindView(R.id.chat_loader)
    ProgressBar loader;

    /**
     * Assigned through ChatActivity$$PresentersBinder, which creates a new ChatPresenter.
     */
    @InjectPresenter
    ChatPresenter presenter;
    /**
     * Stays false until onExtractParams reads the extra.
     */
    private Boolean fromPush = false;

    @Override
    protected Integer layoutId() {
        return R.layout.activity_chat;
    }

    /**
     * Started for a result so that leaving the chat can hand the updated user back to the caller.
     */
    public static void start(Activity activity, User user, Ticket ticket) {
        activity.startActivityForResult(getStartIntent(activity, user, ticket), REQUEST_CHAT);
    }

    public static Intent getStartIntent(Context context, User user, Ticket ticket) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(KEY_USER, user);
        intent.putExtra(KEY_TICKET, ticket);
        intent.putExtra(KEY_FROM_PUSH, false);
        return intent;
    }

    @Override
    protected void onExtractParams(Bundle extras) {
        // The extras go to the presenter first. Only the push flag is kept in the activity.
        presenter.extractParams(extras);
        fromPush = extras.getBoolean(KEY_FROM_PUSH, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar();
        // The input is empty when the screen is created, so the button starts disabled until the
        // text watcher enables it.
        disableSendButton();

        sendButton.setOnClickListener(view -> {
            // Checks the button state again and trims the text, so text that is only spaces is
            // never sent. For example, " hi " is sent as "hi", while "   " is ignored.
            if (sendButton.isEnabled() && inputField.getText() != null && !inputField.getText().toString().trim().isEmpty()) {
                presenter.onSendButtonClicked(inputField.getText().toString().trim());
                // Clearing the field fires the text watcher, which disables the button again.
                inputField.setText("");
            }
        });
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit, so the enabled state always matches the current field length
                // and the loader.
                checkAndSetSendButtonVisibility();
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        addImageButton.setOnClickListener(view -> openPhotoDialog());
        // Tapping an image message opens a full preview of its url.
        recyclerViewChat.dialogMessageClickListener = url -> PhotoPreviewActivity.Companion.start(getApplicationContext(), url);
        // When the list asks for more items, the presenter loads another batch of messages, which
        // arrives through addMessagesOnTop or showMessages.
        recyclerViewChat.setOnLoadMoreListener(() -> {
            presenter.loadMessages();
            // The listener is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    /**
     * The camera and gallery choices are passed to the presenter with the photo source that was
     * picked.
     */
    public void openPhotoDialog() {
        PhotoDialogFragment
                .newInstance()
                .setOnItemClickInActivity(new PhotoDialogFragment.OnItemClickInActivity() {
                    @Override
                    public void onCameraClick(PhotoSource type) {
                        presenter.onCameraClick(type);
                    }

                    @Override
                    public void onGalleryClick(PhotoSource type) {
                        presenter.onGalleryClick(type);
                    }
                })
                .show(getSupportFragmentManager(), "Asdasd");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shared singleton flag telling other code whether the chat is on screen; it is set on
        // resume and cleared on pause.
        ChatLifecycle.INSTANCE.setForeground(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ChatLifecycle.INSTANCE.setForeground(false);
    }

    private void initToolbar() {
        // Null shows the default select-conversation title until the presenter supplies a real
        // one.
        setToolbarTitle(null);
        // mutate gives this drawable its own state, so the white tint does not change other uses
        // of the same icon.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black).mutate();
        DrawableUtils.setColorFilterRes(this, drawable, android.R.color.white);
        toolbar.setNavigationIcon(drawable);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.applyActionTextColor(android.R.color.white);
    }

    @Override
    public void onBackPressed() {
        // Only when the screen was opened from a push and nothing sits below it in the task: the
        // parent activity is started with its stack, so going back does not simply leave the app.
        if (fromPush && isTaskRoot()) {
            Intent upIntent = NavUtils.getParentActivityIntent(this);
            // If no parent activity is declared, the normal back behaviour applies.
            if (upIntent != null) TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
            else super.onBackPressed();
        } else {
            // Otherwise the presenter's current user goes back to the caller with KEY_RESULT as
            // the result code.
            setResult(KEY_RESULT, new Intent().putExtra(KEY_USER, presenter.user));
            finish();
        }
    }

    @Override
    public void inflateHireMenu() {
        // The lookup stops a repeated call from inflating the hire item twice. Unlike the offer
        // and reject menus, this one does not clear earlier items first.
        if (toolbar.getMenu().findItem(R.id.chat_menu_hire) == null) {
            toolbar.inflateMenu(R.menu.chat_menu_hire);
            toolbar.setOnMenuItemClickListener(presenter);
        }
        toolbar.applyActionTextColor(android.R.color.white);
    }

    @Override
    public void inflateOfferMenu() {
        // After clearing, the lookup below finds nothing, so the offer menu is inflated on every
        // call and replaces any earlier menu.
        removeMenu();
        if (toolbar.getMenu().findItem(R.id.chat_menu_offer) == null) {
            toolbar.inflateMenu(R.menu.chat_menu_offer);
            toolbar.setOnMenuItemClickListener(presenter);
        }
        // Only the offer action is drawn in red; the other menus use white.
        toolbar.applyActionTextColor(android.R.color.holo_red_dark);
    }

    @Override
    public void inflateRejectMenu() {
        removeMenu();
        if (toolbar.getMenu().findItem(R.id.chat_menu_reject) == null) {
            toolbar.inflateMenu(R.menu.chat_menu_reject);
            toolbar.setOnMenuItemClickListener(presenter);
        }
        toolbar.applyActionTextColor(android.R.color.white);
    }

    @Override
    public void removeMenu() {
        toolbar.getMenu().clear();
    }

    @Override
    public void setToolbarTitle(String title) {
        if (title == null) {
            toolbar.setTitle(R.string.title_select_conversation);
        } else {
            toolbar.setTitle(title);
        }
    }

    @Override
    public void showHireDialog() {
        // Only the positive button has a listener; confirming calls presenter.hire().
        AlertDialogTools.newBuilder(this)
                .title(R.string.chat_hire_dialog_title)
                .positiveTitle(R.string.chat_hire_dialog_ok)
                .negativeTitle(R.string.chat_hire_dialog_cancel)
                .styleRes(R.style.BlueAlertDialogTheme)
                .positiveListener((dialog, which) -> presenter.hire())
                .build();
    }

    @Override
    public void showOfferDialog() {
        // Three choices: positive calls presenter.offer(), neutral does nothing, and negative
        // opens a second confirmation before declining.
        AlertDialogTools.newBuilder(this)
                .title(R.string.chat_offer_dialog_title)
                .message(R.string.chat_offer_dialog_message)
                .styleRes(R.style.BlueAlertDialogTheme)
                .positiveTitle(R.string.chat_offer_dialog_ok)
                .neutralTitle(R.string.chat_offer_dialog_neutral)
                .negativeTitle(R.string.chat_offer_dialog_cancel)
                .positiveListener((dialog, which) -> presenter.offer())
                .neutralListener((dialog, which) -> {
                })
                .negativeListener((dialog, which) -> showDeclineDialog())
                .build();
    }

    /**
     * Asks for confirmation before presenter.decline(); its negative button does nothing.
     */
    private void showDeclineDialog() {
        AlertDialogTools.newBuilder(this)
                .title(R.string.chat_decline_dialog_title)
                .message(R.string.chat_decline_dialog_message)
                .styleRes(R.style.BlueAlertDialogTheme)
                .positiveTitle(R.string.chat_decline_dialog_ok)
                .negativeTitle(R.string.chat_decline_dialog_cancel)
                .positiveListener((dialog, which) -> presenter.decline())
                .negativeListener((dialog, which) -> {
                })
                .build();
    }

    @Override
    public void showRejectDialog() {
        AlertDialogTools.newBuilder(this)
                .title(R.string.chat_reject_dialog_title)
                .positiveTitle(R.string.chat_reject_dialog_ok)
                .negativeTitle(R.string.chat_reject_dialog_cancel)
                .styleRes(R.style.BlueAlertDialogTheme)
                .positiveListener((dialog, which) -> presenter.reject())
                .build();
    }

    @Override
    public void showLoader() {
        loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        // INVISIBLE keeps the loader's layout space. Neither showLoader nor hideLoader checks the
        // send button again; that happens on the next edit.
        loader.setVisibility(View.INVISIBLE);
    }

    @Override
    public void sendSystemMessageIntent(SystemMessage message) {
        SystemMessagesReceiver.sendIntent(this, message);
    }

    @Override
    public void openMainScreen() {
        MainActivity.startWithClearStack(this);
    }

    @Override
    public void openSingleTicketScreen(Ticket ticket) {
        MainActivity.startTicketScreen(this, ticket);
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void showMessages(List<UiMessage> messages) {
        // Replaces the whole list. addMessage appends one message, and addMessagesOnTop inserts a
        // loaded batch above the existing ones.
        recyclerViewChat.swapItems(messages);
    }

    @Override
    public void addMessage(UiMessage message) {
        recyclerViewChat.addMessage(message);
    }

    @Override
    public void addMessagesOnTop(List<UiMessage> messages) {
        recyclerViewChat.addMessagesOnTop(messages);
    }

    @Override
    public void enableSendButton() {
        sendButton.setEnabled(true);
        // The text color shows the state as well as the enabled flag; disableSendButton sets the
        // matching disabled color.
        int colorFrom = getResources().getColor(R.color.send_button_enabled_color);
        sendButton.setTextColor(colorFrom);

    }

    @Override
    public void disableSendButton() {
        sendButton.setEnabled(false);

        int colorTo = getResources().getColor(R.color.send_button_disabled_color);
        sendButton.setTextColor(colorTo);
    }

    @Override
    public void checkAndSetSendButtonVisibility() {
        // Example: with text "a" and the loader hidden, the button is enabled; with the same text
        // while the loader shows, it is disabled. The raw length is used, so text made only of
        // spaces enables the button, but the click handler ignores it.
        if (inputField.getText().length() != 0 && loader.getVisibility() != View.VISIBLE) {
            enableSendButton();
        } else {
            disableSendButton();
        }
    }

}
