package com.valdanix.cmd.send.deploy;

import static org.assertj.core.api.Assertions.assertThat;

import com.valdanix.cmd.send.lhk.controller.CmdSendController;
import com.valdanix.cmd.send.ui.service.ICmdMsgFeignClient;
import com.valdanix.cmd.send.ui.service.ICmdSendFeignClient;
import com.valdanix.device.config.api.service.IDeviceMessageApiService;
import com.valdanix.dms.ui.IDmsFeignClient;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

@SpringBootTest(properties = "eureka.client.enabled=false")
class CmdSendApplicationTest {

    @Autowired
    private ApplicationContext context;

    @Test
    void startsWithControllerAndClientsWired() {
        assertThat(context.getBean(CmdSendController.class)).isNotNull();
        assertThat(context.getBean(ICmdSendFeignClient.class)).isNotNull();
        assertThat(context.getBean(ICmdMsgFeignClient.class)).isNotNull();
        assertThat(context.getBean(IDmsFeignClient.class)).isNotNull();
        assertThat(context.getBean(IDeviceMessageApiService.class)).isNotNull();
    }
}
