package com.valdanix.das.msg;

import java.util.Map;

/** Stand-in for the platform's das module: a message to or from a device. */
public class DeviceMsg {

    private String msgCode;
    private String targetDeviceType;
    private String targetDeviceId;
    private Map<String, Object> params;

    public static DeviceMsg newMsgFromCloud() {
        return new DeviceMsg();
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getTargetDeviceType() {
        return targetDeviceType;
    }

    public void setTargetDeviceType(String targetDeviceType) {
        this.targetDeviceType = targetDeviceType;
    }

    public String getTargetDeviceId() {
        return targetDeviceId;
    }

    public void setTargetDeviceId(String targetDeviceId) {
        this.targetDeviceId = targetDeviceId;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }
}
