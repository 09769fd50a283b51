/*
 * Calls the message-id lookups of the service named by feign.service.cmd (default cmd-send) over
 * HTTP, falling back through CmdMsgFallbackFactory.
 */
package com.valdanix.cmd.send.ui.service;

import com.valdanix.device.cmd.api.service.ICmdMsgApiService;
import com.valdanix.dto.Result;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId separates this client's bean from ICmdSendFeignClient, which uses the same service
 * name.
 */
@FeignClient(
        contextId = "cmdSendMsg",
        name = "${feign.service.cmd:cmd-send}",
        path = "device/data/cmd/msg",
        fallbackFactory = CmdMsgFallbackFactory.class
)
public interface ICmdMsgFeignClient extends ICmdMsgApiService {

    @RequestMapping("getMsgIdByRunningNo")
    Result<String> getMsgId(@RequestParam("deviceId") String deviceId, @RequestParam("deviceType") String deviceType,
            @RequestParam("runningNo") int runningNo);

    /**
     * deviceType and deviceId swap places relative to the overload above; the query names, not
     * positions, fix their meaning.
     */
    @RequestMapping("getMsgIdByTime")
    Result<String> getMsgId(@RequestParam("deviceType") String deviceType, @RequestParam("deviceId") String deviceId,
            @RequestParam("msgCode") String msgCode);
}
