package io.garbebex.settings.ui.privacy.home

import android.os.Looper
import app.component.ComponentHolder
import app.profile.mapper2.ProfileStatusMapper
import app.profile.mapper2.UserProfileMapper2
import app.settings.AppSettings
import com.google.gson.Gson
import io.garbebex.network.entity.profile.v2.ApiUserProfileData
import io.garbebex.network.response.Either
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.PreferenceHolder
import repository.UserRepository
import java.io.IOException
import java.lang.reflect.Proxy

/** Settings, privacy and safety: the gifts-privacy toggle follows the server, else the stored flag, and a press is kept and sent. */
@RunWith(RobolectricTestRunner::class)
class PrivacyAndSafetyHomeViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceHolder(AppSettings(context))
    private val sent = mutableListOf<Boolean>()

    private fun viewModel(profile: Either<*>): PrivacyAndSafetyHomeViewModel {
        val repository = Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, args ->
            when (method.name) {
                "getSelfProfile" -> profile
                "setGiftPrivacyToggle" -> { sent += args[0] as Boolean; Either.success(Unit) }
                else -> null
            }
        } as UserRepository
        return PrivacyAndSafetyHomeViewModel(preferences, repository, context).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theServersToggleIsShownAndStored() {
        preferences.setBramevikPrivacyEnabled(false)
        val api = Gson().fromJson("""{"userId":"u1","username":"ann","giftsPrivacyToggle":true}""", ApiUserProfileData::class.java)

        val viewModel = viewModel(Either.success(UserProfileMapper2(ProfileStatusMapper(), ComponentHolder(null)).convert(api)))

        assertEquals(true, viewModel.bramevikPrivacyEnabled.value)
        assertEquals(true, preferences.getBramevikPrivacyEnabled())
    }

    @Test
    fun aFailedFetchKeepsTheStoredToggleAndAPressIsKeptAndSent() {
        preferences.setBramevikPrivacyEnabled(true)
        val viewModel = viewModel(Either.failure<Any>(IOException("offline")))
        assertEquals(true, viewModel.bramevikPrivacyEnabled.value)

        viewModel.onBramevikPrivacyPressed(false)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, viewModel.bramevikPrivacyEnabled.value)
        assertEquals(false, preferences.getBramevikPrivacyEnabled())
        assertEquals(listOf(false), sent)
    }
}
