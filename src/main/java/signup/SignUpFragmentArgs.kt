package signup

import android.os.Bundle
import androidx.navigation.NavArgs
import io.garbebex.auth.presentation.ui.registration.model.RegistrationArgument

/**
 * The sign-up screen's navigation arguments: the registration it completes and the screen it was
 * opened from (the two values SignUpViewModel is built with).
 */
data class SignUpFragmentArgs(val argument: RegistrationArgument, val source: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("argument", argument)
        putString("source", source)
    }

    companion object {
        /** A missing argument throws IllegalArgumentException, as the other argument parsers do. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpFragmentArgs {
            bundle.classLoader = SignUpFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val argument = bundle.getParcelable<RegistrationArgument>("argument")
                ?: throw IllegalArgumentException("Required argument \"argument\" is missing")
            val source = bundle.getString("source") ?: ""
            return SignUpFragmentArgs(argument, source)
        }
    }
}
