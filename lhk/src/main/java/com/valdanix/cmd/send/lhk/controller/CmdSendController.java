/*
 * Exposes POST device/cmd/sendMsg, which passes the posted list of online messages to
 * CmdSendService and reports the outcome as a Result.
 */
package com.valdanix.cmd.send.lhk.controller;

import com.valdanix.cmd.send.lhk.service.CmdSendService;
import com.valdanix.device.config.api.dto.DeviceOnlineMessageDto;
import com.valdanix.dto.Result;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("device/cmd")
public class CmdSendController {

    @Autowired
    private CmdSendService cmdSendService;

    @PostMapping("sendMsg")
    public Result<?> sendMsg(@RequestBody List<DeviceOnlineMessageDto> deviceOnlineMessageDtos) {
        try {
            cmdSendService.process(deviceOnlineMessageDtos);
            return Result.newSuccess();
        } catch (Exception e) {
            // Any exception, including a failed remote call partway through the batch, becomes a
            // failure Result with its message; sends made before the failure have already gone
            // out.
            return Result.newFaild(e.getMessage());
        }
    }

}
