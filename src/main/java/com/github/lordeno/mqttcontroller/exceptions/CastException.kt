/*
 * Exception subclass carrying only a message, with no added fields or behavior.
 */
package com.github.lordeno.mqttcontroller.exceptions

class CastException(
    message: String
) : Exception(message)
