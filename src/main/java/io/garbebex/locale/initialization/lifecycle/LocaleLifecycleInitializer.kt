/*
 * Plugs into AndroidX App Startup. create builds a KoinInitializer2 from the given context, and by
 * default no other initializer must run first.
 */
package io.garbebex.locale.initialization.lifecycle

import android.content.Context
import androidx.startup.Initializer
import app.koin.KoinInitializer2

open class LocaleLifecycleInitializer : Initializer<Any> {
	/**
	 * Because create is final, subclasses can override only dependencies.
	 */
	final override fun create(context: Context) = KoinInitializer2(context = context)
	override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
