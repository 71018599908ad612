package app.home.args

import app.home.args.HomePaidChatContentLambda
import app.liveroom.selveren.RatePopupController
import app.ui.transition.TransitionConfig
import io.garbebex.valtara.ui.home.dm.HomePaidChatFragment
import app.login.LoginFlow
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class HomePaidChatCallback(val fragment: HomePaidChatFragment, val type: Int) : () -> Any {
    override fun invoke(): Any {
        val target = fragment
        return when (type) {
            0 -> {
                // requireContext throws if the fragment is not attached when this runs. The login flow
                // is the fragment's own, built for it as ComposeBaseFragment's holder is.
                parametersOf(target.requireContext(), TransitionConfig("CHAT_TAB"), target.get<LoginFlow> { parametersOf(target) })
            }
            1 -> {
                val ctx = target.requireContext()
                RatePopupController(ctx)
            }
            2 -> {
                // The toolbar's compose content: variant 1 wraps the toolbar (variant 0) in the app theme.
                HomePaidChatContentLambda(target, 1)
            }
            // Nothing builds a type above 2; its navigation reached a destination that stands nowhere
            // in the tree and was removed. Such a type does nothing.
            else -> Unit
        }
    }
}
