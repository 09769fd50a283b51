/*
 * Sends device commands, singly or in batches, as POST request bodies to device/cmd on the same
 * service as ICmdMsgFeignClient, with CmdSendFallbackFactory answering failed calls.
 */
package com.valdanix.cmd.send.ui.service;

import com.valdanix.device.cmd.api.service.ICmdSendApiService;
import com.valdanix.dto.Result;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(
        contextId = "cmdSendCmd",
        name = "${feign.service.cmd:cmd-send}",
        path = "device/cmd",
        fallbackFactory = CmdSendFallbackFactory.class
)
public interface ICmdSendFeignClient extends ICmdSendApiService {

    /**
     * The map is serialized whole as the body; its keys are whatever the receiving endpoint
     * expects, unchecked here.
     */
    @RequestMapping(value = "send", method = RequestMethod.POST)
    Result<?> send(@RequestBody Map<String, Object> map);

    @RequestMapping(value = "batchSend", method = RequestMethod.POST)
    Result<?> batchSend(@RequestBody Map<String, Object> map);

}
