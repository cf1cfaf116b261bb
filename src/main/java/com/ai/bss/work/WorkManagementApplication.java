/*
 * Starts the Spring Boot service and scans every package under com.ai, so beans from the shared
 * libraries are registered too.
 */
package com.ai.bss.work;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = "com.ai")
public class WorkManagementApplication {
    public static void main(String[] args) {
        SpringApplication.run(WorkManagementApplication.class, args);
    }
}
