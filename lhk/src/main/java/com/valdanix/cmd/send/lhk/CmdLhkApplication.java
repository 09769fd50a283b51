package com.valdanix.cmd.send.lhk;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.context.annotation.ComponentScan;

/**
 * The scan covers all of com.valdanix, not just this module's package, so beans and clients from
 * shared com.valdanix packages get picked up too.
 */
@ComponentScan("com.valdanix")
@SpringBootApplication
@EnableEurekaClient
public class CmdLhkApplication {

    public static void main(String[] args) {
        SpringApplication.run(CmdLhkApplication.class, args);
    }
}
