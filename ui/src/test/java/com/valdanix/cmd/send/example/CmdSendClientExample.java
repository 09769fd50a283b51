/*
 * Starts a Spring Boot context scanning the cmd-send ui package, calls each client method once
 * with command-line values, prints each Result as JSON and exits.
 */
package com.valdanix.cmd.send.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cmd.send.ui.service.ICmdMsgFeignClient;
import com.valdanix.cmd.send.ui.service.ICmdSendFeignClient;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

/** A caller of the library; its arguments: deviceType deviceId runningNo msgCode. */
@SpringBootApplication(scanBasePackages = "com.valdanix.cmd.send.ui")
public class CmdSendClientExample {

    public static void main(String[] options) throws Exception {
        ConfigurableApplicationContext context = SpringApplication.run(CmdSendClientExample.class, options);
        // Only non-option arguments are counted, so --property options can be mixed in; fewer than
        // four, or a non-numeric third, throws.
        List<String> args = context.getBean(ApplicationArguments.class).getNonOptionArgs();
        ICmdSendFeignClient cmdSend = context.getBean(ICmdSendFeignClient.class);
        ICmdMsgFeignClient cmdMsg = context.getBean(ICmdMsgFeignClient.class);
        ObjectMapper json = context.getBean(ObjectMapper.class);
        Map<String, Object> map = Collections.singletonMap("deviceId", args.get(1));
        // The two getMsgId overloads take deviceId and deviceType in opposite order: for LHK01
        // 138000 7 8300 they get (138000, LHK01, 7) and (LHK01, 138000, 8300). All four calls
        // finish before anything is printed.
        for (Object result : new Object[] {cmdSend.send(map), cmdSend.batchSend(map),
                cmdMsg.getMsgId(args.get(1), args.get(0), Integer.parseInt(args.get(2))),
                cmdMsg.getMsgId(args.get(0), args.get(1), args.get(3))}) {
            System.out.println(json.writeValueAsString(result));
        }
        System.exit(SpringApplication.exit(context));
    }
}
