/*
 * Function object that receives a BalanceStatus, wraps it in ConsumeJoinGameEffect and sends it to
 * the view model's onAction, then runs the onDismiss callback.
 */
package app.games.lobby

import io.garbebex.valtara.ui.home.community.games.v2.GamesFeedViewModel

class GamesFeedEffectDispatcher(
    val viewModel: GamesFeedViewModel,
    val onDismiss: () -> Unit,
    val actionId: Int
) : (BalanceStatus) -> Unit {

    override fun invoke(p1: BalanceStatus) {
        val effect = p1
        // Whatever actionId holds, the same two steps run in this order, so the view model gets
        // the action before onDismiss is called.
        when (actionId) {
            0 -> {
                viewModel.onAction(
                    ConsumeJoinGameEffect(
                        effect
                    )
                )
                onDismiss.invoke()
            }
            else -> {
                viewModel.onAction(
                    ConsumeJoinGameEffect(
                        effect
                    )
                )
                onDismiss.invoke()
            }
        }
    }
}
