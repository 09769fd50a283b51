/*
 * Starts the Spring Boot service, scanning components across all com.valdanix packages and
 * registering with Eureka for service discovery.
 */
package com.valdanix.cmd.send.deploy;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.context.annotation.ComponentScan;

@SpringBootApplication
@ComponentScan({ "com.valdanix" })
@EnableEurekaClient
public class CmdSendApplication {

    public static void main(String[] args) {
        // Forwarding args lets command-line options such as --key=value override configuration
        // properties.
        SpringApplication.run(CmdSendApplication.class, args);
    }
}
