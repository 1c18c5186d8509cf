/*
 * When Spring Boot starts, this waits for the dynamic instrumentation agent and then sets up
 * load-time weaving, which aspects such as SubtopicAnnotatedMethodAspect depend on.
 */
package com.github.lordeno.mqttcontroller.configurations

import de.invesdwin.instrument.DynamicInstrumentationLoader
import org.springframework.boot.context.event.ApplicationStartingEvent
import org.springframework.context.ApplicationListener

class ApplicationStartingEventListener : ApplicationListener<ApplicationStartingEvent>{
    override fun onApplicationEvent(event: ApplicationStartingEvent) {
        // The weaving context is set up only after the agent is ready.
        DynamicInstrumentationLoader.waitForInitialized()
        DynamicInstrumentationLoader.initLoadTimeWeavingContext()
    }
}
