package app.home.ui

import androidx.activity.result.ActivityResultCaller
import org.koin.core.parameter.parametersOf

/**
 * The parameters of a LoginFlow built for an activity: the activity itself, which the LoginFlow
 * definition hands on to its AuthorizationLauncher as the result caller.
 */
class LoginParameters(val owner: ActivityResultCaller) : () -> Any? {

    override fun invoke(): Any? = parametersOf(owner)
}
