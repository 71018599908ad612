/*
 * Function objects that hand out a LiveRoomNavigator, or the dialog itself, for a
 * GameResultManyPlayersDialog.
 */
package game.result

import io.garbebex.valtara.ui.game.leaderboard.many.GameResultManyPlayersDialog
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import org.koin.android.ext.android.get

class GameResultPlayersProvider(val dialog: GameResultManyPlayersDialog) : () -> LiveRoomNavigator {
    override fun invoke(): LiveRoomNavigator {
        // The navigator is resolved through the dialog's Koin get() on each call, not cached.
        return dialog.get<LiveRoomNavigator>()
    }
}

class GameResultDialogProvider(private val dialog: GameResultManyPlayersDialog) : () -> GameResultManyPlayersDialog {
    override fun invoke(): GameResultManyPlayersDialog {
        return dialog
    }
}
