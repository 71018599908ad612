/*
 * Runs one of three callback bodies chosen by index, and casts both parameters to the types that
 * body needs. Index 0 gives an AudioPermissionState its launcher, index 1 registers a lifecycle
 * observer, and any other index handles a RoadType. Parameters that do not match the index throw
 * ClassCastException.
 */
package ui.permission

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.betting.model.MessageValue
import app.call.CallDenialState
import app.callback.Provider
import app.callback.ValueCallback2
import app.dispose.DisposeAction
import app.effect.DisposeObserver
import app.nav.NavigationController
import io.garbebex.games.domain.entity.RoadType
import io.garbebex.games.ui.racing.game.BrivaNoViewModel

// Shared body of several callbacks, selected by index
class EffectCallback(
    val index: Int,
    val itemParameter: Any?,
    val launcherParameter: Any?
): ValueCallback2 {

    override fun invoke(p1: Any?): Any? {
        return when(index) {
            0 -> {
                p1 as DisposableEffectScope
                (itemParameter as AudioPermissionState).permissionLauncher = launcherParameter as ActivityResultLauncher<String>
                // The returned DisposeAction holds the same permission state object that just
                // received the launcher.
                DisposeAction(itemParameter, 17)
            }
            1 -> {
                p1 as DisposableEffectScope
                val lifecycleOwner = itemParameter as Lifecycle
                val observer = launcherParameter as LifecycleObserver
                // The observer is added now, and the lifecycle and observer both go into the
                // DisposeObserver that is returned.
                lifecycleOwner.addObserver(observer)
                DisposeObserver(13, lifecycleOwner, observer)
            }
            else -> {
                val possibleDenialReason = p1 as RoadType
                val block: Provider = CallDenialState(10, launcherParameter as NavigationController, possibleDenialReason)
                val game = itemParameter as BrivaNoViewModel
                // The navigation block runs only when availability reports available. Otherwise a
                // resolved string message is posted to game.messages and no navigation happens.
                if (game.availability.isAvailable()) {
                    block.invoke()
                } else {
                    game.messages.post(MessageValue(game.resolveString(2132017762)))
                }
                Unit
            }
        }
    }
}
