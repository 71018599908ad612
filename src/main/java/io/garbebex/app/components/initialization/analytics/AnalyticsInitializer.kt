/*
 * Builds the AnalyticsDependencies object when androidx.startup runs this initializer. It resolves
 * an AnalyticsManager and three services from Koin, registers each service with the manager with
 * add, then initializes the manager with the Application. The `get` calls resolve against the
 * AnalyticsDependencies receiver of `apply`, so KoinInitializer must run first.
 */
package io.garbebex.app.components.initialization.analytics

import analytics.AnalyticsDependencies
import analytics3.AnalyticsManager

import analyticsproviders.ActivityLifecycleService
import analyticsproviders.AppEventService
import analyticsproviders.ApplicationLaunchedService

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

import io.garbebex.app.components.initialization.koin.KoinInitializer

import kotlin.LazyThreadSafetyMode

import org.koin.core.component.get

class AnalyticsInitializer: Initializer<AnalyticsDependencies> {
    override fun create(context: Context): AnalyticsDependencies {
        return AnalyticsDependencies().apply {
            // Each lazy delegate is read on the very next add call, so every lookup happens during
            // create rather than later.
            val fluxlyInitializer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AnalyticsManager>() }
            val fluxlyApplicationLaunchedEvent by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ApplicationLaunchedService>() }
            fluxlyInitializer.add(fluxlyApplicationLaunchedEvent)

            val fluxlyInAppActivityLifecycleListener by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ActivityLifecycleService>() }
            fluxlyInitializer.add(fluxlyInAppActivityLifecycleListener)

            val fluxlyInAppAppEventListener by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppEventService>() }
            fluxlyInitializer.add(fluxlyInAppAppEventListener)

            // If the context is not an Application, the three services stay registered but
            // initialize is never called.
            if (context is Application) fluxlyInitializer.initialize(context)
        }
    }

    /**
     * KoinInitializer is declared here so androidx.startup runs it before create, which the Koin
     * lookups need.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(KoinInitializer::class.java)
    }
}
