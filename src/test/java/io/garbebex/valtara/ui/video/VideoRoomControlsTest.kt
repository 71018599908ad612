package io.garbebex.valtara.ui.video

import android.view.View
import io.garbebex.app.AppStartRule
import io.garbebex.app.settleUntil
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.openJoinedVideoRoom
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The video room's controls follow the joined room's live state (updateControlsVisibility): a listener's bottom
 *  options get the chat and like icons, and the share icon stays hidden. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomControlsTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aListenersBottomOptionsGetTheChatAndLikeIcons() {
        val room = openJoinedVideoRoom()
        val options = room.requireBinding().bottomOptions
        // The icons' own visibility (their row folds away while the toolbox is collapsed).
        val visible = { id: Int -> options.findViewById<View>(id).visibility == View.VISIBLE }

        settleUntil(10) { visible(R.id.chatIcon) && visible(R.id.like) }
        assertEquals(listOf(true, true, false), listOf(visible(R.id.chatIcon), visible(R.id.like), visible(R.id.sharePrompt)))
    }
}
