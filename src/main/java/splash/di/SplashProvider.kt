package splash.di

import N0.c_2

import io.garbebex.auth.presentation.ui.astro.AstroSplashFragment

import app.prefs.listener.CaptchaPreferenceListener

import app.login.LoginAnalytics

// Resolves the fragment's injected dependencies; the last case hands back the fragment itself.
internal class SplashProvider(val fragment: AstroSplashFragment, private val caseIndex: Int) : () -> Any {

    /**
     * The returned type depends on caseIndex, so callers must cast the result to what their case
     * expects.
     */
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> c_2.P(fragment).a(CaptchaPreferenceListener::class, null, null)
            1 -> c_2.P(fragment).a(LoginAnalytics::class, null, null)
            else -> fragment
        }
    }
}
