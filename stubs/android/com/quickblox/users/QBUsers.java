// Stand-in for the QuickBlox SDK (not served): user look-ups on the in-memory server (QBServer).
package com.quickblox.users;

import com.quickblox.core.server.Performer;
import com.quickblox.core.server.QBServer;
import com.quickblox.users.model.QBUser;

public class QBUsers {

    public static Performer<QBUser> getUserByExternalId(final String externalId) {
        return new Performer<>(() -> QBServer.getUserByExternalId(externalId));
    }
}
