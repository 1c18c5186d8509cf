/*
 * Test controller on "lamps": its one "{room}" subtopic completes a future with "room payload",
 * and setState is annotated to publish state to lamps/{room}.
 */
package com.github.lordeno.mqttcontroller.controller

import com.github.lordeno.mqttcontroller.annotations.*
import com.github.lordeno.mqttcontroller.models.SubtopicUserInput
import org.springframework.stereotype.Component
import java.util.concurrent.CompletableFuture

@Component
class LampController : MqttController("lamps") {
    /**
     * Only the first message sets the result; later completes are ignored.
     */
    val received = CompletableFuture<String>()

    override val subtopics = listOf(SubtopicUserInput("{room}", { message, topicParams ->
        received.complete("${topicParams["room"]} ${String(message)}")
    }))

    @Publish("{room}")
    fun setState(@TopicParameter room: String, @Payload state: String) {}
}
