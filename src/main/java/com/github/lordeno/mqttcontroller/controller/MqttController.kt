/*
 * Bridges a base MQTT topic to annotated methods. Spring calls connect with the properties; it
 * opens a Paho client and routes each message under topic/# to every matching subtopic callback,
 * with {name} levels passed as parameters. publish turns a @Publish method's arguments into a
 * topic and an encoded payload. It uses the client, so connect must run first.
 */
package com.github.lordeno.mqttcontroller.controller

import com.fasterxml.jackson.databind.ObjectMapper
import com.github.lordeno.mqttcontroller.annotations.*
import com.github.lordeno.mqttcontroller.configurations.MqttControllerProperties
import com.github.lordeno.mqttcontroller.constants.MatchType.*
import com.github.lordeno.mqttcontroller.constants.PayloadManagingStrategy.*
import com.github.lordeno.mqttcontroller.exceptions.*
import com.github.lordeno.mqttcontroller.models.*
import org.eclipse.paho.client.mqttv3.*
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.springframework.beans.factory.annotation.Autowired
import java.lang.reflect.Method

abstract class MqttController(val topic: String) {

    /**
     * Empty unless overridden; every matching entry fires, so one message can reach several
     * callbacks.
     */
    open val subtopics = listOf<SubtopicUserInput>()

    private lateinit var client: MqttClient

    @Autowired
    fun connect(properties: MqttControllerProperties) {
        client = MqttClient("tcp://${properties.broker}:${properties.port}", properties.clientId, MemoryPersistence())
        client.connect(MqttConnectOptions().apply { keepAliveInterval = properties.keepAliveInterval })
        client.subscribe("$topic/#") { received, message ->
            val levels = received.removePrefix("$topic/").split("/")
            for (subtopic in subtopics) {
                val expected = subtopic.subtopic.split("/")
                // Received levels beyond the pattern: pattern "{room}" against that example gives
                // 1, so SINGLE_LEVEL and MULTI_LEVEL pass but NONE fails.
                val extra = levels.size - expected.size
                val result = TopicMatchResult(when (subtopic.matchType) {
                    NONE -> extra == 0
                    SINGLE_LEVEL -> extra == 1
                    MULTI_LEVEL -> extra >= 0
                })
                // zip stops at the shorter list, so trailing extra levels are neither checked nor
                // captured.
                expected.zip(levels).forEach { (level, value) ->
                    val name = level.removeSurrounding("{", "}")
                    // A {name} level captures any value; any other level must match literally.
                    if (name != level) result.topicParameters[name] = value else if (level != value) result.match = false
                }
                // Catching here lets the remaining subtopics still be tried.
                try {
                    if (result.match) subtopic.callback(message.payload, result.topicParameters)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun publish(method: Method, args: Array<Any?>) {
        val publish = method.getAnnotation(Publish::class.java)
        var subtopic = publish.subtopic
        val payloads = linkedMapOf<String, Any?>()
        // Placeholders match on reflected parameter names, which are real names only when compiled
        // with parameter names kept.
        for ((parameter, arg) in method.parameters.zip(args)) {
            when {
                parameter.isAnnotationPresent(TopicParameter::class.java) ->
                    subtopic = subtopic.replace("{${parameter.name}}", arg.toString())
                parameter.isAnnotationPresent(Payload::class.java) -> payloads[parameter.name] = arg
                else -> throw ParameterException(parameter.name)
            }
        }
        // SIMPLE needs exactly one @Payload argument.
        if (publish.strategy == SIMPLE && payloads.size != 1) throw PayloadException(method.name)
        // A leftover brace means a placeholder had no matching @TopicParameter.
        if ("{" in subtopic) throw TopicParameterException(subtopic)
        // Payloads state="on", level=3 give {"state":"on","level":3} as JSON or "on,3"
        // comma-separated, in parameter order.
        val message = when (publish.strategy) {
            SIMPLE -> payloads.values.first().toString()
            JSON_DECONSTRUCT -> ObjectMapper().writeValueAsString(payloads)
            COMMA_SEPARATED -> payloads.values.joinToString(",")
        }
        client.publish("$topic/$subtopic", MqttMessage(message.toByteArray()))
    }
}
