/*
 * Builds a VideoProcessorInitializer from the startup context and returns it. App Startup then
 * keeps that instance as this initializer's single cached result for the rest of the process.
 */
package io.garbebex.app.components.initialization.video

import android.content.Context
import androidx.startup.Initializer
import io.garbebex.app.components.initialization.koin.KoinInitializer
import app.koin.VideoProcessorInitializer

class VideoInitializer : Initializer<VideoProcessorInitializer> {
    override fun create(context: Context): VideoProcessorInitializer {
        return VideoProcessorInitializer(context)
    }

    /**
     * Ordered after KoinInitializer, so Koin is already running when VideoProcessorInitializer is
     * constructed.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(KoinInitializer::class.java)
}
