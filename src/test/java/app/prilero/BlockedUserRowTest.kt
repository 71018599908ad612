package app.prilero

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import profile2.BlockedUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The privacy block list's rows (the settings registry's item_privacy_block, at the number the adapter inflates): a blocked user's row shows their name. */
@RunWith(RobolectricTestRunner::class)
class BlockedUserRowTest {
    @Test
    fun aBlockedUsersRowShowsTheirName() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val adapter = PrileRoAdapter()
        adapter.submitList(listOf(BlockedUser("1", "u", "b", false, "", "", "Asha", "asha", "")))
        val holder = adapter.createViewHolder(FrameLayout(context), 0)
        adapter.bindViewHolder(holder, 0)
        assertEquals("Asha", (holder as BindingViewHolder).binding.titleText.text.toString())
    }
}
