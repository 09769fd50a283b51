package com.valdanix.device.config.ui;

import com.valdanix.device.config.api.dto.DeviceOnlineMessageDto;
import com.valdanix.device.config.api.service.IDeviceMessageApiService;
import com.valdanix.dto.Result;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/** Stand-in for the platform's device-config ui module: the client of the device-config service. */
@FeignClient(name = "${feign.service.config:device-config}", path = "device/config")
public interface IDeviceMessageFeignClient extends IDeviceMessageApiService {

    @Override
    @RequestMapping(value = "configOnlineMessage", method = RequestMethod.POST)
    Result<?> configOnlineMessage(@RequestBody List<DeviceOnlineMessageDto> deviceOnlineMessageDtos);
}
