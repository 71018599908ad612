package io.garbebex.valtara.ui.effects.mini

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.effectpreview.EffectViewPreviewDialog
import app.room.store.AssetSelectionHandler
import app.room.store.StoreTabFragment
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.idleUntil
import io.garbebex.app.views
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.room_asset.AssetType
import io.garbebex.valtara.ui.audio.openAudioRoom
import io.garbebex.valtara.ui.effects.mini.dialogs.SuccessfulPurchaseDialog
import io.garbebex.valtara.ui.effects.mini.fragments.details.RoomStoreDetailsFragment
import io.garbebex.valtara.ui.effects.mini.fragments.store.RoomStoreHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandIn

/** The room store: a store section opens its details page, its back returns to the store; an item is bought with diamonds. */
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

    /**
     * The room's store: its theme row's item opens the item's preview, whose pay button buys it
     * with the diamonds the test credited: the purchase's sheet shows and the wallet drops by the item's price.
     */
    @Test
    fun aStoreItemIsBoughtWithTheWalletsDiamonds() {
        StandIn.store.credit("user-1", 100)
        val room = openAudioRoom()
        // As the room's options popup's store button opens it (the popup needs the joined room).
        RoomStoreDialog().show(room.childFragmentManager, null)
        idle()
        val store = fragments(room.childFragmentManager).filterIsInstance<RoomStoreDialog>().single()
        val host = { fragments(store.childFragmentManager).filterIsInstance<RoomStoreHostFragment>().single() }
        assertTrue(idleUntil { host().binding.actionButton.text == "100" })

        val tab = fragments(store.childFragmentManager).filterIsInstance<StoreTabFragment>().single()
        // The store's rows (gift, theme, entrance), each a list of its items: the theme row's item.
        val rows = views(tab.requireView()).filterIsInstance<RecyclerView>().first()
        assertTrue(idleUntil { rows.adapter?.itemCount == 3 })
        rows.scrollToPosition(1)
        val themes = { rows.findViewHolderForAdapterPosition(1)?.itemView?.let { views(it).filterIsInstance<RecyclerView>().single() } }
        assertTrue(idleUntil { themes()?.childCount == 1 })
        click(themes()!!.getChildAt(0))
        val preview = fragments(store.childFragmentManager).filterIsInstance<EffectViewPreviewDialog>().single()
        assertTrue(idleUntil { preview.binding.actionButton.text == "Pay ₹40" })

        click(preview.binding.actionButton)
        val done = { fragments(store.childFragmentManager).filterIsInstance<SuccessfulPurchaseDialog>().singleOrNull()?.view }
        assertTrue(idleUntil { done() != null })
        val context = RuntimeEnvironment.getApplication()
        val message = context.getString(R.string.msg_asset_has_sent_asset_s, context.getString(R.string.label_asset_noble))
        assertTrue(views(done()!!).filterIsInstance<TextView>().any { it.text.toString() == message })
        assertEquals(60L, StandIn.store.diamonds("user-1"))
    }
}
