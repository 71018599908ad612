package io.garbebex.valtara.ui.create

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import app.navigation.home.LiveHomeToRoomsCreateArgs
import homebase.LiveHomeAction
import app.support.utils.AppUtils
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.database.entity.feed.EntityFeedMediaType
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.ui.home.live.HomeLiveFragment
import io.garbebex.valtara.ui.home.live.category.LiveCategoryFragment
import io.garbebex.valtara.ui.home.storeFeedCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A signed-in user creates a room from the live tab: it is listed in the feed and is theirs when they go live again. */
@RunWith(RobolectricTestRunner::class)
class CreateRoomsTest {

    @get:Rule
    val app = AppStartRule()

    private fun liveTab(): HomeLiveFragment {
        signIn()
        storeFeedCategory(EntityFeedMediaType.Video, "popular", "Popular")
        val home = open(Intent(RuntimeEnvironment.getApplication(), GarbebexHomeActivity::class.java)) as GarbebexHomeActivity
        return fragments(home.supportFragmentManager).filterIsInstance<HomeLiveFragment>().single()
    }

    /** The room creation the live tab opened, once it has looked up the user's own rooms. */
    private fun createDialog(feed: HomeLiveFragment): CreateRoomDialog {
        var dialog: CreateRoomDialog? = null
        settleUntil(15) {
            dialog = fragments(feed.requireActivity().supportFragmentManager).filterIsInstance<CreateRoomDialog>().firstOrNull()
            dialog?.view?.findViewById<TextView>(io.garbebex.valtara.R.id.submitButton)?.isShown == true
        }
        return dialog!!
    }

    /** Names the room and submits the creation: the dialog closes once the room is made. */
    private fun create(feed: HomeLiveFragment, name: String) {
        val dialog = createDialog(feed)
        views(dialog.requireView()).filterIsInstance<EditText>().first().setText(name)
        click(dialog.requireView().findViewById(io.garbebex.valtara.R.id.submitButton))
        settleUntil(15) { !dialog.isAdded }
        assertTrue("the creation stays open", !dialog.isAdded)
    }

    private fun submitText(feed: HomeLiveFragment): String =
        createDialog(feed).requireView().findViewById<TextView>(io.garbebex.valtara.R.id.submitButton).text.toString()

    @Test
    fun aCreatedVideoRoomIsListedInTheFeedAndIsTheUsersOwn() {
        val feed = liveTab()
        AppUtils.navigateTo(feed, LiveHomeToRoomsCreateArgs())
        idle()
        assertEquals(feed.getString(R.string.create_room_create), submitText(feed))

        create(feed, "Asha Live")

        // Back on the home, the live tab's new rooms page lists it.
        val home = open(Intent(RuntimeEnvironment.getApplication(), GarbebexHomeActivity::class.java)) as GarbebexHomeActivity
        val again = fragments(home.supportFragmentManager).filterIsInstance<HomeLiveFragment>().single()
        settleUntil(10) { again.binding.tabLayout.tabCount == 2 }
        again.binding.subCategoryPager.setCurrentItem(1, false)
        var page: LiveCategoryFragment? = null
        settleUntil(20) {
            page = fragments(again.childFragmentManager).filterIsInstance<LiveCategoryFragment>().firstOrNull { it.viewModel.feedProvider.feedOptions.subCategory == "new" }
            page?.let { p -> views(p.binding.recyclerView).filterIsInstance<TextView>().any { it.text.toString().trim() == "Asha Live" } } == true
        }
        assertTrue(views(page!!.binding.recyclerView).filterIsInstance<TextView>().any { it.text.toString().trim() == "Asha Live" })
        // Going live again finds the user's room: the creation becomes its editing.
        AppUtils.navigateTo(again, LiveHomeToRoomsCreateArgs())
        idle()
        assertEquals(again.getString(R.string.create_room_save), submitText(again))
    }

    @Test
    fun aCreatedAudioRoomIsTheUsersOwn() {
        val feed = liveTab()
        feed.viewModel.navigationState.value = LiveHomeAction.Audio
        idle()

        create(feed, "Asha Talks")

        feed.viewModel.navigationState.value = LiveHomeAction.Audio
        idle()
        assertEquals(feed.getString(R.string.create_room_save), submitText(feed))
    }
}
