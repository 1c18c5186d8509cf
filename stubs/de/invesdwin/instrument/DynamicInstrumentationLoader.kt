// Stand-in for invesdwin-instrument.
package de.invesdwin.instrument

import net.bytebuddy.agent.ByteBuddyAgent
import org.aspectj.weaver.loadtime.ClassPreProcessorAgentAdapter

object DynamicInstrumentationLoader {
    /**
     * This stub installs the agent on this call and returns its Instrumentation;
     * invesdwin-instrument's version returns nothing and waits for loading begun earlier.
     */
    fun waitForInitialized() = ByteBuddyAgent.install()

    fun initLoadTimeWeavingContext() = ByteBuddyAgent.getInstrumentation().addTransformer(ClassPreProcessorAgentAdapter())
}
