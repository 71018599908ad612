/*
 * Creates InstallReferrerDependency at app start; its constructor launches the referrer work right
 * away, and the instance is this initializer's result.
 */
package io.garbebex.app.components.initialization.installreferrer

import android.content.Context
import androidx.startup.Initializer
import io.garbebex.app.components.initialization.koin.KoinInitializer

class InstallReferrerInitializer : Initializer<InstallReferrerDependency> {
    override fun create(context: Context): InstallReferrerDependency {
        return InstallReferrerDependency(context)
    }

    /**
     * KoinInitializer runs first because the dependency resolves its Koin injections while it is
     * being constructed.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>?> =
        listOf(KoinInitializer::class.java)
}
