// Stand-in for the QuickBlox SDK (not served): a message attachment naming an uploaded QBFile by id.
package com.quickblox.chat.model;

public class QBAttachment {
    private final String type;
    private String id;

    public QBAttachment(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "QBAttachment{type=" + type + ", id=" + id + "}";
    }
}
