package config

import androidx.fragment.app.Fragment
import callbacks.HomeToolbarListener
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder

/**
 * A profile-screen dependency that Koin builds with parameters, resolved on first use of the fragment's lazy:
 * [kind] 15 is the toolbar listener (AbstractProfileFragment.toolbarListener), built with the parameters that
 * [parameters] supplies (ProfileActionCallback kind 0: the context, the transition config and the tracker).
 * The fragment's other lazy dependencies take no parameters (app.listeners.ServiceProvider kinds 0 to 14).
 */
class ParameterizedDependencyProvider(
    val kind: Int,
    val fragment: Fragment,
    val parameters: () -> Any?,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        15 -> fragment.get<HomeToolbarListener> { parameters() as ParametersHolder }
        else -> throw IllegalArgumentException("No parameterized dependency of kind $kind")
    }
}
