// Stand-in for the QuickBlox SDK (not served): a chat message; QBServer sets id, sender and date when it is sent.
package com.quickblox.chat.model;

import java.util.ArrayList;
import java.util.Collection;

public class QBChatMessage {
    private String id;
    private String body;
    private String dialogId;
    private Integer recipientId;
    private Integer senderId;
    private long dateSent;
    private Collection<Integer> deliveredIds;
    private boolean saveToHistory;
    private Collection<QBAttachment> attachments;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getDialogId() {
        return dialogId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public Integer getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(Integer recipientId) {
        this.recipientId = recipientId;
    }

    public Integer getSenderId() {
        return senderId;
    }

    public void setSenderId(Integer senderId) {
        this.senderId = senderId;
    }

    public long getDateSent() {
        return dateSent;
    }

    public void setDateSent(long dateSent) {
        this.dateSent = dateSent;
    }

    public Collection<Integer> getDeliveredIds() {
        return deliveredIds;
    }

    public void setDeliveredIds(Collection<Integer> deliveredIds) {
        this.deliveredIds = deliveredIds;
    }

    public boolean isSaveToHistory() {
        return saveToHistory;
    }

    public void setSaveToHistory(boolean saveToHistory) {
        this.saveToHistory = saveToHistory;
    }

    /** Null when the message has none. */
    public Collection<QBAttachment> getAttachments() {
        return attachments;
    }

    public void addAttachment(QBAttachment attachment) {
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        attachments.add(attachment);
    }

    @Override
    public String toString() {
        return "QBChatMessage{id=" + id + ", dialogId=" + dialogId + ", senderId=" + senderId
                + ", recipientId=" + recipientId + ", dateSent=" + dateSent + ", body=" + body
                + ", attachments=" + attachments + "}";
    }
}
