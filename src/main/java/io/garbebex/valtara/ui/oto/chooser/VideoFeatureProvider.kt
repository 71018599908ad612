package io.garbebex.valtara.ui.oto.chooser

/**
 * Reads the same flag as audio, so video never differs from audio.
 */
private class VideoFeatureProvider(private val receiver: CallChooserFragment) : () -> Boolean {
  override fun invoke(): Boolean = receiver.allowToDisplayCallAndAudio()
}
