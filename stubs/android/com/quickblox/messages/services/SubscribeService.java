// Stand-in for the QuickBlox SDK (not served): subscribes this device to the session user's pushes on QBServer.
package com.quickblox.messages.services;

import android.content.Context;

import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.Performer;
import com.quickblox.core.server.QBServer;

/**
 * The subscription runs on the caller's thread before this returns, unlike the QuickBlox SDK,
 * which subscribes in a background service.
 */
public class SubscribeService {

    /** subscribe false drops the subscription. */
    public static void subscribeToPushes(Context context, final boolean subscribe) {
        final Context device = context.getApplicationContext();
        QBResponseException error = null;
        try {
            QBServer.subscribe(QBServer.sessionUserId(), device, subscribe);
        } catch (QBResponseException e) {
            error = e;
        }
        final QBResponseException failure = error;
        Performer.post(() -> {
            for (QBPushManager.QBSubscribeListener listener : QBPushManager.getInstance().listeners) {
                if (failure != null) {
                    listener.onSubscriptionError(failure, -1);
                } else if (subscribe) {
                    listener.onSubscriptionCreated();
                } else {
                    listener.onSubscriptionDeleted(true);
                }
            }
        });
    }
}
