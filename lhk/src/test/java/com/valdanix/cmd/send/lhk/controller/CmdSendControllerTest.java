/*
 * Drives the lhk controller through MockMvc with a real CmdSendService whose DMS client and
 * device-config api are mocks. The tests expect each device's status to be read from the DMS,
 * connected devices to get a DMS message, all others to be saved in a single configOnlineMessage
 * batch, and a failing DMS call to give a failed Result with nothing saved.
 */
package com.valdanix.cmd.send.lhk.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.valdanix.cmd.send.lhk.service.CmdSendService;
import com.valdanix.das.msg.DeviceMsg;
import com.valdanix.device.config.api.dto.DeviceOnlineMessageDto;
import com.valdanix.device.config.api.service.IDeviceMessageApiService;
import com.valdanix.dms.dto.DeviceStatus;
import com.valdanix.dms.ui.IDmsFeignClient;
import com.valdanix.dto.Result;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.mockito.ArgumentCaptor;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.junit.jupiter.MockitoExtension;
import org.springframework.http.MediaType;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;

@ExtendWith(MockitoExtension.class)
class CmdSendControllerTest {

    @Mock
    private IDmsFeignClient dmsFeignClient;
    @Mock
    private IDeviceMessageApiService deviceMessageApiService;
    /**
     * Created by Mockito, which injects the two mocks above by type; it is not a Spring bean.
     */
    @InjectMocks
    private CmdSendService cmdSendService;
    private MockMvc mockMvc;

    @BeforeEach
    void setUp() {
        CmdSendController controller = new CmdSendController();
        // The controller's field is filled by name through reflection, so renaming that field
        // breaks this setup.
        ReflectionTestUtils.setField(controller, "cmdSendService", cmdSendService);
        mockMvc = MockMvcBuilders.standaloneSetup(controller).build();
    }

    private ResultActions sendMsg(String json) throws Exception {
        return mockMvc.perform(post("/device/cmd/sendMsg").contentType(MediaType.APPLICATION_JSON).content(json));
    }

    private static Result<DeviceStatus> status(boolean connected) {
        DeviceStatus status = new DeviceStatus();
        status.setConnected(connected);
        return Result.newSuccess(status);
    }

    @Test
    void sendsToConnectedAndStoresTheOthersInOneBatch() throws Exception {
        when(dmsFeignClient.getDeviceStatus("LHK01138000")).thenReturn(status(true));
        when(dmsFeignClient.getDeviceStatus("LHK01139000")).thenReturn(status(false));
        // A success carrying no DeviceStatus; the test expects such a device to be stored like a
        // disconnected one.
        when(dmsFeignClient.getDeviceStatus("LHK01140000")).thenReturn(Result.newSuccess());

        sendMsg("[{\"deviceId\":\"LHK01138000\",\"onlineMessage\":\"a\"},{\"deviceId\":\"LHK01139000\","
                + "\"onlineMessage\":\"b\"},{\"deviceId\":\"LHK01140000\",\"onlineMessage\":\"c\"}]")
                .andExpect(jsonPath("$.code").value(0));

        ArgumentCaptor<DeviceMsg> msg = ArgumentCaptor.forClass(DeviceMsg.class);
        // verify defaults to times(1), so exactly one DMS message goes out, for the only connected
        // device.
        verify(dmsFeignClient).sendMsg(msg.capture());
        // The expected values split LHK01138000 into type LHK01 and id 138000, with message code
        // 8300.
        assertThat(msg.getValue()).extracting(DeviceMsg::getMsgCode, DeviceMsg::getTargetDeviceType,
                DeviceMsg::getTargetDeviceId).containsExactly("8300", "LHK01", "138000");
        // hasSize(3) rules out any further params; phoneNo repeats the id part and textSendMsg
        // carries the device's onlineMessage.
        assertThat(msg.getValue().getParams()).containsEntry("phoneNo", "138000")
                .containsEntry("textSendMsg", "a").containsEntry("textSendFlag", 28).hasSize(3);
        ArgumentCaptor<List<DeviceOnlineMessageDto>> saved = ArgumentCaptor.forClass(List.class);
        verify(deviceMessageApiService).configOnlineMessage(saved.capture());
        // containsExactly also fixes the order, so the batch keeps the order of the request.
        assertThat(saved.getValue()).extracting(DeviceOnlineMessageDto::getDeviceId)
                .containsExactly("LHK01139000", "LHK01140000");
    }

    @Test
    void failedDmsCallAnswersAFailedResultAndStoresNothing() throws Exception {
        when(dmsFeignClient.getDeviceStatus("LHK01139000")).thenReturn(status(false));
        // Under MockitoExtension's strict stubs an unused stubbing fails the test, so LHK01139000
        // must be looked up as well.
        when(dmsFeignClient.getDeviceStatus("LHK01140000")).thenThrow(new IllegalStateException("dms down"));

        sendMsg("[{\"deviceId\":\"LHK01139000\"},{\"deviceId\":\"LHK01140000\"}]")
                .andExpect(jsonPath("$.code").value(-1)).andExpect(jsonPath("$.msg").value("dms down"));

        // LHK01139000 was already found disconnected, yet nothing may be stored, so saving has to
        // wait until every lookup has succeeded.
        verify(deviceMessageApiService, never()).configOnlineMessage(any());
    }
}
