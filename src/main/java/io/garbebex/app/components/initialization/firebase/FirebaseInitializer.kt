/*
 * Runs at app start through androidx.startup to bring up Firebase. It initializes the SDK and
 * turns on Crashlytics collection. It then sets up Remote Config with a 60-second minimum fetch
 * interval and defaults from the Firebase-owned GarbebexFeature entries, and starts a
 * fetch-and-activate. Last, it installs the Play Integrity App Check provider and requests a
 * token. None of the returned tasks are awaited, so create returns while they may still be
 * running.
 */
package io.garbebex.app.components.initialization.firebase

import android.content.Context
import androidx.startup.Initializer
import app.valtara.mapping.ViewBitmapHelper
import com.google.firebase.Firebase
import com.google.firebase.appcheck.appCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.initialize
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import io.garbebex.featureconfig.domain.RemoteConfigOwner
import io.garbebex.featureconfig.entity.GarbebexFeature

class FirebaseInitializer : Initializer<ViewBitmapHelper> {
    override fun create(context: Context): ViewBitmapHelper {
        val firebaseModule = ViewBitmapHelper(0)
        // This runs first because the Crashlytics, Remote Config and App Check accessors below
        // rely on the default Firebase app existing.
        Firebase.initialize(context = context)

        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)

        val config = Firebase.remoteConfig
        config.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 60
        })

        // Only features whose owner is FIREBASE give a default, keyed by the feature key; if two
        // such features share a key, the later one overwrites the earlier in the map.
        val defaults = mutableMapOf<String, Any>().apply {
            GarbebexFeature.entries.filter { it.owner == RemoteConfigOwner.FIREBASE }.forEach {
                put(it.key, it.default)
            }
        }
        config.setDefaultsAsync(defaults)
        // The fetch is not awaited, so create returns before fresh remote values are active.
        config.fetchAndActivate()

        val appCheck = Firebase.appCheck
        appCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
        appCheck.getAppCheckToken(false)
            .addOnSuccessListener { }
            .addOnFailureListener { }
        return firebaseModule
    }

    /**
     * No other initializer is required to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>?> {
           return emptyList()
    }
}
