// Stand-in for the QuickBlox cloud (not served): the in-memory chat server behind the SDK stand-in; the REST backend stand-in and tests call it in-process.
package com.quickblox.core.server;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.quickblox.auth.session.QBSession;
import com.quickblox.auth.session.QBSessionManager;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.content.model.QBFile;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.messages.services.fcm.QBFcmPushListenerService;
import com.quickblox.users.model.QBUser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class QBServer {
    private static final Map<Integer, QBUser> users = new HashMap<>();
    private static final Map<String, Integer> tokens = new HashMap<>();
    private static final Map<String, List<Integer>> dialogs = new HashMap<>();
    private static final Map<String, List<QBChatMessage>> messages = new HashMap<>();
    private static final Map<String, Set<Integer>> readers = new HashMap<>();
    private static final Map<QBChatDialog, Integer> joined = new IdentityHashMap<>();
    private static final Map<Integer, QBFile> files = new HashMap<>();
    private static final List<QBEvent> events = new ArrayList<>();
    private static final Map<Integer, Set<Context>> devices = new HashMap<>();
    private static final Map<Integer, List<QBChatMessage>> systemMessages = new HashMap<>();
    private static int lastId;
    private static File storage;

    private QBServer() {
    }

    // Set-up and inspection, for the REST backend stand-in and tests.

    /** Forgets everything, and logs this device out of the chat and its session. */
    public static synchronized void reset() {
        QBChatService.getInstance().destroy();
        QBSessionManager.getInstance().setActiveSession(null);
        for (Map<?, ?> map : Arrays.asList(users, tokens, dialogs, messages, readers, joined, files, devices,
                systemMessages)) {
            map.clear();
        }
        events.clear();
    }

    /** A chat user: id is the REST chat_user_id, externalId the REST profile id. */
    public static synchronized void addUser(int id, String login, String password, String externalId) {
        QBUser user = new QBUser(login, password);
        user.setId(id);
        user.setExternalId(externalId);
        users.put(id, user);
    }

    /** Creates the dialog, or sets the occupants of an existing one (its messages stay). */
    public static synchronized void addDialog(String dialogId, Integer... occupants) {
        dialogs.put(dialogId, new ArrayList<>(Arrays.asList(occupants)));
        if (!messages.containsKey(dialogId)) {
            messages.put(dialogId, new ArrayList<>());
        }
    }

    /** Every message kept for the dialog, oldest first. */
    public static synchronized List<QBChatMessage> getHistory(String dialogId) {
        List<QBChatMessage> result = new ArrayList<>();
        for (QBChatMessage message : sorted(dialogId)) {
            result.add(copy(message));
        }
        return result;
    }

    public static synchronized List<QBEvent> getEvents() {
        return new ArrayList<>(events);
    }

    public static synchronized List<QBChatMessage> getSystemMessages(int userId) {
        List<QBChatMessage> kept = systemMessages.get(userId);
        return kept == null ? new ArrayList<>() : new ArrayList<>(kept);
    }

    // Requests. REST ones act for the user of this device's session.

    public static synchronized QBSession createSession(String login, String password) throws QBResponseException {
        for (QBUser user : users.values()) {
            if (user.getLogin().equals(login) && user.getPassword().equals(password)) {
                // Tokens here never expire, unlike QuickBlox sessions, which lapse after a period
                // without requests.
                String token = UUID.randomUUID().toString();
                tokens.put(token, user.getId());
                return new QBSession(token, user.getId());
            }
        }
        throw new QBResponseException("Unauthorized");
    }

    public static synchronized int sessionUserId() throws QBResponseException {
        QBSession session = QBSessionManager.getInstance().getSessionParameters();
        Integer userId = session == null ? null : tokens.get(session.getToken());
        if (userId == null) {
            throw new QBResponseException("Token is required");
        }
        return userId;
    }

    public static synchronized QBUser getUserByExternalId(String externalId) throws QBResponseException {
        sessionUserId();
        for (QBUser user : users.values()) {
            if (externalId.equals(user.getExternalId())) {
                QBUser found = new QBUser(user.getLogin(), null);
                found.setId(user.getId());
                found.setExternalId(externalId);
                return found;
            }
        }
        throw new QBResponseException("Entity you are looking for was not found");
    }

    public static synchronized void chatLogin(Integer userId, String password) throws QBResponseException {
        QBUser user = userId == null ? null : users.get(userId);
        if (user == null || !user.getPassword().equals(password)) {
            throw new QBResponseException("Not authorized");
        }
    }

    /** The dialog as its requester sees it: userId is the requester, recipientId the other occupant. */
    public static synchronized QBChatDialog getDialog(String dialogId) throws QBResponseException {
        int userId = sessionUserId();
        List<Integer> occupants = occupants(dialogId, userId);
        QBChatDialog dialog = new QBChatDialog(dialogId);
        dialog.setOccupantsIds(occupants);
        dialog.setUserId(userId);
        for (Integer occupant : occupants) {
            if (occupant != userId) {
                dialog.setRecipientId(occupant);
                break;
            }
        }
        return dialog;
    }

    /** A page of history, sorted by date_sent (newest first if asked); the page is marked read. */
    public static synchronized ArrayList<QBChatMessage> getDialogMessages(String dialogId, int limit, int skip,
            String sortDesc) throws QBResponseException {
        int userId = sessionUserId();
        occupants(dialogId, userId);
        List<QBChatMessage> all = sorted(dialogId);
        if ("date_sent".equals(sortDesc)) {
            Collections.reverse(all);
        }
        ArrayList<QBChatMessage> page = new ArrayList<>();
        for (int i = Math.max(skip, 0); i < all.size() && page.size() < limit; i++) {
            readersOf(all.get(i)).add(userId);
            page.add(copy(all.get(i)));
        }
        return page;
    }

    /** Messages of others that the session user has not read, over the dialogs given. */
    public static synchronized int getUnreadCount(Set<String> dialogIds) throws QBResponseException {
        int userId = sessionUserId();
        int count = 0;
        for (String dialogId : dialogIds) {
            List<Integer> occupants = dialogs.get(dialogId);
            if (occupants == null || !occupants.contains(userId)) {
                continue;
            }
            for (QBChatMessage message : messages.get(dialogId)) {
                if (message.getSenderId() != userId && !readersOf(message).contains(userId)) {
                    count++;
                }
            }
        }
        return count;
    }

    /** messageIds null marks all. */
    public static synchronized void markRead(String dialogId, Collection<String> messageIds)
            throws QBResponseException {
        int userId = sessionUserId();
        occupants(dialogId, userId);
        for (QBChatMessage message : messages.get(dialogId)) {
            if (messageIds == null || messageIds.contains(message.getId())) {
                readersOf(message).add(userId);
            }
        }
    }

    public static synchronized void join(QBChatDialog dialog, int userId) throws QBResponseException {
        occupants(dialog.getDialogId(), userId);
        joined.put(dialog, userId);
    }

    public static synchronized boolean isJoined(QBChatDialog dialog) {
        return joined.containsKey(dialog);
    }

    public static synchronized void leaveDialogs(int userId) {
        joined.values().removeIf(id -> id == userId);
    }

    /**
     * Sends as senderId (the chat app, or a test writing as the other party): sets the message's id,
     * sender and date, keeps it if saved to history, and hands it to the listeners of every joined
     * dialog of that room, the sender's included, as a group room does.
     */
    public static synchronized QBChatMessage sendMessage(final int senderId, final String dialogId,
            QBChatMessage message) throws QBResponseException {
        occupants(dialogId, senderId);
        message.setId(String.format("%024x", ++lastId));
        message.setDialogId(dialogId);
        message.setSenderId(senderId);
        if (message.getDateSent() == 0) {
            // Fills in milliseconds, unlike QuickBlox, whose date_sent counts seconds.
            message.setDateSent(System.currentTimeMillis());
        }
        QBChatMessage kept = copy(message);
        if (message.isSaveToHistory()) {
            messages.get(dialogId).add(kept);
        }
        for (Map.Entry<QBChatDialog, Integer> entry : joined.entrySet()) {
            if (entry.getKey().getDialogId().equals(dialogId)) {
                final QBChatMessage incoming = copy(kept);
                final QBChatDialog dialog = entry.getKey();
                // Delivered later, as over the network: to the listeners the dialog has by then.
                Performer.post(() -> {
                    for (QBChatDialogMessageListener listener : dialog.getMessageListeners()) {
                        listener.processMessage(dialogId, incoming, senderId);
                    }
                });
            }
        }
        return copy(kept);
    }

    public static synchronized void markDelivered(int userId, QBChatMessage message) {
        List<QBChatMessage> kept = messages.get(message.getDialogId());
        for (QBChatMessage stored : kept == null ? Collections.<QBChatMessage>emptyList() : kept) {
            if (stored.getId().equals(message.getId())) {
                List<Integer> delivered = new ArrayList<>();
                if (stored.getDeliveredIds() != null) {
                    delivered.addAll(stored.getDeliveredIds());
                }
                if (!delivered.contains(userId)) {
                    delivered.add(userId);
                }
                stored.setDeliveredIds(delivered);
            }
        }
    }

    /** Kept for the message's recipient (getSystemMessages). */
    public static synchronized void sendSystemMessage(int senderId, QBChatMessage message)
            throws QBResponseException {
        Integer recipientId = message.getRecipientId();
        if (recipientId == null || !users.containsKey(recipientId)) {
            throw new QBResponseException("Recipient not found");
        }
        message.setId(String.format("%024x", ++lastId));
        message.setSenderId(senderId);
        if (message.getDateSent() == 0) {
            message.setDateSent(System.currentTimeMillis());
        }
        if (!systemMessages.containsKey(recipientId)) {
            systemMessages.put(recipientId, new ArrayList<>());
        }
        // Kept in a list only and no listener is called, unlike QuickBlox, which hands system
        // messages live to the recipient's connected system-message listener.
        systemMessages.get(recipientId).add(copy(message));
    }

    /** Keeps a copy of the file; privateUrl is a file: URL of that copy. */
    public static synchronized QBFile uploadFile(File file, boolean publicAccess) throws QBResponseException {
        sessionUserId();
        int id = ++lastId;
        try {
            if (storage == null) {
                storage = Files.createTempDirectory("qb-content").toFile();
            }
            File kept = new File(storage, id + "-" + file.getName());
            Files.copy(file.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
            QBFile uploaded = new QBFile(id, file.getName(), publicAccess, Uri.fromFile(kept).toString());
            files.put(id, uploaded);
            return uploaded;
        } catch (IOException e) {
            throw new QBResponseException("Upload failed: " + e.getMessage());
        }
    }

    public static synchronized QBFile getFile(int fileId) throws QBResponseException {
        sessionUserId();
        QBFile file = files.get(fileId);
        if (file == null) {
            throw new QBResponseException("Entity you are looking for was not found");
        }
        return file;
    }

    /** A device takes the pushes of one user; subscribing it again moves it. */
    public static synchronized void subscribe(int userId, Context device, boolean subscribe) {
        for (Set<Context> subscribed : devices.values()) {
            subscribed.remove(device);
        }
        if (subscribe) {
            if (!devices.containsKey(userId)) {
                devices.put(userId, new LinkedHashSet<>());
            }
            devices.get(userId).add(device);
        }
    }

    /**
     * Keeps the event and pushes its message to every device of its users: Android starts the
     * app's MESSAGING_EVENT service (a QBFcmPushListenerService) with extras "message" and "from".
     */
    public static synchronized QBEvent createEvent(QBEvent event) throws QBResponseException {
        if (event.getUserIds() == null || event.getUserIds().isEmpty() || event.getMessage() == null) {
            throw new QBResponseException("An event needs users and a message");
        }
        events.add(event);
        for (Integer userId : new HashSet<>(event.getUserIds())) {
            Set<Context> subscribed = devices.get(userId);
            for (Context device : subscribed == null ? Collections.<Context>emptySet() : subscribed) {
                Intent push = new Intent(QBFcmPushListenerService.ACTION).setPackage(device.getPackageName());
                for (ResolveInfo service : device.getPackageManager().queryIntentServices(push, 0)) {
                    device.startService(new Intent(push)
                            .setClassName(service.serviceInfo.packageName, service.serviceInfo.name)
                            .putExtra("from", "quickblox")
                            .putExtra("message", event.getMessage()));
                }
            }
        }
        return event;
    }

    private static List<Integer> occupants(String dialogId, int userId) throws QBResponseException {
        List<Integer> occupants = dialogs.get(dialogId);
        if (occupants == null || !occupants.contains(userId)) {
            throw new QBResponseException("Entity you are looking for was not found");
        }
        return occupants;
    }

    private static List<QBChatMessage> sorted(String dialogId) {
        List<QBChatMessage> kept = messages.get(dialogId);
        List<QBChatMessage> all = kept == null ? new ArrayList<>() : new ArrayList<>(kept);
        Collections.sort(all, Comparator.comparingLong(QBChatMessage::getDateSent));
        return all;
    }

    private static Set<Integer> readersOf(QBChatMessage message) {
        if (!readers.containsKey(message.getId())) {
            readers.put(message.getId(), new HashSet<>());
        }
        return readers.get(message.getId());
    }

    private static QBChatMessage copy(QBChatMessage message) {
        QBChatMessage copy = new QBChatMessage();
        copy.setId(message.getId());
        copy.setBody(message.getBody());
        copy.setDialogId(message.getDialogId());
        copy.setRecipientId(message.getRecipientId());
        copy.setSenderId(message.getSenderId());
        copy.setDateSent(message.getDateSent());
        copy.setSaveToHistory(message.isSaveToHistory());
        if (message.getDeliveredIds() != null) {
            copy.setDeliveredIds(new ArrayList<>(message.getDeliveredIds()));
        }
        if (message.getAttachments() != null) {
            for (QBAttachment attachment : message.getAttachments()) {
                copy.addAttachment(attachment);
            }
        }
        return copy;
    }
}
