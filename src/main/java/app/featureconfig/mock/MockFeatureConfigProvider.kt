/*
 * Implements the feature-config source with no values at all: the string, long and boolean getters
 * each throw MockConfigUnavailableException for any feature. Callers must catch the exception or
 * fall back to defaults.
 */
package app.featureconfig.mock

import app.featureconfig.FeatureConfigSource
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.featureconfig.exceptions.MockConfigUnavailableException

class MockFeatureConfigProvider : FeatureConfigSource {

    @Throws(MockConfigUnavailableException::class)
    override fun getFeatureString(feature: GarbebexFeature): String {
        throw MockConfigUnavailableException()
    }

    @Throws(MockConfigUnavailableException::class)
    override fun getFeatureLong(feature: GarbebexFeature): Long {
        throw MockConfigUnavailableException()
    }

    @Throws(MockConfigUnavailableException::class)
    override fun getFeatureBoolean(feature: GarbebexFeature): Boolean {
        throw MockConfigUnavailableException()
    }
}
