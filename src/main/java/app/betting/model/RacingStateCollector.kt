/*
 * Adapts a flow collector to a BrivaNoViewModel. Game events with a racing session update the page
 * with that session, NoSession clears it, and any other event is ignored. Socket states set
 * isVisible to true only while reconnecting. Equality and hashing both go through a function
 * reference to the view model's onGameEvent or onSocketState, so collectors with the same receiver
 * and kind compare equal.
 */
package app.betting.model

import kotlinx.coroutines.flow.FlowCollector
import io.garbebex.games.domain.entity.BrivaNoEvent
import app.games.session.NoSession
import app.games.session.RacingSessionState
import io.garbebex.games.domain.entity.GameSocketState
import io.garbebex.games.ui.racing.game.BrivaNoViewModel
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

// Kind 0 forwards game events to the view model, any other kind forwards socket states.
class RacingStateCollector(
    private val receiver: BrivaNoViewModel,
    private val kind: Int,
) : FlowCollector<Any?>, FunctionAdapter {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The cast is unchecked, so a value that is not a BrivaNoEvent throws
                // ClassCastException.
                val state = value as BrivaNoEvent
                when (state) {
                    is RacingSessionState -> receiver.updatePage(state.session)
                    NoSession -> receiver.updatePage(null)
                    else -> {}
                }
            }

            else -> {
                val state = value as GameSocketState
                // Any other state sets isVisible back to false.
                receiver.isVisible.value = state == GameSocketState.Reconnecting
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> AdaptedFunctionReference(
            2,
            receiver,
            BrivaNoViewModel::class.java,
            "onGameEvent",
            "onGameEvent(Lio/garbebex/games/domain/entity/BrivaNoEvent;)V",
            4
        )

        else -> AdaptedFunctionReference(
            2,
            receiver,
            BrivaNoViewModel::class.java,
            "onSocketState",
            "onSocketState(Lio/garbebex/games/domain/entity/GameSocketState;)V",
            4
        )
    }

    /**
     * The hash comes from the same delegate as equals, so the two stay consistent.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
