package io.garbebex.auth.presentation.ui.astro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.garbebex.auth.R

/** The login splash's navigation actions: the creator login (R.id.launch_login, as AuthClickListener opens it) and the teldetra login. */
class AstroSplashFragmentDirections private constructor() {
    companion object {
        fun actionToLogin(): NavDirections = ActionOnlyNavDirections(R.id.launch_login)

        fun actionToAstroLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_astro_splash_to_astro_login)
    }
}
