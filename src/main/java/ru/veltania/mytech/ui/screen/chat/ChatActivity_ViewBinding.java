/*
 * Connects ChatActivity's six view fields to views in its layout and disconnects them again. Each
 * field is found by id under a root view and checked against its expected type. unbind clears the
 * fields and drops the activity, so bindings can be cleared only once.
 */
package ru.veltania.mytech.ui.screen.chat;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.screen.chat.widgets.ChatRecyclerView;
import ru.veltania.mytech.ui.views.ActionMenuTextToolbar;

public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity target;

    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target) {
        // With only the activity given, the window's decor view is the search root, so it covers
        // the whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type fails here; the quoted field name is used in
        // that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.chat_toolbar, "field 'toolbar'", ActionMenuTextToolbar.class);
        target.addImageButton = Utils.findRequiredViewAsType(source, R.id.chat_add_image, "field 'addImageButton'", ImageView.class);
        target.inputField = Utils.findRequiredViewAsType(source, R.id.chat_input_message, "field 'inputField'", AppCompatEditText.class);
        target.sendButton = Utils.findRequiredViewAsType(source, R.id.chat_send_message, "field 'sendButton'", Button.class);
        target.recyclerViewChat = Utils.findRequiredViewAsType(source, R.id.chat_messages_list, "field 'recyclerViewChat'", ChatRecyclerView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.chat_loader, "field 'loader'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatActivity target = this.target;
        // The target is nulled after the first unbind, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before clearing the fields marks the binding as used, even if a
        // later step fails.
        this.target = null;

        target.toolbar = null;
        target.addImageButton = null;
        target.inputField = null;
        target.sendButton = null;
        target.recyclerViewChat = null;
        target.loader = null;
    }
}
