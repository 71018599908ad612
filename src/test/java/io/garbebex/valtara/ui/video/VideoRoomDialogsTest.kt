package io.garbebex.valtara.ui.video

import androidx.navigation.fragment.findNavController
import io.garbebex.app.AppStartRule
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.video.waitlist.audience.JoinLiveRequestDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.ui.video.members.details.LiveMemberDetailsDialog
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.liveroom.navargs.VideoRoomToCommentSettingsDirections
import fragmentutils.navigateTo
import io.garbebex.app.click
import io.garbebex.valtara.ui.video.settings.comment.SettingsCommentRestrictionRoomDialog
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomState
import io.valtara.domain.entity.room.RoomType
import org.junit.Assert.assertFalse

/** The video room's dialogs its directions open by number (nav_live_room's actions on videoRoomFragment). */
@RunWith(RobolectricTestRunner::class)
class VideoRoomDialogsTest {

    @get:Rule
    val app = AppStartRule()

    /** Joining the live (showJoinLiveIn, as the join prompt's confirm calls it) with no free seat asks the host: the join request sheet. */
    @Test
    fun joiningTheLiveWithNoFreeSeatOpensTheJoinRequest() {
        val videoRoom = openVideoRoom()

        videoRoom.showJoinLiveIn()
        idle()

        assertEquals(R.id.joinLiveRequestDialog, videoRoom.findNavController().currentDestination?.id)
        val request = fragments(videoRoom.requireActivity().supportFragmentManager).filterIsInstance<JoinLiveRequestDialog>().single()
        assertTrue(request.requireDialog().isShowing)
    }

    /** The owner's avatar (showOwnerDetails) opens the member's details, whose view model takes the media type, the viewer and the member shown. */
    @Test
    fun theOwnersAvatarOpensTheMembersDetails() {
        val videoRoom = openVideoRoom()

        videoRoom.showOwnerDetails(ChatParticipant("user-2", "member-2", "asha", "Asha", "", RoomMemberRole.Owner))
        idle()

        val details = fragments(videoRoom.requireActivity().supportFragmentManager).filterIsInstance<LiveMemberDetailsDialog>().single()
        assertTrue(details.requireDialog().isShowing)
        // The member shown is the owner tapped, not the viewer.
        assertEquals("Asha", details.requireDialog().findViewById<android.widget.TextView>(R.id.name).text.toString())
    }

    /** The room settings' comment row (SettingsVideoRoomDialog.notifyRoomFragment) opens the comment restrictions; tapping "Nobody" turns it on and "Everyone" off. */
    @Test
    fun tappingTheNobodyRowOfTheCommentRestrictionsSwitchesItOn() {
        val videoRoom = openVideoRoom()
        val room = RoomShort(
            "room-1", "Room", RoomPrivacy.Public, RoomType.FREE, "", 3, "", RoomState.ACTIVE, "", "", null, emptyList(),
            commentRestrictions = RoomShort.CommentRestrictions(isEveryone = true), mediaType = RoomMediaType.Video,
        )
        navigateTo(videoRoom, VideoRoomToCommentSettingsDirections(room))
        idle()
        val dialog = fragments(videoRoom.requireActivity().supportFragmentManager).filterIsInstance<SettingsCommentRestrictionRoomDialog>().single()
        val binding = dialog.requireBinding()
        assertTrue(binding.firstSwitch.isChecked)

        click(binding.fourthRow)

        assertTrue(binding.fourthSwitch.isChecked)
        assertFalse(binding.firstSwitch.isChecked)
    }
}
