/*
 * Runs the example application and this test's own controller on one random port, with the
 * cmd-send Ribbon server list pointed at that port, so the real Feign clients call the controller.
 * One test checks that the server's results come back unchanged; the other calls batchSend, which
 * the controller does not map, and expects the 404 as a Result with API_ERROR's code and formatted
 * message rather than an exception.
 */
package com.valdanix.cmd.send.ui.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.valdanix.cmd.send.example.CmdSendClientExample;
import com.valdanix.dto.Result;
import com.valdanix.platform.error.ErrorCode;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * local.server.port is filled in once the random port is bound; with the Hystrix timeout off, a
 * slow first call cannot turn into the error result.
 */
@SpringBootTest(classes = {CmdSendClientExample.class, CmdSendFeignClientTest.Server.class},
        webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {"eureka.client.enabled=false",
                "feign.hystrix.enabled=true", "hystrix.command.default.execution.timeout.enabled=false",
                "cmd-send.ribbon.listOfServers=localhost:${local.server.port}"})
class CmdSendFeignClientTest {

    // It maps send but not batchSend; failingServerGivesApiError relies on that gap.
    @RestController
    static class Server {

        @PostMapping("device/cmd/send")
        Result<?> send(@RequestBody Map<String, Object> map) {
            return Result.newSuccess(map);
        }

        @RequestMapping("device/data/cmd/msg/getMsgIdByRunningNo")
        Result<?> getMsgIdByRunningNo(String deviceId, String deviceType, int runningNo) {
            return Result.newSuccess(deviceType + "/" + deviceId + "/" + runningNo);
        }

        @RequestMapping("device/data/cmd/msg/getMsgIdByTime")
        Result<?> getMsgIdByTime(String deviceType, String deviceId, String msgCode) {
            return Result.newSuccess(deviceType + "/" + deviceId + "/" + msgCode);
        }
    }

    @Autowired
    private ICmdSendFeignClient cmdSendFeignClient;
    @Autowired
    private ICmdMsgFeignClient cmdMsgFeignClient;

    @Test
    void clientsReturnTheServersResults() {
        Map<String, Object> map = Collections.singletonMap("deviceId", "138000");
        assertThat(cmdSendFeignClient.send(map).getRet()).isEqualTo(map);
        assertThat(cmdMsgFeignClient.getMsgId("138000", "LHK01", 7).getRet()).isEqualTo("LHK01/138000/7");
        assertThat(cmdMsgFeignClient.getMsgId("LHK01", "138000", "8300").getRet()).isEqualTo("LHK01/138000/8300");
    }

    @Test
    void failingServerGivesApiError() {
        Result<?> result = cmdSendFeignClient.batchSend(Collections.emptyMap());
        assertThat(result.getCode()).isEqualTo(ErrorCode.API_ERROR.getCode());
        // Only the start is fixed, since the message may go on after the request description.
        assertThat(result.getMsg()).startsWith(
                String.format(ErrorCode.API_ERROR.getMessage(), "[404] during [POST] to [http://cmd-send/device/cmd/batchSend]"));
    }
}
