/*
 * Exception subclass with only a message string, no extra fields or logic.
 */
package com.github.lordeno.mqttcontroller.exceptions

class PayloadException(
    message: String
) : Exception(message)
