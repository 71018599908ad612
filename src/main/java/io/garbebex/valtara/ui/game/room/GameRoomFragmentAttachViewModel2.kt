/*
 * Applies a combined update of speakers, room seats and room members to the game room screen. It
 * builds seat list items by game type, submits them to the seat table adapter and hands the
 * speakers to the seats expander. It then syncs each video tile: a speaker's tile follows that
 * speaker's camera state, and a tile whose user is neither a speaker nor a session bot is shown as
 * left.
 */
package io.garbebex.valtara.ui.game.room

import android.view.View
import app.databinding3.GameRoomBinding3
import app.databinding3.GameUserVideoBinding
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomSeat
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.game.GameType
import app.chat.participants.ChatParticipantDiffCallback
import app.delegate.DelegateListAdapter
import app.room.seat.SeatItem

class GameRoomFragmentAttachViewModel2(private val receiver: GameRoomFragment) : Function1<Triple<List<ChatParticipant>, List<RoomSeat>, List<RoomMember>>, Unit> {
    override fun invoke(p1: Triple<List<ChatParticipant>, List<RoomSeat>, List<RoomMember>>) {
        val updatedSpeaker = p1.first
        val roomSeats = p1.second
        val players = p1.third
        val binding = receiver.binding as GameRoomBinding3
        val seatTable = binding.seatTable
        // PRIVATE uses the seat decorator and PUBLIC builds its items here. Any other game type
        // submits an empty list.
        val items = when (seatTable.gameType) {
            GameType.PRIVATE -> seatTable.seatDecorator.mapSeats(items = updatedSpeaker, seats = roomSeats)
            GameType.PUBLIC -> {
                val memberId = seatTable.myUserId
                val seatTableBadge = seatTable.seatBadge
                val seatItems = roomSeats.map { roomSeat ->
                    val speaker = updatedSpeaker.find { speaker -> speaker.memberId == roomSeat.memberId }
                    val host = players.any { player -> player.userId == speaker?.userId }
                    val isCurrentUserPlayer = speaker?.userId == memberId
                    speaker?.let { ChatParticipantDiffCallback(it, host, isCurrentUserPlayer) }
                        ?: SeatItem(seat = roomSeat)
                }
                // The badge holder receives the same items that later go to the adapter.
                seatTableBadge.itemsHolder.update(seatItems)
                seatItems
            }
            else -> emptyList()
        }
        // If the recycler view holds no DelegateListAdapter, the items are dropped, but the
        // expander and the video tiles are still updated.
        val adapter = seatTable.binding.recyclerView.adapter as? DelegateListAdapter
        adapter?.submitList(items)
        binding.seatsExpander.setSpeakers(updatedSpeaker)
        val sceneView = binding.sceneView
        val videoViews = sceneView.videoViews
        // Only speakers that have a tile in videoViews are touched. The camera-off icon, the
        // video-off view and the background show exactly when the camera is off, the video surface
        // shows only when it is on, and userLeft is cleared.
        updatedSpeaker.forEach { speaker ->
            videoViews[speaker.userId]?.let { videoView ->
                val isCameraOn = speaker.isCameraOn
                (videoView.binding as GameUserVideoBinding).cameraOffIcon.visibility = if (!isCameraOn) View.VISIBLE else View.GONE
                (videoView.binding as GameUserVideoBinding).videoOff.visibility = if (!isCameraOn) View.VISIBLE else View.GONE
                (videoView.binding as GameUserVideoBinding).cameraOffBackground.visibility = if (!isCameraOn) View.VISIBLE else View.GONE
                videoView.binding.videoView.visibility = if (isCameraOn) View.VISIBLE else View.GONE
                (videoView.binding as GameUserVideoBinding).userLeft.visibility = View.GONE
            }
        }
        // A scene without a session counts as having no bots, so every tile that is not a
        // speaker's is then marked as left.
        val bots = sceneView.session?.bots ?: emptyList()
        // Example: with tiles for users A and B and bot C, and speakers [A], tile A keeps the
        // state set above, C is skipped and B is marked as left.
        videoViews.entries.forEach { videoView ->
            if (updatedSpeaker.any { speaker -> videoView.key == speaker.userId }) return@forEach
            if (bots.any { bot -> videoView.key == bot.userId }) return@forEach
            (videoView.value.binding as GameUserVideoBinding).apply {
                cameraOffIcon.visibility = View.GONE
                videoOff.visibility = View.GONE
                // Inside apply, videoView is the map entry, so the surface is reached through
                // value.binding.
                videoView.value.binding.videoView.visibility = View.GONE
                cameraOffBackground.visibility = View.VISIBLE
                userLeft.visibility = View.VISIBLE
            }
        }
    }
}
