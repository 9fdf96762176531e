// Stand-in for the QuickBlox SDK (not served): push events, which QBServer delivers to the recipients' devices.
package com.quickblox.messages;

import com.quickblox.core.server.Performer;
import com.quickblox.core.server.QBServer;
import com.quickblox.messages.model.QBEvent;

public class QBPushNotifications {

    public static Performer<QBEvent> createEvent(final QBEvent event) {
        return new Performer<>(() -> {
            QBServer.sessionUserId();
            return QBServer.createEvent(event);
        });
    }
}
