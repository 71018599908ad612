package signup

import android.os.Bundle
import androidx.navigation.NavArgs
import io.garbebex.auth.presentation.ui.registration.model.RegistrationArgument

/**
 * The sign-up screen's navigation arguments: the registration it completes and the screen it was
 * opened from (the two values SignUpViewModel is built with). The registration travels under
 * "registration", the key OpenSignUpFormArgs writes.
 */
data class SignUpFragmentArgs(val argument: RegistrationArgument, val source: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("registration", argument)
        putString("source", source)
    }

    companion object {
        /** A missing argument throws IllegalArgumentException, as the other argument parsers do. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpFragmentArgs {
            bundle.classLoader = SignUpFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val argument = bundle.getParcelable<RegistrationArgument>("registration")
                ?: throw IllegalArgumentException("Required argument \"registration\" is missing")
            val source = bundle.getString("source") ?: ""
            return SignUpFragmentArgs(argument, source)
        }
    }
}
