package io.garbebex.app

import androidx.compose.runtime.CompositionLocal
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import server.StandIn
import server.obj
import server.str

/**
 * The app's start for the screen tests: before each test the servers' stand-in starts (its store seeded anew) and the
 * app's hosts point at it, then the manifest's providers run (App Startup, Koin's graph) and its services are bound as
 * Android binds them, as Android starts the app, and the start's fetch of Remote Config is let activate (as the app has it
 * from its earlier run); after it, the statics such a start leaves are cleared, so that the next test starts it again.
 * [remoteConfig]: Remote Config parameters that the stand-in serves in this test in place of the seed's.
 */
class AppStartRule(private val remoteConfig: Map<String, String> = emptyMap()) : ExternalResource() {

    override fun before() {
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> println("uncaught in ${thread.name}"); e.printStackTrace(System.out) }
        StandIn.start()
        remoteConfig.forEach { (key, value) ->
            StandIn.store.remove("remoteConfig") { it.str("_id") == key }
            StandIn.store.add("remoteConfig", obj("_id" to key, "value" to value))
        }
        // Android gives every device an ANDROID_ID, which the app's requests send; Robolectric leaves it unset.
        deviceId()
        // Compose's main dispatcher outlives a test: one left waiting by the last test's looper reset dispatches again.
        composeDispatchResumed()
        createManifestProviders(RuntimeEnvironment.getApplication())
        remoteConfigActivated()
        bindManifestServices()
        // koin-compose keeps the first Koin it saw as its locals' default value: they are pointed at this start's Koin.
        val holderField = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }
        val locals = Class.forName("org.koin.compose.KoinApplicationKt")
        val defaults = mapOf<String, () -> Any>(
            "getLocalKoinScope" to { GlobalContext.get().scopeRegistry.rootScope },
            "getLocalKoinApplication" to { GlobalContext.get() },
        )
        for ((getter, value) in defaults) {
            val holder = holderField.get(locals.getMethod(getter).invoke(null))
            holder.javaClass.getDeclaredField("current\$delegate").apply { isAccessible = true }.set(holder, lazy(value))
        }
    }

    override fun after() {
        stopKoin()
        // App Startup keeps the initializers it ran in a static instance: it is cleared, so the next test's start runs them again.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // WorkManager and Firebase, which two of those initializers set up, keep theirs too (Remote Config its files' contents).
        WorkManagerImpl.setDelegate(null)
        FirebaseApp.clearInstancesForTest()
        ConfigCacheClient.clearInstancesForTest()
        ConfigStorageClient.clearInstancesForTest()
    }
}
