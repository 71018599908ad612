/*
 * Supplies a fragment dependency chosen by kind, where the qualifier's real type must match that
 * kind or a cast fails. Kinds 0 and 1 resolve LoginFlow and ArgsHolder from a
 * BaseCoroutineFragment scope, passing the qualifier as an ActivityNavigator. Kinds 2 and 3 build
 * view models whose store comes from a fragment held by the qualifier, while the creation extras
 * and scope come from this fragment. Any other kind resolves LoginFlow from a ComposeBaseFragment
 * scope with the qualifier as a MultiActionLambda.
 */
package app.ui.binding2

import androidx.fragment.app.Fragment
import app.activityresult.ArgsHolder
import app.compose.fragment.ComposeBaseFragment
import app.di.Provider
import app.valtara.preview.CylaRaPreviewViewModel
import app.login.LoginFlow
import app.messaging.MessagingUtils
import app.profile.rooms.ProfileRoomsViewModel
import app.profile.rooms.RoomsDependencyProvider
import app.screens.LazyValueProvider
import s5.MultiActionLambda
import io.common.ui.fragment.BaseCoroutineFragment
import io.garbebex.valtara.ui.audio.preview.CylaRaPreviewFragment
import io.garbebex.profile.ui.details.rooms.ProfileRoomsFragment

@Suppress("MagicNumber")
class FragmentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Provider,
    private val kind: Int,
) : Provider {
    override fun invoke(): Any = when (kind) {
        0 -> (fragment as BaseCoroutineFragment).scopeOf()
            .resolve(LoginFlow::class, null, qualifier as ActivityNavigator?)

        1 -> (fragment as BaseCoroutineFragment).scopeOf().resolve(ArgsHolder::class, null, qualifier as ActivityNavigator?)
        // The view model lives in the store of the LazyValueProvider's target fragment, which can
        // differ from this fragment, so its lifetime follows that owner.
        2 -> MessagingUtils.createViewModel(
            CylaRaPreviewViewModel::class,
            ((qualifier as LazyValueProvider).target as CylaRaPreviewFragment).viewModelStore,
            (fragment as CylaRaPreviewFragment).defaultViewModelCreationExtras,
            null,
            (fragment as CylaRaPreviewFragment).scopeOf(),
            null,
        )
        // The store here comes from RoomsDependencyProvider.fragment, so the view model's lifetime
        // follows that fragment rather than this one.
        3 -> MessagingUtils.createViewModel(
            ProfileRoomsViewModel::class,
            (qualifier as RoomsDependencyProvider).fragment.viewModelStore,
            (fragment as ProfileRoomsFragment).defaultViewModelCreationExtras,
            null,
            (fragment as ProfileRoomsFragment).scopeOf(),
            null,
        )
        else -> (fragment as ComposeBaseFragment).scopeOf()
            .resolve(LoginFlow::class, null, qualifier as MultiActionLambda?)
    }
}
