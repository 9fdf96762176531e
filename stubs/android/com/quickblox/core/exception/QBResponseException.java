// Stand-in for the QuickBlox SDK (not served): a request refused by the in-memory server (QBServer).
package com.quickblox.core.exception;

public class QBResponseException extends Exception {
    public QBResponseException(String message) {
        super(message);
    }
}
