/*
 * Three payload strategies whose integer codes 0, 1 and 2 match their declaration order.
 */
package com.github.lordeno.mqttcontroller.constants

enum class PayloadManagingStrategy(val value: Int) {
    SIMPLE(0),
    JSON_DECONSTRUCT(1),
    COMMA_SEPARATED(2)
}
