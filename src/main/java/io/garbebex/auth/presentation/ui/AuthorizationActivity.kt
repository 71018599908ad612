package io.garbebex.auth.presentation.ui

import androidx.appcompat.app.AppCompatActivity
import auth.AuthHost

/**
 * Hosts the login screens. AuthorizationLauncher starts it with the source, the target and the
 * animation flag as extras, and reads RESULT_KEY from the result it finishes with.
 */
class AuthorizationActivity : AppCompatActivity(), AuthHost {

    /**
     * The screen that asked for the login, or null when it was started without one.
     */
    fun getSourceParam(): String? = intent.getStringExtra("key_source")

    /**
     * A number to prefill the phone login with; null when none was passed.
     */
    fun phoneNumber(): String? = intent.getStringExtra(KEY_PHONE_NUMBER)

    companion object {
        const val RESULT_KEY = "key_authorized"
        const val KEY_PHONE_NUMBER = "key_phone_number"
    }
}
