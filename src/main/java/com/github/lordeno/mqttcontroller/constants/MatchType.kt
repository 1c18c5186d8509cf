/*
 * Three match kinds whose integer codes 0, 1 and 2 match their declaration order.
 */
package com.github.lordeno.mqttcontroller.constants

enum class MatchType(val value: Int) {
    NONE(0),
    SINGLE_LEVEL(1),
    MULTI_LEVEL(2);
}
