/*
 * Annotation for function parameters, kept at runtime so reflection can detect it.
 */
package com.github.lordeno.mqttcontroller.annotations

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class TopicParameter
