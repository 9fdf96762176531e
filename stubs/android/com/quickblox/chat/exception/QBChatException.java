// Stand-in for the QuickBlox SDK (not served): a chat error handed to dialog listeners.
package com.quickblox.chat.exception;

public class QBChatException extends Exception {
    public QBChatException(String message) {
        super(message);
    }
}
