/*
 * Boots the deploy module's full Spring context and checks that the lhk controller and each listed
 * client interface resolve to a bean.
 */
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
        for (Class<?> type : new Class<?>[] {CmdSendController.class, ICmdSendFeignClient.class,
                ICmdMsgFeignClient.class, IDmsFeignClient.class, IDeviceMessageApiService.class}) {
            // getBean(Class) throws when no bean matches or when several match with none marked
            // primary, so a missing or duplicated bean fails the test before the assertion.
            assertThat(context.getBean(type)).isNotNull();
        }
    }
}
