/*
 * Shows the login splash. Each login option logs an attempt with its label and the "Splash"
 * source, then navigates to its own login screen, and skip pops back. Opening the view stores true
 * under "key_auth_splash_viewed".
 */
package io.garbebex.auth.presentation.ui.astro

import app.login.LoginAnalytics
import android.os.Bundle
import android.view.View
import app.ui.base2.BaseResultFragment
import databinding.FragmentAstroSplashBinding
import insets.applyWindowInsets
import utils.navigateBack
import navigation.navigateTo
import org.koin.android.ext.android.inject
import preferences.PreferencesManager

/**
 * Splash that lets the user pick the creator or teldetra login, or skip back to the previous
 * screen.
 */
class AstroSplashFragment : BaseResultFragment<FragmentAstroSplashBinding>(2131558656) {

    private val preferences: PreferencesManager by inject()

    private val analyticsTracker: LoginAnalytics by inject()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The base class keeps the binding under a general type, so it is cast to this screen's
        // binding before any view is touched.
        val binding = binding as FragmentAstroSplashBinding
        binding.header.applyWindowInsets(6, true)
        binding.footer.applyWindowInsets(5, true)

        initClickListener()
        // The flag is written on every view creation, so returning to the splash just overwrites
        // it with true again.
        preferences.save(true, "key_auth_splash_viewed")
    }

    private fun initClickListener() {
        val binding = binding as FragmentAstroSplashBinding
        binding.creatorConstraint.setOnClickListener {
            analyticsTracker.logLoginAttempted("Creator", "Splash")
            navigateTo(AstroSplashFragmentDirections.actionToLogin())
        }

        binding.teldetraConstraint.setOnClickListener {
            analyticsTracker.logLoginAttempted("Teldetra", "Splash")
            navigateTo(AstroSplashFragmentDirections.actionToAstroLogin())
        }

        binding.skipTextView.setOnClickListener {
            navigateBack()
        }
    }
}
