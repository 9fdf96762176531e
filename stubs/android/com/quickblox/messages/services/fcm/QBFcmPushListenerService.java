// Stand-in for the QuickBlox SDK (not served): the FCM service; Android starts it with a push's data as extras (QBServer.createEvent).
package com.quickblox.messages.services.fcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class QBFcmPushListenerService extends Service {
    public static final String ACTION = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            Map<String, String> data = new HashMap<>();
            for (String key : extras.keySet()) {
                data.put(key, String.valueOf(extras.get(key)));
            }
            sendPushMessage(data, extras.getString("from"), extras.getString("message"));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Called for each push; message is the event's message. */
    protected void sendPushMessage(Map data, String from, String message) {
    }
}
