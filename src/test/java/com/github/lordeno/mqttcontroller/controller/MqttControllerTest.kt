package com.github.lordeno.mqttcontroller.controller

import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.springframework.boot.runApplication

class MqttControllerTest {
    @Test
    fun `publishes what a @Publish method is called with`() {
        runApplication<TestApplication>("--mqtt.broker=localhost", "--mqtt.port=1883").use { context ->
            val received = mutableListOf<String>()
            val client = MqttClient("tcp://localhost:1883", "", MemoryPersistence())
            client.connect()
            client.subscribe("lamps/#") { topic, message -> received += "$topic ${String(message.payload)}" }
            context.getBean(LampController::class.java).setState("kitchen", "on")
            val deadline = System.currentTimeMillis() + 5000
            while (received.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
            assertEquals(listOf("lamps/kitchen/state on"), received)
        }
    }
}
