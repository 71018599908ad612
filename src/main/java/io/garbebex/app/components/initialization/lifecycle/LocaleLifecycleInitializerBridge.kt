/*
 * Keeps LocaleLifecycleInitializer's behaviour unchanged and only adds KoinInitializer as a
 * dependency, so Koin is started before the locale setup runs.
 */
package io.garbebex.app.components.initialization.lifecycle

import androidx.startup.Initializer
import io.garbebex.app.components.initialization.koin.KoinInitializer
import io.garbebex.locale.initialization.lifecycle.LocaleLifecycleInitializer

class LocaleLifecycleInitializerBridge : LocaleLifecycleInitializer() {
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(KoinInitializer::class.java)
}
