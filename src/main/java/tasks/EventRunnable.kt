package tasks

import storeevents.StoreActionEvent
import ui.roomstore.RoomStoreFragment

/**
 * A step a screen posts to run an event a little later (once its pages are laid out); [kind] says which
 * screen and what it does.
 */
class EventRunnable(private val kind: Int, private val target: Any, private val event: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // The styles page turns to the tab of the picked asset type (none when no tab shows it).
            7 -> {
                val fragment = target as RoomStoreFragment
                val position = fragment.pagerAdapter.positionOf((event as StoreActionEvent).assetType)
                if (position >= 0) fragment.binding.roomStorePager.currentItem = position
            }
        }
    }
}
