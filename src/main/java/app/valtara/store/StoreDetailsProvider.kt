/*
 * Lazy value source for a RoomStoreDetailsFragment: flag 0 resolves a RoomAssetEventBus from the
 * fragment's scope, and any other flag returns the fragment itself.
 */
package app.valtara.store

import config.CursorUtil.scopeOf
import io.garbebex.valtara.ui.effects.mini.fragments.details.RoomStoreDetailsFragment
import app.valtara.assets.RoomAssetEventBus

class StoreDetailsProvider(val valueArg: RoomStoreDetailsFragment, val flag: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (flag) {
            0 -> scopeOf(valueArg).get<RoomAssetEventBus>(RoomAssetEventBus::class, null, null)
            else -> valueArg
        }
    }
}
