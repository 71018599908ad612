package io.garbebex.valtara.ui.audio.waitlist.boost_position

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import io.garbebex.app.AppStartRule
import io.garbebex.app.signIn
import io.garbebex.app.idle
import io.garbebex.app.idleUntil
import io.garbebex.app.views
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The wait list's boost sheet: the promotions on sale that the stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class BoostPositionDialogTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theBoostSheetListsThePromotionOnSale() {
        signIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // As the live room's navigation shows it (nav_live_room).
        val sheet = BoostPositionDialog()
        sheet.show(host.supportFragmentManager, null)
        idle()

        // The seeded wait-list boost costs 25 diamonds: its row shows that cost.
        val cost = sheet.getString(2132017348, "25")
        assertTrue(idleUntil { views(sheet.binding.pager).filterIsInstance<TextView>().any { it.text.toString() == cost } })
    }
}
