// Stand-in for the QuickBlox SDK (not served): a push event for a list of users.
package com.quickblox.messages.model;

import com.quickblox.core.helper.StringifyArrayList;

public class QBEvent {
    private StringifyArrayList<Integer> userIds;
    private QBEnvironment environment;
    private QBNotificationType notificationType;
    private QBPushType pushType;
    private String message;

    public StringifyArrayList<Integer> getUserIds() {
        return userIds;
    }

    public void setUserIds(StringifyArrayList<Integer> userIds) {
        this.userIds = userIds;
    }

    public QBEnvironment getEnvironment() {
        return environment;
    }

    public void setEnvironment(QBEnvironment environment) {
        this.environment = environment;
    }

    public QBNotificationType getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(QBNotificationType notificationType) {
        this.notificationType = notificationType;
    }

    public QBPushType getPushType() {
        return pushType;
    }

    public void setPushType(QBPushType pushType) {
        this.pushType = pushType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
