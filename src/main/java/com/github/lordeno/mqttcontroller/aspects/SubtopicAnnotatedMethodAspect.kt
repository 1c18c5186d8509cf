/*
 * After any method annotated with Publish returns normally, this aspect passes that Method and its
 * call arguments to publish on the owning MqttController. Methods that throw never reach publish.
 */
package com.github.lordeno.mqttcontroller.aspects

import com.github.lordeno.mqttcontroller.controller.MqttController
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.annotation.AfterReturning
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.reflect.MethodSignature

@Aspect
class SubtopicAnnotatedMethodAspect {

    @AfterReturning("execution(* *(..)) && @annotation(com.github.lordeno.mqttcontroller.annotations.Publish)")
    fun afterReturn(joinPoint: JoinPoint) {
        val signature = joinPoint.signature as MethodSignature
        val method = signature.method
        try {
            // If the target is not an MqttController, the cast throws. The exception is caught and
            // only printed, so the advised call still returns normally.
            val controller = joinPoint.getThis() as MqttController
            controller.publish(method, joinPoint.args)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
