/*
 * Previews an incoming room message in the bottom bar's last-message strip and counts it while the
 * messages list is hidden. It fills in the author's avatar first, then sets the text and gift
 * thumbnail by body type. Finally it shows the strip and reposts its hide runnable.
 */
package io.garbebex.valtara.ui.game.room

import android.text.TextUtils
import android.view.View
import app.databinding3.GameRoomBinding3
import app.dispatch3.RoomViewBindings as Images
import io.garbebex.valtara.domain.entity.message.MessageStatus
import app.room.message.Gift
import app.room.message.RoomMessage
import app.room.message.Text

internal class AttachViewModelCallback30(private val receiver: GameRoomFragment) : (RoomMessage) -> Unit {

	override fun invoke(p1: RoomMessage) {
		val message = p1
		val binding = receiver.binding as GameRoomBinding3
		val messagesView = binding.messagesView
		// The count only grows here, and messages that arrive while the list is visible are not
		// counted.
		if (messagesView.visibility != View.VISIBLE) {
			receiver.pendingRequestCode = receiver.pendingRequestCode + 1
			binding.bottomBar.setMessageCount(receiver.pendingRequestCode)
		}
		val bottomBar = binding.bottomBar
		val viewBinding = bottomBar.binding
		val lastMessageLayout = viewBinding.gameMessages
		val author = message.header.author
		val lastBinding = lastMessageLayout.binding
		val avatarImage = lastBinding.profileImage
		avatarImage.setUserId(author.userId)
		val name = author.name
		avatarImage.setFirstName(name)
		avatarImage.setImageUri(author.avatarUrl)
		val messageBody = message.body
		val text = lastBinding.titleText
		val giftPreview = lastBinding.avatarImage
		// Bodies other than Text and Gift keep the previous message's text and thumbnail. They
		// still update the avatar and restart the timer.
		if (messageBody is Text) {
			giftPreview.setVisibility(8)
			// Deleted messages show a placeholder text with an icon instead of their content
			val (message2, drawableRes) = if (message.status == MessageStatus.Deleted) {
				Pair(lastMessageLayout.context.getString(2132017489), 2131232279)
			} else {
				Pair(messageBody.content, 0)
			}
			// Passing 0 clears a start drawable left by an earlier deleted message.
			text.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
			text.setText(message2)
		} else if (messageBody is Gift) {
			giftPreview.setVisibility(0)
			val resources = lastMessageLayout.context.resources
			// The recipients' names are joined one per line.
			val message1 = resources.getString(2132018319, name, TextUtils.join("\n", messageBody.options.userNames))
			text.setText(message1)
			Images.loadImageUrl(giftPreview, messageBody.asset.effect.thumb)
		}
		// Alpha is reset before showing, so a strip left at a lower alpha reappears fully opaque.
		if (lastMessageLayout.visibility != View.VISIBLE) {
			lastMessageLayout.setAlpha(1.0f)
			lastMessageLayout.setVisibility(View.VISIBLE)
		}
		val hideRunnable = lastMessageLayout.hideRunnable
		// Removing the pending run first keeps only one scheduled. Each new message pushes it to
		// 4000 ms after itself.
		lastMessageLayout.removeCallbacks(hideRunnable)
		lastMessageLayout.postDelayed(hideRunnable, 4000)
	}
}
