package roomlist

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import app.liveroom.event.ActivePlan
import io.garbebex.valtara.ui.audio.waitlist.boost_position.BoostPositionClickHandler
import io.garbebex.valtara.ui.audio.waitlist.boost_position.BoostPositionDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.view.holder.BindingViewHolder

/** The wait list's boost options: a row (the registry's boost_option_item binding, as its holder takes it) shows the plan's cost. */
@RunWith(RobolectricTestRunner::class)
class BoostOptionRowTest {

    @Test
    fun aBoostOptionRowShowsItsCost() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val adapter = RoomListAdapter(BoostPositionClickHandler(BoostPositionDialog(), 1))
        val plan = ActivePlan(25, 1, 0, 0, "plan-1", "boost", "Boost", "Boost", "")
        adapter.submitList(listOf(plan))

        val holder = adapter.createViewHolder(FrameLayout(context), 0)
        adapter.bindViewHolder(holder, 0)

        assertEquals(context.getString(2132017348, "25"), (holder as BindingViewHolder).binding.primaryText.text.toString())
    }
}
