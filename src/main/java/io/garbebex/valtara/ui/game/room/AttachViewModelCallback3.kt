package io.garbebex.valtara.ui.game.room

import callbacks.ListCommitCallback
import app.databinding3.GameRoomBinding3
import app.chat.ui.MessageDiffItem
import app.delegate.DelegateListAdapter
import app.room.message.Gift
import app.room.message.Reward
import app.room.message.SelectableRoomMessage
import app.room.message.Text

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
		// The list's rows (app.ui.chat.MessageAdapter) take each message as a MessageDiffItem, and only its texts,
		// gifts and rewards (the room's other messages, as its chat state, have no row here).
		val rows = messages.map { it as SelectableRoomMessage }.filter { it.message.body is Text || it.message.body is Gift || it.message.body is Reward }
		adapter?.submitListAndRun(rows.map { MessageDiffItem(it) }, ListCommitCallback(3, messages, compactView))
	}
}
