package io.garbebex.auth.presentation.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import app.auth.nav.AstroOTPFragmentArgs
import auth.LoginContract
import io.garbebex.app.AppStartRule
import io.garbebex.auth.presentation.ui.astro.login.AstroLoginFragment
import io.garbebex.auth.presentation.ui.astro.otp.AstroOTPFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The sign-in (opened with the intent the app's login contract makes): the phone page hands a typed number on to the OTP page. */
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {

    @get:Rule
    val app = AppStartRule()

    private val context get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aTypedNumberOpensTheOtpPageForIt() {
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java, LoginContract().createIntent(context, Unit)).setup().get()
        idle()
        val pages = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager
        val phone = pages.primaryNavigationFragment as AstroLoginFragment
        // The device is online (a network with internet access); no server answers.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)

        phone.binding.bodyNumber.setText("2015550123")
        // The app's click debouncer drops clicks in the clock's first second.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        phone.binding.continueButton.performClick()
        idle()

        val otp = pages.primaryNavigationFragment as AstroOTPFragment
        assertEquals(Lifecycle.State.RESUMED, otp.lifecycle.currentState)
        assertEquals("2015550123", AstroOTPFragmentArgs.fromBundle(otp.requireArguments()).model.phone)
    }
}
