package io.garbebex.app.components.initialization.video

import android.content.Context
import androidx.startup.Initializer
import io.garbebex.app.components.initialization.koin.KoinInitializer
import app.koin.KoinInitializer2

class VideoInitializer : Initializer<KoinInitializer2> {
    override fun create(context: Context): KoinInitializer2 {
        return KoinInitializer2(context, 1)
    }

    /**
     * Ordered after KoinInitializer, so Koin is already running when KoinInitializer2 is
     * constructed.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(KoinInitializer::class.java)
}
