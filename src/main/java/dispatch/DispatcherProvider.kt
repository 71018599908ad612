package dispatch

import auth.AuthStateHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The dependency the edit-profile view model keeps as dispatcherProvider (Koin builds it with no
 * arguments). EditProfileRootViewModelGetOwnUserProfile loads the own profile through it the way
 * MenuViewModel does through its AuthStateHolder: the user id and language ([settings]) and the
 * profile source ([repository]); the holder is built from Koin on first use.
 */
class DispatcherProvider : KoinComponent {
    private val holder: AuthStateHolder by lazy { AuthStateHolder(get(), get()) }

    val settings: AuthStateHolder.Settings get() = holder.settings
    val repository get() = holder.repository
}
