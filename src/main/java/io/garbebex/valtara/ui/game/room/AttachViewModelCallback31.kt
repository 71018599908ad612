/*
 * Swaps the seat table for the two player videos. True sets the seats to GONE and the videos to
 * VISIBLE. False shows the seats and makes the videos INVISIBLE, which keeps their layout space.
 */
package io.garbebex.valtara.ui.game.room

import app.databinding3.GameRoomBinding3
internal class AttachViewModelCallback31(private val receiver: GameRoomFragment) : (Boolean) -> Unit {

	override fun invoke(p1: Boolean) {
		val b = p1
		val binding = receiver.binding as GameRoomBinding3
		val seatTableContainer = binding.seatsLayout
		seatTableContainer.setVisibility(if (!b) 0 else 8)
		val viewBinding = binding.sceneView.binding
		// The top videos are the two top players' views (GameSceneView: TopLeft/TopRight).
		viewBinding.player3Video.setVisibility(if (!b) 4 else 0)
		viewBinding.player4Video.setVisibility(if (!b) 4 else 0)
	}
}
