// Stand-in for the QuickBlox SDK (not served): how the SDK would keep its session on the device.
package com.quickblox.core;

public enum StoringMechanism {
    SECURED
}
