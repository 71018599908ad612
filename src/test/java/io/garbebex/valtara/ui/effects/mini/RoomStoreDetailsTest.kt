package io.garbebex.valtara.ui.effects.mini

import android.view.View
import app.room.store.AssetSelectionHandler
import app.room.store.StoreTabFragment
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.room_asset.AssetType
import io.garbebex.valtara.ui.audio.openAudioRoom
import io.garbebex.valtara.ui.effects.mini.fragments.details.RoomStoreDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The room store's details page: a store section opens it, its back returns to the store. */
@RunWith(RobolectricTestRunner::class)
class RoomStoreDetailsTest {

    @get:Rule
    val app = AppStartRule()

    /**
     * A store section's type (the click its row hands to the store list's section handler) opens the type's details
     * page in the store; the page's back button returns to the store's host page.
     */
    @Test
    fun aStoreSectionOpensItsDetailsAndItsBackReturnsToTheStore() {
        val room = openAudioRoom()
        val store = RoomStoreDialog().also { it.show(room.childFragmentManager, null); idle() }
        val tab = fragments(store.childFragmentManager).filterIsInstance<StoreTabFragment>().single()

        AssetSelectionHandler(tab, 1)(AssetType.THEME)
        idle()

        assertEquals(R.id.roomStoreDetailsFragment, store.navController?.currentDestination?.id)
        val details = fragments(store.childFragmentManager).filterIsInstance<RoomStoreDetailsFragment>().single()
        click(details.requireView().findViewById<View>(R.id.fragment_room_store_details_view1))
        assertEquals(R.id.roomStoreHostFragment, store.navController?.currentDestination?.id)
    }
}
