/*
 * Lets androidx.startup build a ClevertapDependency from the given context, whose constructor
 * performs the whole CleverTap setup, after LifecycleInitializer has run.
 */
package io.garbebex.app.components.initialization.clevertap

import android.content.Context

import androidx.startup.Initializer

import io.garbebex.app.components.initialization.lifecycle.LifecycleInitializer

class ClevertapInitializer : Initializer<ClevertapDependency> {

    override fun create(context: Context): ClevertapDependency {
        return ClevertapDependency(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(LifecycleInitializer::class.java)
    }
}
