package com.github.lordeno.mqttcontroller.models

import com.github.lordeno.mqttcontroller.constants.MatchType

/**
 * A subtopic together with the callback that receives its message payload and topic parameters.
 */
data class SubtopicUserInput (
    val subtopic: String,
    val callback: (message: ByteArray, topicParams: Map<String, String>) -> Unit,
    val matchType: MatchType = MatchType.NONE
)
