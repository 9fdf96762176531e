// Stand-in for the QuickBlox SDK (not served): a dialog as the in-memory server (QBServer) hands it to its requester.
package com.quickblox.chat.model;

import com.quickblox.chat.QBChatService;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.Performer;
import com.quickblox.core.server.QBServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smackx.muc.DiscussionHistory;

public class QBChatDialog {
    private final String dialogId;
    private final List<Integer> occupants = new ArrayList<>();
    private final List<QBChatDialogMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private Integer userId;
    private Integer recipientId;
    private QBChatService chatService;

    public QBChatDialog(String dialogId) {
        this.dialogId = dialogId;
    }

    public String getDialogId() {
        return dialogId;
    }

    public List<Integer> getOccupants() {
        return occupants;
    }

    public void setOccupantsIds(List<Integer> ids) {
        occupants.clear();
        occupants.addAll(ids);
    }

    /** The requesting (logged-in) user. */
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /** The other occupant. */
    public Integer getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(Integer recipientId) {
        this.recipientId = recipientId;
    }

    public void initForChat(QBChatService chatService) {
        this.chatService = chatService;
    }

    @SuppressWarnings("unchecked")
    public void join(DiscussionHistory history, QBEntityCallback<?> callback) {
        new Performer<Object>(() -> {
            join(history);
            return null;
        }).performAsync((QBEntityCallback<Object>) callback);
    }

    /**
     * The history argument is ignored, so joining brings no past messages, unlike a Smack
     * group-chat join, which asks the room for history as the DiscussionHistory sets.
     */
    public void join(DiscussionHistory history) throws QBResponseException {
        QBServer.join(this, chatUserId());
    }

    public boolean isJoined() {
        return QBServer.isJoined(this);
    }

    public void sendMessage(final QBChatMessage message, QBEntityCallback<Void> callback) {
        new Performer<Void>(() -> {
            QBServer.sendMessage(chatUserId(), dialogId, message);
            return null;
        }).performAsync(callback);
    }

    /** Marks a received message delivered to the logged-in user. */
    public void deliverMessage(QBChatMessage message) {
        if (chatService != null && chatService.isLoggedIn()) {
            QBServer.markDelivered(chatService.getUser().getId(), message);
        }
    }

    public void addMessageListener(QBChatDialogMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(QBChatDialogMessageListener listener) {
        messageListeners.remove(listener);
    }

    public List<QBChatDialogMessageListener> getMessageListeners() {
        return messageListeners;
    }

    private int chatUserId() throws QBResponseException {
        if (chatService == null || !chatService.isLoggedIn()) {
            throw new QBResponseException("Chat is not logged in");
        }
        return chatService.getUser().getId();
    }
}
