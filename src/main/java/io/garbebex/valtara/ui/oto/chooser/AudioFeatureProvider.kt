/*
 * Boolean supplier that delegates to the fragment's call-and-audio display check.
 */
package io.garbebex.valtara.ui.oto.chooser

private class AudioFeatureProvider(private val receiver: CallChooserFragment) : () -> Boolean {
  override fun invoke(): Boolean = receiver.allowToDisplayCallAndAudio()
}
