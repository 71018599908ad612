/*
 * Supplies an object, or runs an action, for a HomeSelveRenFragment depending on kind. Kinds 0 to
 * 2 build new objects from the fragment: a rate popup controller, Koin parameters and a callback
 * adapter. Kind 3 navigates, and any other kind requests camera and microphone permissions. Both
 * action kinds return Unit. requireContext throws if the fragment is not attached, so kinds 0 and
 * 1 need an attached fragment.
 */
package calvonix

import org.koin.core.parameter.ParametersHolder
import app.di.Provider
import app.liveroom.selveren.RatePopupController
import app.permission.PermissionKind
import app.support.utils.AppUtils
import app.feed.category.FeedCallbackFunction
import app.ui.transition.TransitionConfig
import app.util.CallbackAdapter
import io.garbebex.valtara.ui.home.oto.HomeSelveRenFragment
import io.garbebex.valtara.ui.home.oto.RandomCallToggleHandler

@Suppress("MagicNumber")
class HomeSelveRenFactory(
    private val fragment: HomeSelveRenFragment,
    private val kind: Int,
) : Provider {
    override fun invoke(): Any = when (kind) {
        0 -> RatePopupController(fragment.requireContext())
        // Koin consumers can read parameters by position, so the order context, transition config,
        // tracker must stay as it is.
        1 -> ParametersHolder(
            mutableListOf<Any?>(
                fragment.requireContext(),
                TransitionConfig("CALL_TAB"),
                fragment.tracker,
            ),
        )
        2 -> CallbackAdapter(FeedCallbackFunction(fragment, 2))
        3 -> {
            // Navigation runs as a side effect each time this kind is invoked; nothing is returned
            // to the caller.
            AppUtils.navigateTo(
                fragment,
                OpenRupeeDirections(),
                6,
            )
            Unit
        }
        else -> {
            // RandomCallToggleHandler receives the permission result for both camera and
            // microphone requested together.
            fragment.permissionRequester.requestPermissions(
                arrayOf(PermissionKind.CAMERA, PermissionKind.MICROPHONE),
                RandomCallToggleHandler(fragment),
            )
            Unit
        }
    }
}
