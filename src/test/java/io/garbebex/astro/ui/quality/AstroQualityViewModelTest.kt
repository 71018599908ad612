package io.garbebex.astro.ui.quality

import android.content.Context
import android.os.Looper
import app.analytics.AnalyticsTracker
import app.config7.RequestConfigPair
import app.featureconfig.FeatureConfigSource
import app.featureconfig.RemoteFeatureConfig
import io.garbebex.featureconfig.entity.GarbebexFeature
import app.widget.LanguageWidgetPrefs
import io.garbebex.network.response.Either
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profile2.DecimalTriple
import profile2.GeoPoint
import profile2.MetricsQuality
import profile2.ToggleCounts
import state.ChatTicketPayload
import state.FileError
import ui.quality.state.AstroQualityState
import java.io.IOException
import java.lang.reflect.Proxy

/** An astrologer's quality screen: its metrics are fetched when it opens; a failure keeps the zeroed metrics and shows the error. */
@RunWith(RobolectricTestRunner::class)
class AstroQualityViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val featuresOff = object : FeatureConfigSource {
        override fun getFeatureString(featureJsonKey: GarbebexFeature): String = ""
        override fun getFeatureLong(featureJsonKey: GarbebexFeature): Long = 0L
        override fun getFeatureBoolean(featureJsonKey: GarbebexFeature): Boolean = false
    }

    private fun stateAnswering(answer: Either<*>): AstroQualityState {
        val tracker = Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, _ ->
            if (method.name == "getQualityMetrics") answer else null
        } as AnalyticsTracker
        val store = UserSessionStore(LanguageWidgetPrefs(context.getSharedPreferences("quality", Context.MODE_PRIVATE), 0))
        val viewModel = AstroQualityViewModel(tracker, store, RemoteFeatureConfig(RequestConfigPair(null, featuresOff)), context)
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        return (viewModel.metrics as StateFlow<AstroQualityState>).value
    }

    @Test
    fun theFetchedMetricsAreShown() {
        val quality = MetricsQuality(GeoPoint(4.5, 120.0), "4.8", ToggleCounts(3L, 1L, 0L), DecimalTriple("1.00", "2.00", "3.00"), DecimalTriple("0.10", "0.20", "0.30"))

        val state = stateAnswering(Either.success(quality))

        assertEquals(quality, state.metrics)
        assertEquals(ChatTicketPayload(quality), state.state)
    }

    @Test
    fun aFailedFetchKeepsTheZeroedMetricsAndShowsTheError() {
        val state = stateAnswering(Either.failure<Any>(IOException("offline")))

        assertEquals("0.0", state.metrics.rating)
        assertTrue(state.state is FileError)
    }
}
