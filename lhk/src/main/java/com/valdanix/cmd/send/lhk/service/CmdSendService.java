/*
 * Splits a batch of online messages by each target device's live status from the DMS client.
 * Connected devices get an 8300 command at once, carrying the message text and the device code as
 * phoneNo. The messages for all other devices are gathered and handed together to the device
 * message API.
 */
package com.valdanix.cmd.send.lhk.service;

import com.google.common.collect.Maps;
import com.valdanix.das.msg.DeviceMsg;
import com.valdanix.device.config.api.dto.DeviceOnlineMessageDto;
import com.valdanix.device.config.api.service.IDeviceMessageApiService;
import com.valdanix.dms.dto.DeviceStatus;
import com.valdanix.dms.ui.IDmsFeignClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CmdSendService {

    @Autowired
    private IDmsFeignClient dmsFeignClient;
    @Autowired
    private IDeviceMessageApiService deviceMessageApiService;

    public void process(List<DeviceOnlineMessageDto> dtoList) throws Exception{
        List<DeviceOnlineMessageDto> saveList = new ArrayList<>();

        for (DeviceOnlineMessageDto dto : dtoList) {
            DeviceStatus deviceStatus = dmsFeignClient.getDeviceStatus(dto.getDeviceId()).getRet();

            // offline devices get the message stored instead of sent
            if (deviceStatus == null || !deviceStatus.isConnected()) {
                saveList.add(dto);
            } else {
                DeviceMsg newMsg = DeviceMsg.newMsgFromCloud();
                newMsg.setMsgCode("8300");
                // device id = 5-character device type followed by the device code
                String deviceCode = dto.getDeviceId().substring(5);
                // For an id like ABCDE123 the type is ABCDE and the code is 123; an id shorter
                // than five characters makes substring throw, which aborts the rest of the batch.
                newMsg.setTargetDeviceType(dto.getDeviceId().substring(0, 5));
                newMsg.setTargetDeviceId(deviceCode);

                Map<String, Object> paramMap = Maps.newHashMap();
                paramMap.put("phoneNo", deviceCode);
                paramMap.put("textSendMsg", dto.getOnlineMessage());
                paramMap.put("textSendFlag", 28);

                newMsg.setParams(paramMap);

                dmsFeignClient.sendMsg(newMsg);
            }
        }

        // Runs once after the loop, even when the list is empty; an exception from an earlier send
        // skips it, so none of the offline messages are saved.
        deviceMessageApiService.configOnlineMessage(saveList);
    }
}
