package com.instabug.library.internal.servicelocator

import com.instabug.library.util.CoolDownThrottle
import com.instabug.library.visualusersteps.manual.ManualReproStepsRecorder
import com.instabug.library.visualusersteps.manual.configuration.ManualReproConfigurationProvider

internal object ManualReproStepsFactory : () -> Any {
    override fun invoke(): Any {
        // Each recorder gets its own throttle.
        return ManualReproStepsRecorder(
            CoreServiceLocator.getReproStepsCapturingProxy(),
            CoreServiceLocator.manualConfigLazy.value as ManualReproConfigurationProvider,
            CoolDownThrottle()
        )
    }
}
