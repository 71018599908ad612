package io.garbebex.valtara.ui.audio

import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.settleUntil
import io.garbebex.valtara.ui.openJoinedAudioRoom
import io.garbebex.valtara.ui.video.members.details.LiveMemberDetailsDialog
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The joined audio room: a tap on the user's own avatar in the panel opens her actions dialog. */
@RunWith(RobolectricTestRunner::class)
class AudioRoomMemberActionsTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aTapOnTheUsersAvatarOpensHerActionsDialog() {
        val room = openJoinedAudioRoom()

        click(room.binding.header.avatarView)

        val dialogs = { room.parentFragmentManager.fragments + room.requireActivity().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments } }
        settleUntil(10) { dialogs().any { it is LiveMemberDetailsDialog && it.dialog?.isShowing == true } }
        assertTrue(dialogs().toString(), dialogs().any { it is LiveMemberDetailsDialog && it.dialog?.isShowing == true })
    }
}
