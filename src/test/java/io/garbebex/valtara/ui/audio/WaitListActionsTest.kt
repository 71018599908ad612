package io.garbebex.valtara.ui.audio

import android.view.View
import androidx.navigation.fragment.findNavController
import app.liveroom.navargs.CylaRaToWaitListDialogArgs
import app.support.utils.AppUtils
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.settings.ui.tapWord
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.audio.waitlist.audience.WaitListDialog
import io.garbebex.valtara.ui.audio.waitlist.audience.exit.WatilistExitDialog
import io.garbebex.valtara.core.ViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The audience wait list's own actions (WaitListClickListener, by number: nav_live_room's waitListDialog actions). */
@RunWith(RobolectricTestRunner::class)
class WaitListActionsTest {

    @get:Rule
    val app = AppStartRule()

    /** A feed audio room opened as the feed opens it, and a listener's wait list over it (as RoomSheetsTest opens them). */
    private fun openWaitList(): WaitListDialog {
        val audioRoom = openAudioRoom()
        AppUtils.navigate(audioRoom, CylaRaToWaitListDialogArgs(listenersRoom(), isBoostAllowed = true), 6)
        idle()
        return fragments(audioRoom.requireActivity().supportFragmentManager).filterIsInstance<WaitListDialog>().single()
    }

    /** Its title (shown while in the list) asks whether to leave the wait list; the dialog's drawn "Leave waitlist" hands the leaving back to the list. */
    @Test
    fun theWaitListsTitleAsksToLeave() {
        val sheet = openWaitList()

        click(sheet.requireView().findViewById<View>(R.id.titleText))

        assertEquals(R.id.waitListExitDialog, sheet.findNavController().currentDestination?.id)
        val exit = fragments(sheet.requireActivity().supportFragmentManager).filterIsInstance<WatilistExitDialog>().single()
        assertTrue(exit.requireDialog().isShowing)
        assertEquals(ViewState.CONTENT, sheet.viewModel.viewState.value)

        tapWord(exit.requireDialog().window!!.decorView, "Leave waitlist")

        // The list asks the room to leave it (this user never joined, so the room refuses: an error state).
        assertFalse(exit.isAdded)
        assertNotEquals(ViewState.CONTENT, sheet.viewModel.viewState.value)
    }
}
