/*
 * Exception subclass that passes its message to Exception and adds no state.
 */
package com.github.lordeno.mqttcontroller.exceptions

class ParameterException(
    message: String
) : Exception(message)
