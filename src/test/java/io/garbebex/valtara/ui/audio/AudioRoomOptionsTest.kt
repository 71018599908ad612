package io.garbebex.valtara.ui.audio

import android.view.View
import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.views
import io.garbebex.diamonds.ui.home.root.DiamondHomeActivity
import io.garbebex.valtara.ui.effects.mini.RoomStoreDialog
import io.garbebex.valtara.ui.openJoinedAudioRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The joined audio room's menu (its options popup, opened by the menu button): a listener sees the two rows everyone
 * sees, the room store and the diamond store; each opens its store.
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
}
