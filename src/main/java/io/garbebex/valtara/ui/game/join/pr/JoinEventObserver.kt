/*
 * Handles one-off join events. A dismissal opens an action dialog in the private-join style, and
 * join arguments show their session id as a short toast. The fragment's context is read on every
 * event, so the fragment must still be attached when one arrives.
 */
package io.garbebex.valtara.ui.game.join.pr

import io.garbebex.valtara.R
import android.widget.Toast
import app.valtara.game.ActionDialog
import app.ui.actions.ActionCallback
import callbacks.Provider
import gamejoin2.JoinGameArgs
import joinevent.JoinGameEvent

internal class JoinEventObserver(
    private val receiver: PrivateGameJoinFragment
) : (JoinGameEvent) -> Unit {
  override fun invoke(event: JoinGameEvent) {
    when (event) {
      JoinGameEvent.Dismissed -> {
        ActionDialog(receiver.requireContext(), R.style.PrivateJoinStyle)
            .apply {
              show()
              showWithAction(object : Provider {
                // A new ActionCallback is built each time the provider is invoked, so the dialog
                // does not hold one.
                override fun invoke() = ActionCallback(receiver, 8).invoke()
              })
            }
      }
      is JoinGameArgs -> {
        Toast.makeText(receiver.requireContext(), event.sessionId, Toast.LENGTH_SHORT).show()
      }
    }
  }
}
