// Stand-in for the QuickBlox SDK (not served): REST sign-in against the in-memory server (QBServer).
package com.quickblox.auth;

import com.quickblox.auth.session.QBSession;
import com.quickblox.auth.session.QBSessionManager;
import com.quickblox.core.server.Performer;
import com.quickblox.core.server.QBServer;
import com.quickblox.users.model.QBUser;

public class QBAuth {

    public static Performer<QBSession> createSession(final QBUser user) {
        return new Performer<>(() -> {
            QBSession session = QBServer.createSession(user.getLogin(), user.getPassword());
            QBSessionManager.getInstance().setActiveSession(session);
            return session;
        });
    }
}
