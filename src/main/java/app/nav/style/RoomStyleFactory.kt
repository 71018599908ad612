/*
 * Supplies the room style screen's dependencies by mode: mode 0 resolves the room asset event bus
 * from the fragment's component scope, and any other mode returns the fragment.
 */
package app.nav.style

import app.valtara.assets.RoomAssetEventBus
import injection.componentScope
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.tabs.RoomStyleFragment

class RoomStyleFactory(
    val fragment: RoomStyleFragment,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            0 -> fragment.componentScope().get<RoomAssetEventBus>(RoomAssetEventBus::class, null, null)
            else -> fragment
        }
    }
}
