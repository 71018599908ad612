/*
 * When the profile fails to load, hides the progress indicator but still shows the call container
 * with its options enabled.
 */
package io.garbebex.valtara.ui.oto.chooser

import android.view.View

private class ProfileErrorHandler(private val receiver: CallChooserFragment) : (Throwable) -> Unit {
  override fun invoke(e: Throwable) {
    receiver.binding.progress.visibility = View.INVISIBLE
    receiver.showCallContainer()
    receiver.binding.chooserCallContainer.visibility = View.VISIBLE
    receiver.enableCallOptions()
  }
}
