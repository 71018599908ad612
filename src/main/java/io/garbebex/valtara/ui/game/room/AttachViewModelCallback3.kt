package io.garbebex.valtara.ui.game.room

import callbacks.ListCommitCallback
import app.databinding3.GameRoomBinding3
import app.delegate.DelegateListAdapter

internal class AttachViewModelCallback3(private val receiver: GameRoomFragment) : (List<Any?>) -> Unit {

	override fun invoke(p1: List<Any?>) {
		val messages = p1
		val binding = receiver.binding as GameRoomBinding3
		val compactView = binding.messagesView
		val recyclerView = compactView.binding.recyclerView
		val adapter = recyclerView.adapter as? DelegateListAdapter
		val viewBinding = compactView.binding
		// Drops any queued hide of the messages panel first, so it cannot fire while the new list
		// is committed.
		viewBinding.root.removeCallbacks(compactView.hideRunnable)
		@Suppress("UNCHECKED_CAST")
		adapter?.submitListAndRun(messages as List<Any>, ListCommitCallback(3, messages, compactView))
	}
}
