// Stand-in for the QuickBlox SDK (not served): REST chat requests to the in-memory server (QBServer).
package com.quickblox.chat;

import android.os.Bundle;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.request.QBMessageGetBuilder;
import com.quickblox.core.helper.StringifyArrayList;
import com.quickblox.core.server.Performer;
import com.quickblox.core.server.QBServer;

import java.util.ArrayList;
import java.util.Set;

public class QBRestChatService {

    public static Performer<QBChatDialog> getChatDialogById(final String dialogId) {
        return new Performer<>(() -> QBServer.getDialog(dialogId));
    }

    public static Performer<ArrayList<QBChatMessage>> getDialogMessages(final QBChatDialog dialog,
            final QBMessageGetBuilder builder) {
        return new Performer<>(() -> QBServer.getDialogMessages(dialog.getDialogId(),
                builder.getLimit(), builder.getSkip(), builder.getSortDesc()));
    }

    /**
     * params is ignored; in the SDK that bundle is filled with the unread count of each dialog.
     */
    public static Performer<Integer> getTotalUnreadMessagesCount(final Set<String> dialogIds, Bundle params) {
        return new Performer<>(() -> QBServer.getUnreadCount(dialogIds));
    }

    /** messageIds null marks every message of the dialog as read. */
    public static Performer<Void> markMessagesAsRead(final String dialogId,
            final StringifyArrayList<String> messageIds) {
        return new Performer<>(() -> {
            QBServer.markRead(dialogId, messageIds);
            return null;
        });
    }
}
