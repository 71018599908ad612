package io.garbebex.auth.presentation.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import auth.LoginContract
import io.garbebex.app.click
import io.garbebex.app.idle
import io.garbebex.app.online
import io.garbebex.auth.presentation.ui.astro.login.AstroLoginFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Opens the sign-in with the intent the app's login contract makes: its pages (the nav host's), the phone page shown. */
fun signInPages(): FragmentManager {
    val intent = LoginContract().createIntent(RuntimeEnvironment.getApplication(), Unit)
    val activity = Robolectric.buildActivity(AuthorizationActivity::class.java, intent).setup().get()
    idle()
    return (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager
}

/** Opens the sign-in, types [number] on the phone page and continues, the device online (no server answers): the page shown next. */
fun continueWith(number: String): Fragment? {
    val pages = signInPages()
    val phone = pages.primaryNavigationFragment as AstroLoginFragment
    // The device is online (a network with internet access).
    online()

    phone.binding.bodyNumber.setText(number)
    click(phone.binding.continueButton)
    return pages.primaryNavigationFragment
}
