// Stand-in for the QuickBlox SDK (not served): this device's chat connection to the in-memory server (QBServer).
package com.quickblox.chat;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.server.Performer;
import com.quickblox.core.server.QBServer;
import com.quickblox.users.model.QBUser;

public class QBChatService {
    private static final QBChatService INSTANCE = new QBChatService();
    private static ConfigurationBuilder configurationBuilder = new ConfigurationBuilder();
    private static boolean debugEnabled;
    private static int defaultPacketReplyTimeout;

    private final QBSystemMessagesManager systemMessagesManager = new QBSystemMessagesManager(this);
    private volatile QBUser user;

    /** One connection a process; after destroy() it can log in again. */
    public static QBChatService getInstance() {
        return INSTANCE;
    }

    /**
     * These three setters only store values that nothing here reads; in the SDK they shape the
     * XMPP connection.
     */
    public static void setConfigurationBuilder(ConfigurationBuilder builder) {
        configurationBuilder = builder;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void setDefaultPacketReplyTimeout(int timeout) {
        defaultPacketReplyTimeout = timeout;
    }

    public void login(final QBUser user, QBEntityCallback<Void> callback) {
        new Performer<Void>(() -> {
            QBServer.chatLogin(user.getId(), user.getPassword());
            // Logging in while already logged in swaps the user here; the SDK instead fails the
            // callback with an already-logged-in error.
            leave();
            this.user = user;
            return null;
        }).performAsync(callback);
    }

    public boolean isLoggedIn() {
        return user != null;
    }

    /** The logged-in chat user, or null. */
    public QBUser getUser() {
        return user;
    }

    public void logout(QBEntityCallback<Void> callback) {
        new Performer<Void>(() -> {
            leave();
            return null;
        }).performAsync(callback);
    }

    public void destroy() {
        leave();
    }

    public QBSystemMessagesManager getSystemMessagesManager() {
        return systemMessagesManager;
    }

    private void leave() {
        QBUser current = user;
        user = null;
        if (current != null) {
            QBServer.leaveDialogs(current.getId());
        }
    }

    public static class ConfigurationBuilder {
        private int socketTimeout;
        private boolean autojoinEnabled;
        private boolean reconnectionAllowed;
        private boolean keepAlive;
        private boolean useTls;

        public int getSocketTimeout() {
            return socketTimeout;
        }

        public void setSocketTimeout(int socketTimeout) {
            this.socketTimeout = socketTimeout;
        }

        public boolean isAutojoinEnabled() {
            return autojoinEnabled;
        }

        public void setAutojoinEnabled(boolean autojoinEnabled) {
            this.autojoinEnabled = autojoinEnabled;
        }

        public boolean isReconnectionAllowed() {
            return reconnectionAllowed;
        }

        public void setReconnectionAllowed(boolean reconnectionAllowed) {
            this.reconnectionAllowed = reconnectionAllowed;
        }

        public boolean isKeepAlive() {
            return keepAlive;
        }

        public void setKeepAlive(boolean keepAlive) {
            this.keepAlive = keepAlive;
        }

        public boolean getUseTls() {
            return useTls;
        }

        public void setUseTls(boolean useTls) {
            this.useTls = useTls;
        }
    }
}
