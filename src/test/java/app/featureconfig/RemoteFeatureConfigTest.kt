package app.featureconfig

import app.config7.RequestConfigPair
import android.os.Looper
import io.garbebex.featureconfig.entity.GarbebexFeature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Feature values: a mock value wins; without one the stored config answers, with two built-in fallbacks. */
@RunWith(RobolectricTestRunner::class)
class RemoteFeatureConfigTest {

    private fun config(options: FeatureConfigSource, stored: Map<String, Any>): RemoteFeatureConfig {
        val remote = remoteConfig()
        val pending = remote.setDefaultsAsync(stored)
        while (!pending.isComplete) shadowOf(Looper.getMainLooper()).idle()
        return RemoteFeatureConfig(RequestConfigPair(remote, options))
    }

    @Test
    fun storedValuesAnswerWhenNoMockValueExists() {
        val features = config(noMock, mapOf("APP_UPDATE" to true, "AD_POSITION" to 0L, "SOCIAL_LINK_LINKTREE" to " "))
        assertTrue(features.isEnabled(GarbebexFeature.APP_UPDATE))
        // A stored zero ad position means unset, and a blank link falls back to the built-in one.
        assertEquals(7L, features.getLongValue(GarbebexFeature.AD_POSITION))
        assertEquals("https://links.example/exampleapp", features.getStringValue(GarbebexFeature.SOCIAL_LINK_LINKTREE))
    }

    @Test
    fun mockValuesWin() {
        val mock = object : FeatureConfigSource {
            override fun getFeatureString(featureJsonKey: GarbebexFeature) = "mocked"
            override fun getFeatureLong(featureJsonKey: GarbebexFeature) = 3L
            override fun getFeatureBoolean(featureJsonKey: GarbebexFeature) = false
        }
        val features = config(mock, mapOf("APP_UPDATE" to true, "AD_POSITION" to 5L))
        assertEquals("mocked", features.getStringValue(GarbebexFeature.SOCIAL_LINK_LINKTREE))
        assertEquals(3L, features.getLongValue(GarbebexFeature.AD_POSITION))
        assertEquals(false, features.isEnabled(GarbebexFeature.APP_UPDATE))
    }
}
