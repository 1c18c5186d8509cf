package com.github.lordeno.mqttcontroller.configurations

import org.springframework.boot.context.properties.ConfigurationProperties

@ConfigurationProperties(prefix = "mqtt")
data class MqttControllerProperties (
    var broker: String = "",
    var port: String = "",
    var clientId: String = "",
    var keepAliveInterval: Int = 60,
)
