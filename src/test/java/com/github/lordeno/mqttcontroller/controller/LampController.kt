package com.github.lordeno.mqttcontroller.controller

import com.github.lordeno.mqttcontroller.annotations.Payload
import com.github.lordeno.mqttcontroller.annotations.Publish
import com.github.lordeno.mqttcontroller.annotations.TopicParameter
import org.springframework.stereotype.Component

@Component
class LampController : MqttController("lamps") {
    @Publish("{room}/state")
    fun setState(@TopicParameter room: String, @Payload state: String) {
    }
}
