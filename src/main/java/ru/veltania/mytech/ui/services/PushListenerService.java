/*
 * Turns incoming push messages into chat notifications. sendPushMessage hands non-null payloads to
 * showPush, which parses the JSON body, rebuilds the ticket and the other chat party, posts a
 * notification unless ChatLifecycle reports the foreground state, and forwards any system message.
 * The parsed user and ticket are kept in fields that showNotification reads to build the
 * chat-opening intent, so showPush must set them first. Parse and build errors only reach the log.
 */
package ru.veltania.mytech.ui.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.quickblox.messages.services.fcm.QBFcmPushListenerService;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.R;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.user.Customer;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.quickblox.SystemMessagesReceiver;
import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.screen.chat.ChatActivity;
import ru.veltania.mytech.ui.screen.chat.ChatLifecycle;

import timber.log.Timber;

public class PushListenerService extends QBFcmPushListenerService {

    /**
     * A single fixed id, so each new notification replaces the previous one instead of stacking.
     */
    private static int NOTIFICATION_ID = 1;
    private static String CHANNEL_ONE_ID = "com.quickblox.samples.ONE";
    private static String CHANNEL_ONE_NAME = "Channel One";

    /**
     * Filled in onCreate by the scope component; showPush reads it, so it is null before onCreate
     * runs.
     */
    @Inject
    UserController userController;

    /**
     * Set by showPush and read by showNotification when it builds the PendingIntent; these hold
     * the last parsed push.
     */
    private User user;
    private Ticket ticket;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection happens here because the system creates the service, not Dagger; without it
        // userController stays null and showPush fails at isCustomer().
        QuickBLoxPushServiceScope.Component component = DaggerQuickBLoxPushServiceScope_Component.builder()
                .projectComponent(ProjectApplication.component()).build();
        component.inject(this);
    }

    @Override
    protected void sendPushMessage(Map data, String from, String message) {
        // The superclass runs first; a null data or message skips only the custom notification.
        super.sendPushMessage(data, from, message);
        if (data != null && message != null) {
            tryToShowPush(data, from, message);
        }
    }

    /**
     * Пытается показать пуш.
     * Если не удалось логируем ошибки.
     *
     * @param data json данные в виде мапы.
     * @param from уникальный идентификатор отправителя
     * @param body сообщение уведомления (формат json)
     */
    private void tryToShowPush(final Map<Object, Object> data,
            final String from,
            final @NonNull String body) {
        // Catches every Exception, not only JSONException, so a NumberFormatException from
        // ticketId or a notification failure is logged instead of crashing the service.
        try {
            showPush(data, from, body);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Отображает пуш.
     *
     * @param data json данные в виде мапы.
     * @param from уникальный идентификатор отправителя
     * @param body сообщение уведомления (формат json)
     * @throws JSONException формат json или данные не заполнены
     */
    private void showPush(final Map<Object, Object> data,
            final String from,
            final @NonNull String body) throws JSONException {
        final JSONObject obj = new JSONObject(body);
        // The keys contain literal dots and are read as flat names from the top-level object;
        // getString and getInt throw JSONException when a key is absent, which aborts the whole
        // push.
        final String chatId = obj.getString("data.chatId");
        final int senderId = obj.getInt("data.senderId");
        final String ticketId = obj.getString("data.ticketId");
        final String chatUserId = String.valueOf(senderId);
        final String userName = obj.getString("data.userName");
        final String message = obj.getString("data.message");
        final String ticketStatus = obj.getString("data.ticketStatus");
        final String techStatus = obj.getString("data.techStatus");
        String systemMessage = null;
        // systemMessage is the only optional key; when it is missing the value stays null and no
        // system intent is sent.
        try {
            systemMessage = obj.getString("data.systemMessage");
        } catch (JSONException e) {
            // Don't fill field systemMessage if this sent not as system messages.
        }

        final int userId = obj.getInt("data.userId");
        // parseInt throws NumberFormatException for a non-numeric ticketId, which tryToShowPush
        // catches.
        ticket = Ticket.builder()
                .id(Integer.parseInt(ticketId))
                .status(ticketStatus)
                .chatId(chatId)
                .build();

        // For a customer the sender is modelled as a Technician carrying techStatus; otherwise the
        // sender is a Customer with no status.
        if (userController.isCustomer()) {
            user = Technician.builder()
                    .id(userId)
                    .chatId(chatId)
                    .name(userName)
                    .status(techStatus)
                    .chatUserId(chatUserId)
                    .build();
        } else {
            user = Customer.builder()
                    .id(userId)
                    .chatId(chatId)
                    .name(userName)
                    .chatUserId(chatUserId)
                    .build();
        }

        // For example, userName "Tech" and message "On my way" give "Tech: On my way" as the
        // notification text.
        String msg = userName + ": " + message;
        boolean isForeground = ChatLifecycle.INSTANCE.isForeground();
        // The notification is skipped when ChatLifecycle reports the foreground state, but a
        // system message below is still forwarded.
        if (!isForeground) {
            showNotification(msg);
        }

        if (systemMessage != null && !systemMessage.isEmpty()) {
            SystemMessagesReceiver.sendIntent(this, systemMessage, ticket);
        }
    }

    private void showNotification(String message) {
        showNotification(getString(R.string.app_name), message, R.mipmap.ic_launcher,
                NOTIFICATION_ID);
    }

    private void showNotification(String title, String message, @DrawableRes int icon,
            int notificId) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(
                android.content.Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; on older versions the builder ignores the channel
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannelIfNotExist(notificationManager);
        }
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so a tap opens the chat for the latest user and ticket.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                ChatActivity.getStartIntent(this, user, ticket),
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,
                CHANNEL_ONE_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(contentIntent);

        Notification notification = notificationBuilder.build();
        notificationManager.notify(notificId, notification);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannelIfNotExist(NotificationManager notificationManager) {
        if (notificationManager.getNotificationChannel(CHANNEL_ONE_ID) == null) {
            NotificationChannel mChannel = new NotificationChannel(
                    CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.BLUE);
            mChannel.setShowBadge(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(mChannel);
        }
    }
}
