/*
 * Koin-backed initializers that do their work on construction: one registers a
 * LocaleLifecycleCallback for activity and component callbacks, the other initialises the held
 * video processor.
 */
package app.koin

import android.app.Application
import android.content.Context
import app.filter.VideoProcessorHolder
import io.garbebex.locale.initialization.LocaleLifecycleCallback
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class KoinInitializer2(context: Context) : KoinComponent {

    init {
        val serviceProvider: LocaleLifecycleCallback by inject()

        // The lazy inject() resolves only when used here, so a non-Application context registers
        // nothing.
        if (context is Application) {

            context.registerActivityLifecycleCallbacks(
                serviceProvider
            )

            context.registerComponentCallbacks(
                serviceProvider
            )

        }
    }
}

class VideoProcessorInitializer(context: Context) : KoinComponent {

    init {
        val processorHolder: VideoProcessorHolder by inject()

        processorHolder.processor.init()
    }
}
