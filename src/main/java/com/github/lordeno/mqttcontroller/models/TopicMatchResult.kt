/*
 * Mutable result whose defaults are a match with an empty, growable string parameter map.
 */
package com.github.lordeno.mqttcontroller.models

data class TopicMatchResult (
        var match: Boolean = true,
        var topicParameters: MutableMap<String, String> = mutableMapOf()
)
