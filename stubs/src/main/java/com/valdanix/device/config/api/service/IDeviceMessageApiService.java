package com.valdanix.device.config.api.service;

import com.valdanix.device.config.api.dto.DeviceOnlineMessageDto;
import com.valdanix.dto.Result;

import java.util.List;

/** Stand-in for the platform's device-config api module: stores messages for devices. */
public interface IDeviceMessageApiService {

    Result<?> configOnlineMessage(List<DeviceOnlineMessageDto> deviceOnlineMessageDtos);
}
