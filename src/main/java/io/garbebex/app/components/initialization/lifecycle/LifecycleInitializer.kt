/*
 * Creates a LifecycleCallbackRegistrar from the startup context only after KoinInitializer has
 * run, and returns it so App Startup keeps that registrar as this initializer's result.
 */
package io.garbebex.app.components.initialization.lifecycle

import android.content.Context
import androidx.startup.Initializer
import io.garbebex.app.components.initialization.koin.KoinInitializer
import app.lanvetro.LifecycleCallbackRegistrar

class LifecycleInitializer : Initializer<LifecycleCallbackRegistrar> {
    override fun create(context: Context): LifecycleCallbackRegistrar {
        return LifecycleCallbackRegistrar(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(KoinInitializer::class.java)
}
