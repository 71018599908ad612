/*
 * Sets waitListCounter to true only when audio is muted and the ref holds a non-empty string,
 * otherwise false.
 */
package io.garbebex.valtara.ui.audio

import kotlin.jvm.internal.Ref

class CylaRaViewModelUpdateWaitListCounter1(private val viewModel: CylaRaViewModel, private val ref: Ref.ObjectRef<String>)  {

	suspend operator fun invoke () {
		viewModel.uiState.waitListCounter.set(
			viewModel.roomManager.isAudioMuted() && ref.element.length > 0
		)
	}
}
