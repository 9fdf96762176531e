// Stand-in for the QuickBlox SDK (not served): system messages, kept by QBServer for their recipient.
package com.quickblox.chat;

import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.Performer;
import com.quickblox.core.server.QBServer;

public class QBSystemMessagesManager {
    private final QBChatService chatService;

    QBSystemMessagesManager(QBChatService chatService) {
        this.chatService = chatService;
    }

    public void sendSystemMessage(final QBChatMessage message, QBEntityCallback<Void> callback) {
        // Runs on the calling thread here; the SDK's performAsync runs requests in the background.
        new Performer<Void>(() -> {
            if (!chatService.isLoggedIn()) {
                throw new QBResponseException("Chat is not logged in");
            }
            QBServer.sendSystemMessage(chatService.getUser().getId(), message);
            return null;
        }).performAsync(callback);
    }
}
