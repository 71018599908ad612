package app.room.store

import N0.c_2
import app.valtara.assets.RoomAssetEventBus

class StoreViewModelProvider(private val fragment: StoreTabFragment,private val index: Int) : () -> Any {

    /** The screen this provider serves, under the name the view model factory reads. */
    val owner get() = fragment

    override fun invoke(): Any {
        // Index 0 resolves RoomAssetEventBus; any other index returns the fragment.
        return when (index) {0->c_2.P(fragment).a(
            RoomAssetEventBus::class, null,null)
            else->fragment
        }
    }
}
