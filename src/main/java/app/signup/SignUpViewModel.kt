/*
 * Holds the sign-up form's registration argument, source, repository, use case and analytics. It
 * sends a Signup_Form_Displayed event, tagged with the source, as soon as it is constructed.
 */
package app.signup

import android.app.Application
import analytics3.AnalyticsManager
import app.common.viewmodel.BaseViewModel
import app.holders.ProviderHolder
import app.login.LoginAnalytics
import app.user.UserData
import layout.constraints.EntityFactory
import io.auth.domain.usecase.RegisterUserUseCase
import io.garbebex.auth.presentation.ui.registration.model.RegistrationArgument

class SignUpViewModel(val argument: RegistrationArgument, val source: String, val repository: SignUpRepository, val authUseCase: RegisterUserUseCase, val analytics: LoginAnalytics, providerHolder: ProviderHolder, application: Application) : BaseViewModel(providerHolder, application) {
    /**
     * Both fields start as null and are set only from outside.
     */
    var userData: UserData? = null
    var currentArgument: RegistrationArgument? = null
    /**
     * EntityFactory(4) is called only on first access and the result is cached, since a lazy runs
     * its initializer once.
     */
    val launchers: Lazy<Any?> = lazy(EntityFactory(4))

    init {
        val map = mapOf("Source" to source)
        analytics.tracker.trackEvent("Signup_Form_Displayed", map)
    }
}
