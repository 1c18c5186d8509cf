/*
 * Holds broker settings bound from properties under the mqtt prefix. The port is a String, and
 * keepAliveInterval falls back to Paho's default.
 */
package com.github.lordeno.mqttcontroller.configurations

import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.springframework.boot.context.properties.ConfigurationProperties

@ConfigurationProperties(prefix = "mqtt")
data class MqttControllerProperties (
    var broker: String = "",
    var port: String = "",
    var clientId: String = "",
    var keepAliveInterval: Int = MqttConnectOptions.KEEP_ALIVE_INTERVAL_DEFAULT,
)
