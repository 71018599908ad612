/*
 * Boolean supplier that delegates to the fragment's chat display check.
 */
package io.garbebex.valtara.ui.oto.chooser

private class ChatFeatureProvider(private val receiver: CallChooserFragment) : () -> Boolean {
  override fun invoke(): Boolean = receiver.allowToDisplayChat()
}
