// Stand-in for the QuickBlox SDK (not served): a push event setting.
package com.quickblox.messages.model;

public enum QBPushType {
    GCM
}
