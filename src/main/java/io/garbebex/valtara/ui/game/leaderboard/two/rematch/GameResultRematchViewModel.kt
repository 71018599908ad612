package io.garbebex.valtara.ui.game.leaderboard.two.rematch

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.AppViewModel
import app.dispatch2.DispatchingCollector
import app.game.GameEvent
import game.GameController
import game.GameRematchAcceptEvent
import game.GameRematchCancelEvent
import game.GameRematchDeclineEvent
import game.GameRematchInviteSent
import io.common.utils.network.ConnectionListenerImp
import io.garbebex.valtara.component.live.RoomServiceBinder
import kotlinx.coroutines.launch

/**
 * Backs GameResultRematchFragment: follows the game session's events and passes the rematch ones
 * (invite sent, accepted, declined, cancelled) on through [rematchEvent]
 * (DispatchingCollector KIND_ALWAYS_PUBLIC_CHAT does the filtering).
 */
class GameResultRematchViewModel(
    val gameController: GameController,
    val connectionListener: ConnectionListenerImp,
    val roomServiceBinder: RoomServiceBinder,
    application: Application,
) : AppViewModel(application) {

    val rematchOptions: Set<GameEvent> = setOf(
        GameRematchInviteSent,
        GameRematchAcceptEvent,
        GameRematchDeclineEvent,
        GameRematchCancelEvent,
    )

    val rematchEvent = MutableLiveData<GameEvent>()

    init {
        viewModelScope.launch {
            gameController.events.collect(DispatchingCollector(this@GameResultRematchViewModel, DispatchingCollector.KIND_ALWAYS_PUBLIC_CHAT))
        }
    }
}
