// Stand-in for the QuickBlox SDK (not served): holds this device's current REST session.
package com.quickblox.auth.session;

public class QBSessionManager {
    private static final QBSessionManager INSTANCE = new QBSessionManager();

    private volatile QBSession session;

    public static QBSessionManager getInstance() {
        return INSTANCE;
    }

    /** The current session, or null before the first createSession. */
    public QBSession getSessionParameters() {
        return session;
    }

    public void setActiveSession(QBSession session) {
        this.session = session;
    }
}
