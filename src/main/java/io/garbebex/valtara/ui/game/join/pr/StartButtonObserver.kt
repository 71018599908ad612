/*
 * Maps each start button state onto the join button's visibility, enabled flag and label, then
 * tells the fragment which button background set to use. Playing is the only state that hides the
 * button and passes true to updateButtonBackgrounds. Each other state shows the button and passes
 * false. After any state, the root container is made visible.
 */
package io.garbebex.valtara.ui.game.join.pr

import io.garbebex.valtara.R
import androidx.core.view.isVisible

internal class StartButtonObserver(
    private val receiver: PrivateGameJoinFragment
) : (PrivateGameJoinViewModel.StartButtonState) -> Unit {
  override fun invoke(state: PrivateGameJoinViewModel.StartButtonState) {
    when (state) {
      PrivateGameJoinViewModel.StartButtonState.Join -> {
        with(receiver.binding!!) {
          join.isVisible = true
          join.isEnabled = true
          join.setText(R.string.gs_label_button_join)
        }
        receiver.updateButtonBackgrounds(false)
      }
      PrivateGameJoinViewModel.StartButtonState.LimitedTime -> {
        with(receiver.binding!!) {
          join.isVisible = true
          join.isEnabled = true
          join.setText(R.string.gs_label_button_after)
        }
        receiver.updateButtonBackgrounds(false)
      }
      PrivateGameJoinViewModel.StartButtonState.Playing -> {
        receiver.binding!!.join.isVisible = false
        receiver.updateButtonBackgrounds(true)
      }
      // Full shows the same join label as Join but disables the button, so the user can see it but
      // cannot tap it.
      PrivateGameJoinViewModel.StartButtonState.Full -> {
        with(receiver.binding!!) {
          join.isVisible = true
          join.isEnabled = false
          join.setText(R.string.gs_label_button_join)
        }
        receiver.updateButtonBackgrounds(false)
      }
    }
    // The screen content stays hidden until the first button state arrives
    val rootContainer = receiver.binding!!.rootContainer
    if (rootContainer.isVisible.not()) {
      rootContainer.isVisible = true
    }
  }
}
