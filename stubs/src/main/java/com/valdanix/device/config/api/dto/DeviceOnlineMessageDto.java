package com.valdanix.device.config.api.dto;

/** Stand-in for the platform's device-config api module: a message for a device. */
public class DeviceOnlineMessageDto {

    private String deviceId;
    private String onlineMessage;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOnlineMessage() {
        return onlineMessage;
    }

    public void setOnlineMessage(String onlineMessage) {
        this.onlineMessage = onlineMessage;
    }
}
