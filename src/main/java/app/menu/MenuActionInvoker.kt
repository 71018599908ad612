/*
 * Performs one menu action, chosen by id, using the fragment's injected factories and navigator.
 * Id 0 returns a Koin ParametersHolder for injection. Each other id opens a screen and returns
 * Unit. Screen-opening branches read the fragment's nullable context, so they do nothing while the
 * fragment is detached.
 */
package app.menu

import io.diamonds.api.navigation.DiamondsDiscoverPage
import profile.launcher.createProfileIntent
import app.ui.transition.TransitionConfig
import io.garbebex.profile.ui.details.ProfileArgument
import io.history.internal.ui.order.OrderHistoryActivity
import io.menu.internal.ui.menu.MenuFragment
import io.profile.api.launcher.ProfileTab
import functions.Provider
import android.content.Intent
import utils.ArrayCopier
import org.koin.core.parameter.ParametersHolder

internal class MenuActionInvoker(val fragment: MenuFragment, val id: Int) : Provider {
    override fun invoke(): Any {
        val b = fragment
        return when (id) {
            0 -> {
                // Holds, in this order, the context, a transition config tagged "MENU" and the
                // tracker. Because requireContext is used, this throws if the fragment is
                // detached.
                ParametersHolder(
                    ArrayCopier.copyToList(
                        arrayOf<Any?>(
                            b.requireContext(),
                            TransitionConfig("MENU"),
                            b.tracker,
                        ),
                    ),
                )
            }
            1 -> {
                // This starts the activity from the context without the navigator's transition
                // options, unlike the other screens.
                b.context?.let { ctx ->
                    ctx.startActivity(
                        b.diamondIntentFactory.value.createIntent(
                        ctx,
                        "MENU",
                        DiamondsDiscoverPage.Store,
                    ))
                }
                Unit
            }
            3 -> {
                // Opens the signed-in user's own profile on the Info tab, with the navigator's
                // transition options.
                b.context?.let { ctx ->
                    b.startActivity(
                        createProfileIntent(
                        ctx,
                        ProfileArgument.Me,
                        ProfileTab.Info,
                        true,
                    ), b.getNavigator().transitionOptions(ctx)
                    )
                }
                Unit
            }
            // Kinds 2 (a menu screen from the navigator's createMenuIntent) and 4 (a launch intent with launch options
            // through a request launcher) were removed: nothing constructs them, and their targets stand nowhere.
            5 -> {
                b.context?.let { ctx ->
                    b.orderHistoryLauncher.value
                    // The activity is built directly with an extra that turns animation on, then
                    // started with the transition options.
                    val intent = Intent(ctx, OrderHistoryActivity::class.java)
                    intent.putExtra("_animation_enabled", true)
                    b.startActivity(
                        intent, b.getNavigator().transitionOptions(ctx)
                    )
                }
                Unit
            }
            else -> {
                // Any id not matched above, including 2 and 4, lands here. It opens the follower
                // screen for the user id taken from the session manager.
                b.context?.let { ctx ->
                    val menuState = b.sessionManager.getUserId()
                    val intent = b.followerIntentFactory.value.createIntent(ctx, menuState, true)
                    b.startActivity(intent, b.getNavigator().transitionOptions(ctx))
                }
                Unit
            }
        }
    }
}
