package app.featureconfig

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.featureconfig.exceptions.MockConfigUnavailableException
import org.robolectric.RuntimeEnvironment

/** Feature options with no mock values: each lookup throws, as the options do where no mock value is set. */
val noMock: FeatureConfigSource = object : FeatureConfigSource {
    override fun getFeatureString(featureJsonKey: GarbebexFeature): String = throw MockConfigUnavailableException()
    override fun getFeatureLong(featureJsonKey: GarbebexFeature): Long = throw MockConfigUnavailableException()
    override fun getFeatureBoolean(featureJsonKey: GarbebexFeature): Boolean = throw MockConfigUnavailableException()
}

/** Firebase's remote config, Firebase started for the app first where nothing has started it. */
fun remoteConfig(): FirebaseRemoteConfig {
    val context = RuntimeEnvironment.getApplication()
    if (FirebaseApp.getApps(context).isEmpty()) {
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build())
    }
    return FirebaseRemoteConfig.getInstance()
}
