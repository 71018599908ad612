/*
 * One callback class serves the room style screen in two ways, chosen by mode: mode 0 reacts to
 * view state changes, and any other mode forwards a chosen room asset to the event bus.
 */
package app.nav.style

import android.view.View
import io.garbebex.valtara.core.ViewState
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.tabs.RoomStyleFragment

class RoomStyleLambda(
    private val fragment: RoomStyleFragment,
    private val mode: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                // A null or wrongly typed argument makes this cast throw, and the same holds for
                // the asset cast below.
                val state = p1 as ViewState
                val binding = fragment.binding
                binding.group.visibility = when (state) {
                    ViewState.NO_CONTENT -> View.VISIBLE
                    else -> View.GONE
                }
                return Unit
            }

            else -> {
                val asset = p1 as RoomAsset
                fragment.eventBus.emitAsset(asset)
                return Unit
            }
        }
    }

}
