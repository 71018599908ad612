/*
 * When kind is 0, returns the RoomAssetEventBus from the container reached through owner's
 * getKoin(); any other kind returns owner itself, the RoomStoreDialog.
 */
package app.liveroom.viewmodel

import app.function.Provider
import app.valtara.assets.RoomAssetEventBus
import app.scope.getKoin
import io.garbebex.valtara.ui.effects.mini.RoomStoreDialog

class LazyServiceProvider(
    val owner: RoomStoreDialog,
    val kind: Int
) : Provider {

    override fun invoke(): Any {
        return when (kind) {
            0 -> owner.getKoin().get<RoomAssetEventBus>(RoomAssetEventBus::class, null, null)
            else -> owner
        }
    }

}
