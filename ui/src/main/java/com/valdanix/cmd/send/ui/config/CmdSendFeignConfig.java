package com.valdanix.cmd.send.ui.config;

import org.springframework.cloud.netflix.hystrix.EnableHystrix;
import org.springframework.cloud.netflix.zuul.EnableZuulProxy;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

/**
 * Feign scanning is limited to com.valdanix.cmd.send.ui, so both clients and their fallback
 * factories must stay under that package.
 */
@Configuration
@EnableZuulProxy
@EnableHystrix
@EnableFeignClients(basePackages = {"com.valdanix.cmd.send.ui"})
public class CmdSendFeignConfig {
}
