/*
 * Shows or hides the pinned frame together with a public join fragment. True adds a
 * PublicGameJoinFragment to the container and keeps it in joinPresenter. False removes that
 * fragment and clears the field.
 */
package io.garbebex.valtara.ui.game.room

import app.databinding3.GameRoomBinding3
import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinFragment

internal class AttachViewModelCallback34(private val receiver: GameRoomFragment) : (Boolean) -> Unit {

	override fun invoke(p1: Boolean) {
		val b = p1
		var tmp3 = 0
		val binding = receiver.binding as GameRoomBinding3

		val pinnedFrame = binding.pinnedFrame
		if (!b) {
			tmp3 = 8
		} else {
			tmp3 = 0
		}
		pinnedFrame.setVisibility(tmp3)

		val joinPresenter = receiver.joinPresenter
		if (b) {
			// The null check means repeated true values add no second fragment.
			if (joinPresenter == null) {
				val fragment = PublicGameJoinFragment()
				val transaction = receiver.childFragmentManager.beginTransaction()

				// container of the join game fragment
				val containerViewId = 2131363454
				transaction.add(containerViewId, fragment, null)
				// commitAllowingStateLoss lets this run after state is saved, though the change
				// may then be lost on restore.
				transaction.commitAllowingStateLoss()

				receiver.joinPresenter = fragment
			}
		} else {
			if (joinPresenter != null) {
				// The field is cleared before removal, so a later true adds a fresh fragment.
				receiver.joinPresenter = null
				val transaction = receiver.childFragmentManager.beginTransaction()

				transaction.remove(joinPresenter)
				transaction.commitAllowingStateLoss()
			}
		}
	}
}
