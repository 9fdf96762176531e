// Stand-in for the QuickBlox SDK (not served): tells listeners how a push subscription went.
package com.quickblox.messages.services;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QBPushManager {
    private static final QBPushManager INSTANCE = new QBPushManager();

    final List<QBSubscribeListener> listeners = new CopyOnWriteArrayList<>();

    public static QBPushManager getInstance() {
        return INSTANCE;
    }

    public void addListener(QBSubscribeListener listener) {
        listeners.add(listener);
    }

    public interface QBSubscribeListener {
        void onSubscriptionCreated();

        void onSubscriptionError(Exception e, int resultCode);

        void onSubscriptionDeleted(boolean success);
    }
}
