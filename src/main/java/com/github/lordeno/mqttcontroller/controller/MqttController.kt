package com.github.lordeno.mqttcontroller.controller

import com.fasterxml.jackson.databind.ObjectMapper
import com.github.lordeno.mqttcontroller.annotations.*
import com.github.lordeno.mqttcontroller.configurations.MqttControllerProperties
import com.github.lordeno.mqttcontroller.constants.PayloadManagingStrategy
import com.github.lordeno.mqttcontroller.exceptions.*
import org.eclipse.paho.client.mqttv3.*
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.springframework.beans.factory.annotation.Autowired
import java.lang.reflect.Method

abstract class MqttController(val topic: String) {

    private lateinit var client: MqttClient

    @Autowired
    fun connect(properties: MqttControllerProperties) {
        client = MqttClient("tcp://${properties.broker}:${properties.port}", properties.clientId, MemoryPersistence())
        client.connect(MqttConnectOptions().apply { keepAliveInterval = properties.keepAliveInterval })
    }

    fun publish(method: Method, args: Array<Any?>) {
        val publish = method.getAnnotation(Publish::class.java)
        var subtopic = publish.subtopic
        val payloads = linkedMapOf<String, Any?>()
        method.parameters.forEachIndexed { index, parameter ->
            when {
                parameter.isAnnotationPresent(TopicParameter::class.java) ->
                    subtopic = subtopic.replace("{${parameter.name}}", args[index].toString())
                parameter.isAnnotationPresent(Payload::class.java) -> payloads[parameter.name] = args[index]
                else -> throw ParameterException("${parameter.name}: no @TopicParameter or @Payload")
            }
        }
        if (subtopic.contains("{")) throw TopicParameterException("$subtopic: a @TopicParameter is missing")
        val message = when (publish.strategy) {
            PayloadManagingStrategy.SIMPLE -> {
                if (payloads.size != 1) throw PayloadException("SIMPLE needs one @Payload")
                payloads.values.first().toString()
            }
            PayloadManagingStrategy.JSON_DECONSTRUCT -> ObjectMapper().writeValueAsString(payloads)
            PayloadManagingStrategy.COMMA_SEPARATED -> payloads.values.joinToString(",")
        }
        client.publish("$topic/$subtopic", MqttMessage(message.toByteArray()))
    }
}
