package com.valdanix.dms.dto;

/** Stand-in for the platform's dms module: whether a device is connected. */
public class DeviceStatus {

    private boolean connected;

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
