/*
 * Answers typed feature config lookups from a FeatureConfigStore that is resolved lazily through
 * the dependency container. Each getter looks up the feature's value and returns it only when its
 * type matches the getter. Any other value type throws MockConfigUnavailableException.
 */
package app.devconfig

import components.DependencyComponent
import app.featureconfig.FeatureConfigSource
import app.ui.support2.DbUtil
import config.DependencyContainer
import io.garbebex.devtools.data.FeatureConfigStore
import io.garbebex.devtools.domain.entity.FeatureConfigValue
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.featureconfig.exceptions.MockConfigUnavailableException
import kotlin.LazyThreadSafetyMode
import app.fcm.handler.ServiceProvider

class MockFeatureConfig : FeatureConfigSource, DependencyComponent {

    /**
     * Built once on first access under a lock, so concurrent getters share one instance. It is
     * typed Any?, so each getter casts it to FeatureConfigStore.
     */
    val configSource: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 26))

    @Throws(MockConfigUnavailableException::class)
    override fun getFeatureString(feature: GarbebexFeature): String {
        val value = (configSource.value as FeatureConfigStore).valueOf(feature)
        // A value of another type throws instead of being converted; for example, a Boolean value
        // requested as text throws.
        if (value is FeatureConfigValue.Text) {
            return value.value
        } else {
            throw MockConfigUnavailableException()
        }
    }

    @Throws(MockConfigUnavailableException::class)
    override fun getFeatureBoolean(feature: GarbebexFeature): Boolean {
        // Same rule as getFeatureString: only a Boolean value is returned, and anything else throws.
        val value = (configSource.value as FeatureConfigStore).valueOf(feature)
        if (value is FeatureConfigValue.Boolean) {
            return value.value
        } else {
            throw MockConfigUnavailableException()
        }
    }

    @Throws(MockConfigUnavailableException::class)
    override fun getFeatureLong(feature: GarbebexFeature): Long {
        // Same rule as getFeatureString: only a Long value is returned, and anything else throws.
        val value = (configSource.value as FeatureConfigStore).valueOf(feature)
        if (value is FeatureConfigValue.Long) {
            return value.value
        } else {
            throw MockConfigUnavailableException()
        }
    }
    /**
     * Dependencies resolve against the container that DbUtil.current() returns at the time of each
     * call.
     */
    override fun getKoin(): DependencyContainer = DbUtil.current()
}
