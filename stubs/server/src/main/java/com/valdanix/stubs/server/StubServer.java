package com.valdanix.stubs.server;

import com.valdanix.das.msg.DeviceMsg;
import com.valdanix.device.config.api.dto.DeviceOnlineMessageDto;
import com.valdanix.dms.dto.DeviceStatus;
import com.valdanix.dto.Result;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.netflix.eureka.server.EnableEurekaServer;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the platform's servers on a local run: Eureka, the DMS, device-config and the cmd-send
 * endpoints that ui calls. It only logs what it is sent.
 */
@SpringBootApplication
@EnableEurekaServer
@RestController
public class StubServer {

    private static final Logger logger = LoggerFactory.getLogger(StubServer.class);

    @Value("${connected:}")
    private List<String> connected;
    @Value("${disconnected:}")
    private List<String> disconnected;

    public static void main(String[] args) {
        SpringApplication.run(StubServer.class, args);
    }

    @RequestMapping("dms/getDeviceStatus")
    public Result<DeviceStatus> getDeviceStatus(String deviceId) {
        DeviceStatus status = null;
        if (connected.contains(deviceId) || disconnected.contains(deviceId)) {
            status = new DeviceStatus();
            status.setConnected(connected.contains(deviceId));
        }
        return Result.newSuccess(status);
    }

    @PostMapping("dms/sendMsg")
    public Result<?> sendMsg(@RequestBody DeviceMsg msg) {
        logger.info("dms sendMsg {} to {} {}: {}", msg.getMsgCode(), msg.getTargetDeviceType(),
                msg.getTargetDeviceId(), msg.getParams());
        return Result.newSuccess();
    }

    @PostMapping("device/config/configOnlineMessage")
    public Result<?> configOnlineMessage(@RequestBody List<DeviceOnlineMessageDto> dtos) {
        for (DeviceOnlineMessageDto dto : dtos) {
            logger.info("device-config stores for {}: {}", dto.getDeviceId(), dto.getOnlineMessage());
        }
        return Result.newSuccess();
    }

    @PostMapping("device/cmd/{action:send|batchSend}")
    public Result<Map<String, Object>> send(@PathVariable String action, @RequestBody Map<String, Object> map) {
        logger.info("cmd {} {}", action, map);
        return Result.newSuccess(map);
    }

    @RequestMapping("device/data/cmd/msg/getMsgIdByRunningNo")
    public Result<String> getMsgIdByRunningNo(String deviceId, String deviceType, int runningNo) {
        return Result.newSuccess(deviceType + deviceId + "-" + runningNo);
    }

    @RequestMapping("device/data/cmd/msg/getMsgIdByTime")
    public Result<String> getMsgIdByTime(String deviceType, String deviceId, String msgCode) {
        return Result.newSuccess(deviceType + deviceId + "-" + msgCode + "-" + System.currentTimeMillis());
    }
}
