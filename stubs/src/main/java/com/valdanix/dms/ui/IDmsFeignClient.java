package com.valdanix.dms.ui;

import com.valdanix.das.msg.DeviceMsg;
import com.valdanix.dms.dto.DeviceStatus;
import com.valdanix.dto.Result;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/** Stand-in for the platform's dms ui module: the client of the DMS, which talks to the devices. */
@FeignClient(name = "${feign.service.dms:dms}", path = "dms")
public interface IDmsFeignClient {

    @RequestMapping("getDeviceStatus")
    Result<DeviceStatus> getDeviceStatus(@RequestParam("deviceId") String deviceId);

    @RequestMapping(value = "sendMsg", method = RequestMethod.POST)
    Result<?> sendMsg(@RequestBody DeviceMsg deviceMsg);
}
