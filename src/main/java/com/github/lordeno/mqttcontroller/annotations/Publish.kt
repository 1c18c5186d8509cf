/*
 * Marks a function whose call publishes to the controller's topic plus subtopic, encoding payload
 * arguments by strategy (SIMPLE unless given).
 */
package com.github.lordeno.mqttcontroller.annotations

import com.github.lordeno.mqttcontroller.constants.PayloadManagingStrategy

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Publish(val subtopic: String, val strategy: PayloadManagingStrategy = PayloadManagingStrategy.SIMPLE)
