package com.valdanix.cmd.send.ui.config;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

/**
 * Registers Feign client interfaces found under com.valdanix.cmd.send.ui, so both client interfaces
 * in the service package are picked up.
 */
@Configuration
@EnableFeignClients(basePackages = "com.valdanix.cmd.send.ui")
public class CmdSendFeignConfig {
}
