package io.garbebex.profile.ui.review

import android.content.Context
import android.os.Looper
import app.analytics.AnalyticsTracker
import app.component.ComponentHolder
import app.config7.RequestConfigPair
import app.featureconfig.RemoteFeatureConfig
import app.profile.mapper2.ProfileStatusMapper
import app.profile.mapper2.UserProfileMapper2
import app.profile3.ProfileSettingsManager
import app.settings.AppSettings
import app.widget.LanguageWidgetPrefs
import com.google.gson.Gson
import io.garbebex.network.entity.profile.v2.ApiUserProfileData
import io.garbebex.network.response.Either
import io.profile.data.repository.UserSessionStore
import io.profile.domain.entity.ProfileReview
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.PreferenceHolder
import state.ChatTicketPayload
import state.FileError
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Date

/** A profile's reviews: pinning and hiding a review flip its flag on the server, and hiding reloads the own profile. */
@RunWith(RobolectricTestRunner::class)
class ReviewViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val updates = mutableListOf<List<Any?>>()
    private var answer: Either<Unit> = Either.success(Unit)
    private var selfProfile: Either<*> = Either.failure<Any>(IOException("offline"))
    private val tracker = Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, args ->
        when (method.name) {
            "updateReview" -> { updates += listOf(args[0], args[1], args[2]); answer }
            "getSelfProfile" -> selfProfile
            else -> null
        }
    } as AnalyticsTracker
    private val viewModel = run {
        val store = UserSessionStore(LanguageWidgetPrefs(context.getSharedPreferences("reviews", Context.MODE_PRIVATE), 0))
        ReviewViewModel(
            tracker, store, ProfileSettingsManager(store, PreferenceHolder(AppSettings(context))),
            RemoteFeatureConfig(RequestConfigPair(null, null)), context
        )
    }

    private fun review(pinned: Boolean, hidden: Boolean) = ProfileReview("r1", "u2", "Ann", 5f, "Great", "", Date(0), pinned, hidden)

    private fun outcome(): Any? {
        shadowOf(Looper.getMainLooper()).idle()
        return (viewModel.events as StateFlow<*>).value
    }

    @Test
    fun pinningFlipsThePinAndReportsTheOutcome() {
        viewModel.pin(review(pinned = true, hidden = false))
        assertTrue(outcome() is ChatTicketPayload<*>)
        assertEquals(listOf("r1", false, null), updates.single())

        answer = Either.failure(IOException("down"))
        viewModel.pin(review(pinned = false, hidden = false))
        assertTrue(outcome() is FileError)
    }

    @Test
    fun hidingFlipsTheFlagAndReloadsTheOwnProfile() {
        val api = Gson().fromJson("""{"userId":"me","username":"ann"}""", ApiUserProfileData::class.java)
        selfProfile = Either.success(UserProfileMapper2(ProfileStatusMapper(), ComponentHolder(null)).convert(api))

        viewModel.hide(review(pinned = false, hidden = false))

        assertTrue(outcome() is ChatTicketPayload<*>)
        assertEquals(listOf("r1", null, true), updates.single())
        assertTrue(viewModel.profileState.value is ChatTicketPayload<*>)
    }
}
