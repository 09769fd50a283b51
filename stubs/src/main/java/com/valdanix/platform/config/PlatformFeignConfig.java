package com.valdanix.platform.config;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

/** Stand-in for the platform's ui modules: registers the DMS and device-config clients. */
@Configuration
@EnableFeignClients(basePackages = {"com.valdanix.dms.ui", "com.valdanix.device.config.ui"})
public class PlatformFeignConfig {
}
