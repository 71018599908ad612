/*
 * Hosts the user profile screen. onCreate reads a profile argument and an initial tab from the
 * launching Intent, copies both into a Bundle, and attaches a UserProfileFragment carrying them to
 * the fragment container. If either extra is missing, the activity finishes instead. The view
 * model behind eventSource is built lazily on first access, and onScreenPause applies slide
 * transitions when the Intent asks for animation.
 */
package io.garbebex.app.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.base3.BaseDataBindingActivity
import app.base3.StatusBarUtils
import io.garbebex.app.R
import io.garbebex.app.ui.profile.view.UserProfileFragment
import io.garbebex.profile.ui.details.ProfileArgument
import io.profile.api.launcher.ProfileTab
import launcher.ProfileLauncher
import profile.launcher.createProfileIntentWithDefaultTab
import navigation.BattleNavManager
import app.common.viewmodel.AppViewModel
import viewmodel.UserProfileViewModel

class UserProfileActivity : BaseDataBindingActivity<ViewDataBinding>(R.layout.activity_user_profile), ProfileLauncher {
    /**
     * Built on the first read of eventSource with no locking, so it must only be read from one
     * thread.
     */
    private val lazyComponent = lazy(LazyThreadSafetyMode.NONE) { UserProfileViewModel(this) }

    override val eventSource: AppViewModel
        get() = lazyComponent.value

    companion object {
        @JvmField
        val initialTabIndex: Int = 0

        /** The profile of [argument] opened on [tab], without the open animation. */
        fun newIntent(context: Context, argument: ProfileArgument, tab: ProfileTab): Intent =
            createProfileIntentWithDefaultTab(context, argument, tab)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setStatusBarColors(this, 0, 62)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                BattleNavManager.applyWindowAttributes(window.attributes)
            } catch (e: Throwable) {
            }
        }

        // Extract arguments from the Intent
        val profileParameter = intent.getParcelableExtra<ProfileArgument>(
            "EXTRA_PROFILE_ARGUMENT")
        val initialTab = intent.getParcelableExtra<ProfileTab>(
            "EXTRA_INITIAL_TAB"
        )

        // Both extras are required, and a missing one ends the activity rather than showing a
        // profile with no subject.
        if (profileParameter != null && initialTab != null) {
            // Package arguments into a Bundle for the Fragment
            val arguments = Bundle().apply {
                // Stored for the fragment under EXTRA_PROFILE_PARAMETER, while the tab keeps the
                // same key it had in the Intent.
                putParcelable("EXTRA_PROFILE_PARAMETER", profileParameter)
                putParcelable("EXTRA_INITIAL_TAB", initialTab)
            }

            // Create the fragment and pass it the arguments
            val fragment = UserProfileFragment().apply {
                this.arguments = arguments
            }

            // After recreation the fragment manager restores the fragment added earlier, so adding
            // it again here would stack a second copy.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, fragment)
                    .commit()
            }
        } else {
            // Arguments are missing, so we cannot launch the profile screen.
            finish()
        }
    }

    override fun onScreenPause() {
        // The extra defaults to false, so an Intent without it keeps the default window
        // transition.
        if (intent.getBooleanExtra("_animation_enabled", false)) {
            overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_right
            )
        }
    }
}
