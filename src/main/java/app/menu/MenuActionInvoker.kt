package app.menu

import app.messaging.MessagingUtils
import app.ui.transition.TransitionConfig
import io.garbebex.profile.ui.details.ProfileArgument
import io.history.internal.ui.order.OrderHistoryActivity
import io.menu.internal.ui.menu.MenuFragment
import io.profile.api.launcher.ProfileTab
import functions.Provider
import android.content.Intent
import utils.ArrayCopier
import timer.model.ParametersHolder

/**
 * The id picks the menu action: 0 returns parameters, and every other id starts a screen and
 * returns Unit.
 */
internal class MenuActionInvoker(val fragment: MenuFragment, val id: Int) : Provider {
    override fun invoke(): Any {
        val b = fragment
        return when (id) {
            0 -> {
                // Packs the context, the MENU transition config and the tracker, in that order.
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
                // When the fragment is detached, the context is null and nothing is launched.
                b.context?.let { ctx ->
                    ctx.startActivity(
                        MessagingUtils.storeIntent(
                        b.diamondIntentFactory.value,
                        ctx,
                        "MENU",
                    ))
                }
                Unit
            }
            2 -> {
                // requireContext here throws when detached, unlike the null-checked branches.
                b.startActivity(
                    b.getNavigator().createMenuIntent(b.requireContext()),
                )
                Unit
            }
            3 -> {
                b.context?.let { ctx ->
                    b.startActivity(
                        b.analytics.value.createProfileIntent(
                        ctx,
                        ProfileArgument.Me,
                        ProfileTab.Info,
                        true,
                    ), b.getNavigator().getTransitionOptions(ctx)
                    )
                }
                Unit
            }
            4 -> {
                b.context?.let { ctx ->
                    val intent = b.getNavigator().createLaunchIntent(ctx)
                    val flags = b.getNavigator().getLaunchOptions(ctx)
                    // The launch options go to the request launcher together with the intent.
                    b.requestLauncher.launch(intent, flags)
                }
                Unit
            }
            5 -> {
                b.context?.let { ctx ->
                    b.orderHistoryLauncher.value
                    val intent = Intent(ctx, OrderHistoryActivity::class.java)
                    intent.putExtra("_animation_enabled", true)
                    b.startActivity(
                        intent, b.getNavigator().getTransitionOptions(ctx)
                    )
                }
                Unit
            }
            else -> {
                // Every id not matched above, including negatives, opens this screen.
                b.context?.let { ctx ->
                    val menuState = b.getViewModel().session.getUserId()
                    val intent = b.featureFlags.value.createIntent(ctx, menuState, true)
                    b.startActivity(intent, b.getNavigator().getTransitionOptions(ctx))
                }
                Unit
            }
        }
    }
}
