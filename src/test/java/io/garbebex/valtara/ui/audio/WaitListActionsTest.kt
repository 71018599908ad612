package io.garbebex.valtara.ui.audio

import android.Manifest
import android.view.View
import androidx.navigation.fragment.findNavController
import app.liveroom.navargs.CylaRaToWaitListDialogArgs
import app.room.serializer.RoomEffectDefaults
import app.support.utils.AppUtils
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.signIn
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.valtara.ui.audio.waitlist.audience.WaitListDialog
import io.garbebex.valtara.ui.audio.waitlist.audience.exit.WatilistExitDialog
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomState
import io.valtara.domain.entity.room.RoomStatus
import io.valtara.domain.entity.room.RoomType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig
import io.valtara.domain.entity.room.quiz.QuizStatus
import io.valtara.domain.provider.feed.FeedScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The audience wait list's own actions (WaitListClickListener, by number: nav_live_room's waitListDialog actions). */
@RunWith(RobolectricTestRunner::class)
class WaitListActionsTest {

    @get:Rule
    val app = AppStartRule()

    /** A feed audio room opened as the feed opens it, and a listener's wait list over it (as RoomSheetsTest opens them). */
    private fun openWaitList(): WaitListDialog {
        val context = RuntimeEnvironment.getApplication()
        signIn()
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val short = RoomShort(
            "room-1", "Room", RoomPrivacy.Public, RoomType.FREE, "", 3, "", RoomState.ACTIVE, "", "", null, emptyList(),
            mediaType = RoomMediaType.Audio,
        )
        val provider = RoomProviderConfig(RoomMediaType.Audio, FeedOptions("", ""), FeedScope.Feed)
        val intent = GlobalContext.get().get<LiveRoomNavigator>().openRoom(context, short, "AUDIO", provider, JoinRoomExtra.Nothing)
        val activity = open(intent) as LiveRoomActivity
        val audioRoom = fragments(activity.supportFragmentManager).filterIsInstance<CylaRaFragment>().single()
        val effect = RoomEffectDefaults.defaultEffect()
        val me = RoomMemberProfile("user-1", "member-1", "user", "User", "", RoomMemberRole.Listener, false, effect, effect, effect, effect, effect, emptyList())
        val room = Room(
            "room-1", "Room", "", "", RoomPrivacy.Public, RoomType.FREE, 3, "", true, RoomState.ACTIVE, me, "", null, true,
            RoomShort.CommentRestrictions(), null, null, null, null, null, false, RoomMediaType.Audio, 0, 0, null, null, null, null,
            null, null, null, QuizStatus.NO_QUIZ, true, RoomStatus.Active, "", null, null,
        )
        AppUtils.navigate(audioRoom, CylaRaToWaitListDialogArgs(room, isBoostAllowed = true), 6)
        idle()
        return fragments(activity.supportFragmentManager).filterIsInstance<WaitListDialog>().single()
    }

    /** Its title (shown while in the list) asks whether to leave the wait list. */
    @Test
    fun theWaitListsTitleAsksToLeave() {
        val sheet = openWaitList()

        click(sheet.requireView().findViewById<View>(R.id.titleText))

        assertEquals(R.id.waitListExitDialog, sheet.findNavController().currentDestination?.id)
        val exit = fragments(sheet.requireActivity().supportFragmentManager).filterIsInstance<WatilistExitDialog>().single()
        assertTrue(exit.requireDialog().isShowing)
    }
}
