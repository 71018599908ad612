package io.garbebex.auth.presentation.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import androidx.core.content.IntentCompat
import auth.AuthHost
import io.auth.domain.entity.authorization.AuthorizationTarget
import io.garbebex.auth.R

/**
 * Hosts the login screens. AuthorizationLauncher starts it with the source, the target and the
 * animation flag as extras, and reads RESULT_KEY from the result it finishes with.
 */
class AuthorizationActivity : AppCompatActivity(), AuthHost {

    /**
     * Shows the login flow (R.navigation.nav_authorization, the phone login first) in the layout's
     * navigation host. The screens finish this activity themselves (finishWithResult) once a
     * login completes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_authorization)
        // A restored activity gets its host fragment and back stack back from the fragment manager.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.nav_authorization)
            supportFragmentManager.beginTransaction()
                .replace(R.id.auth_nav_host, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    /**
     * The screen that asked for the login, or null when it was started without one.
     */
    fun getSourceParam(): String? = intent.getStringExtra("key_source")

    /**
     * What the login is for (the launchers' "TARGET" extra); both launchers ask for a login, so a start without one is one.
     */
    fun getTarget(): AuthorizationTarget =
        IntentCompat.getParcelableExtra(intent, "TARGET", AuthorizationTarget::class.java) ?: AuthorizationTarget.LOGIN

    /**
     * A number to prefill the phone login with; null when none was passed.
     */
    fun phoneNumber(): String? = intent.getStringExtra(KEY_PHONE_NUMBER)

    companion object {
        const val RESULT_KEY = "key_authorized"
        const val KEY_PHONE_NUMBER = "key_phone_number"
    }
}
