/*
 * Exception subclass that stores nothing beyond the message handed to Exception.
 */
package com.github.lordeno.mqttcontroller.exceptions

class TopicParameterException(
    message: String
) : Exception(message)
