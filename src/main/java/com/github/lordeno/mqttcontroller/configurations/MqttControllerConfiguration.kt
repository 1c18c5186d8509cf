/*
 * Registers MqttControllerProperties so Spring Boot binds it from configuration.
 */
package com.github.lordeno.mqttcontroller.configurations

import org.springframework.boot.context.properties.EnableConfigurationProperties

@EnableConfigurationProperties(MqttControllerProperties::class)
class MqttControllerConfiguration {
}
