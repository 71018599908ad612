package features

import android.content.Context
import app.featureconfig.RemoteFeatureConfig

/**
 * The pair a feature check needs: the app context (to look at the device, e.g. installed apps)
 * and the remote feature flags. Built by the Koin definitions (DefinitionFactory 4).
 */
class FeatureCheck(
    val context: Context,
    remoteFeatureConfig: RemoteFeatureConfig,
) {
    val featureConfig: RemoteFeatureConfig = remoteFeatureConfig
}
