/*
 * Shows a single FollowersFragment for the user named in the intent, and a boolean extra picks
 * between the two list modes. The fragment is added only on a first creation; after a
 * configuration change the fragment manager restores the existing one.
 */
package io.garbebex.app.ui.follow

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.databinding.ViewDataBinding
import app.base3.BaseDataBindingActivity
import app.base3.StatusBarUtils
import io.garbebex.app.R
import kotlin.LazyThreadSafetyMode
import app.common.viewmodel.AppViewModel
import app.common.viewmodel.AppViewModelFactory

class FollowerActivity : BaseDataBindingActivity<ViewDataBinding>(R.layout.activity_followers) {

    /**
     * Built without locking on the first read of eventSource, with the application as its
     * argument.
     */
    private val eventSourceLazy: AppViewModelFactory by lazy(LazyThreadSafetyMode.NONE) {
        AppViewModelFactory(application)
    }

    override val eventSource: AppViewModel
        get() = eventSourceLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColors(
            activity = this,
            color = R.color.white,
            statusBarFlags = 8,
        )
        // Returning early on restore keeps a second fragment from being added on top of the one
        // the fragment manager brings back.
        if (savedInstanceState != null) return
        val showFollowers = intent.getBooleanExtra("EXTRA_FOLLOWERS", false)
        // The branches differ only in arg_is_following: EXTRA_FOLLOWERS true gives true, and false
        // or absent gives false. A missing EXTRA_USER_ID becomes an empty profile id, so no extras
        // give arg_profile_id "" with arg_is_following false.
        if (showFollowers) {
            val userId = intent.getStringExtra("EXTRA_USER_ID") ?: ""
            val followersFragment = FollowersFragment()
            followersFragment.arguments = bundleOf("arg_profile_id" to userId, "arg_is_following" to true)
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.fragment_container, followersFragment)
            }
        } else {
            val userId = intent.getStringExtra("EXTRA_USER_ID") ?: ""
            val followersFragment = FollowersFragment()
            followersFragment.arguments = bundleOf("arg_profile_id" to userId, "arg_is_following" to false)
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.fragment_container, followersFragment)
            }
        }
    }

    companion object {
        /** The Compose compiler's stability marker under the name the Java FollowerIntentFactory reads (a no-op read there). */
        @JvmField
        val flags: Int = 0
    }
}
