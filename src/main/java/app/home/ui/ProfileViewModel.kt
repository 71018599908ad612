/*
 * Exposes the profile state of a ProfileProvider that Koin supplies, looking the provider up once
 * while the view-model is constructed.
 */
package app.home.ui

import android.app.Application
import androidx.lifecycle.K_2
import io.profile.domain.provider.ProfileProvider
import kotlin.LazyThreadSafetyMode

class ProfileViewModel(application: Application) : Ew.a_2(application), org.koin.core.component.KoinComponent {
    @JvmField
    var payload: Any? = null

    @JvmField
    val profileState: K_2<Any?>

    init {
        val parameters = ActionDispatcher(this, 1)
        // Reading value right away makes the lookup run in the constructor, with ActionDispatcher
        // kind 1 supplying the parameters from this view-model.
        profileState = (lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<ProfileProvider>(null, parameters as () -> org.koin.core.parameter.ParametersHolder) }.value as ProfileProvider).profileState
    }

    override fun getKoin(): org.koin.core.Koin = O7.c_2.t()
}
