package io.garbebex.valtara.ui.audio

import android.view.View
import android.widget.TextView
import app.liveroom.options.CylaRaOptionsPopup
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.diamonds.ui.home.root.DiamondHomeActivity
import io.garbebex.settings.ui.pressAt
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.ui.effects.mini.RoomStoreDialog
import io.garbebex.valtara.ui.openJoinedAudioRoom
import io.valtara.domain.entity.room.RoomPrivacy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.RoomSocketHandlers
import server.StandIn
import server.bool
import server.str

/**
 * The joined audio room's menu (its options popup, opened by the menu button): a listener sees the two rows everyone
 * sees, the room store and the diamond store; each opens its store. The host's rows take effect.
 */
@RunWith(RobolectricTestRunner::class)
class AudioRoomOptionsTest {

    @get:Rule
    val app = AppStartRule()

    /** The menu button tapped: the popup's shown rows that show a word, by their words. */
    private fun openMenu(room: CylaRaFragment): Map<String, View> {
        val button = room.binding.menuButton
        assertTrue(button.isShown && button.width > 0)
        click(button)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val content = popup.contentView
        return views(content).filter { it is TextView && it.isShown && it.width > 0 && it.height > 0 && it.text.isNotEmpty() }
            .associateBy { (it as TextView).text.toString() }
    }

    @Test
    fun aListenersMenuShowsTheStoresAndEachRowOpensItsStore() {
        val room = openJoinedAudioRoom()

        val rows = openMenu(room)
        assertEquals(setOf("Room store", "Diamond store"), rows.keys)
        click(rows.getValue("Room store"))
        assertTrue(fragments(room.childFragmentManager).filterIsInstance<RoomStoreDialog>().single().dialog!!.isShowing)

        click(openMenu(room).getValue("Diamond store"))
        assertEquals(DiamondHomeActivity::class.java.name, shadowOf(room.requireActivity()).nextStartedActivity?.component?.className)
    }

    /**
     * Vikram's menu in his room, each row pressed where it is drawn and the menu opened again: privacy makes the room
     * private on the stand-in and in the app, and the menu offers the other way; Restrict comments is kept on and shows
     * on; the resets make Asha, an admin and then a moderator, a listener.
     */
    @Test
    fun aHostsRowsTakeEffect() {
        val room = openJoinedAudioRoom("user-2")
        val stored = StandIn.store.find("rooms", "room-3")!!
        fun menu(): CylaRaOptionsPopup {
            pressAt(room.binding.menuButton)
            return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as CylaRaOptionsPopup
        }
        fun press(id: Int) = pressAt(menu().contentView.findViewById(id))

        press(R.id.viewPublicRoomButton)
        settleUntil(10) { room.audioViewModel.getCurrentRoom()?.roomPrivacy == RoomPrivacy.Private }
        assertEquals("Private", stored.str("privacy"))
        assertEquals("Make public room", menu().binding.titleText.text.toString())

        press(R.id.viewRestrictCommentsButton)
        settleUntil(10) { room.audioViewModel.getCurrentRoom()?.restrictLowLevelUserComments == true }
        assertTrue(stored.bool("restrictLowLevelUserComments"))
        assertTrue(menu().binding.notifySwitch.isChecked)

        // Asha, an admin and then a moderator of the room (her role set on the stand-in), is a listener after each reset, on
        // the stand-in and in the room's members as the app lists them.
        RoomSocketHandlers.joinAs("user-1", "room-3")
        fun asha() = StandIn.store.where("roomMembers") { it.str("roomId") == "room-3" && it.str("userId") == "user-1" }.single()
        for ((role, row) in listOf("admin" to R.id.viewResetAdminsButton, "moderator" to R.id.viewResetModeratorsButton)) {
            RoomSocketHandlers.roleAs("user-1", "room-3", role)
            press(row)
            settleUntil(10) { asha().str("role") == "listener" }
            assertEquals("listener", asha().str("role"))
            val members = runBlocking { room.audioViewModel.roomManager.getMembers(0) }.getOrNull()!!
            assertEquals(RoomMemberRole.Listener, members.single { it.userId == "user-1" }.role)
        }
    }
}
