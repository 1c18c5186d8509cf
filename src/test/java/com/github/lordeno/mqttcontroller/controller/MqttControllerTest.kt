/*
 * Boots the application against a broker on localhost:1883 and checks a round trip: publishing
 * "on" for kitchen must come back through the lamp subscription as "kitchen on" within five
 * seconds.
 */
package com.github.lordeno.mqttcontroller.controller

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.boot.runApplication
import java.util.concurrent.TimeUnit.SECONDS

@SpringBootApplication
class MqttControllerTest {
    @Test
    fun `publishes and receives`() {
        // use closes the Spring context afterwards.
        runApplication<MqttControllerTest>("--mqtt.broker=localhost", "--mqtt.port=1883").use {
            with(it.getBean(LampController::class.java)) {
                setState("kitchen", "on")
                assertEquals("kitchen on", received.get(5, SECONDS))
            }
        }
    }
}
