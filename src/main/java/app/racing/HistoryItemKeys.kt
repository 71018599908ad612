/*
 * Supplies lazy-list row keys by casting the argument to an index and returning the identifier of
 * the entity at that position, with mode choosing the entity type. Mode 1 instead takes a
 * LazyListScope and registers the whole list, reusing this class in mode 2 for those rows' keys.
 */
package app.racing

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.e_2
import androidx.compose.runtime.internal.a_2
import banner.BannerModel
import app.car.LazyItemContent
import app.valtara.filter.RtcFilter
import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.GameRacingHistory
import io.garbebex.games.domain.entity.GameRacingMyHistory
import io.garbebex.games.domain.entity.GameRacingWinnerHistory
import io.garbebex.valtara.domain.entity.RoomProductCategory
import ui.tabs.TabContent
import app.today.AstroTip
import app.today.AstroTool

class HistoryItemKeys(val items: List<Any?>, val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            // Every mode except 1 needs an Int index within items; a wrong type or an out-of-range
            // index throws.
            0 -> (items[p1 as Int] as GameRacingHistory).sessionId
            1 -> {
                val lazy = p1 as LazyListScope
                val count = items.size
                val keyProvider = HistoryItemKeys(items, 2)
                val contentProvider = LazyItemContent(items as List<Any>, 0)
                // Receives the item count, the mode-2 key provider and the wrapped content; the
                // call returns nothing, so this branch yields Unit.
                e_2.b(lazy, count, keyProvider, a_2(contentProvider, true, 1532440503), 4)
                Unit
            }
            2 -> (items[p1 as Int] as GameRacingWinnerHistory).userId
            3 -> (items[p1 as Int] as GameRacingMyHistory).sessionId
            4 -> (items[p1 as Int] as Car).id
            // Modes 5 and 6 build the same key, a TabContent made from the category name.
            5 -> TabContent((items[p1 as Int] as RoomProductCategory).name)
            6 -> TabContent((items[p1 as Int] as RoomProductCategory).name)
            7 -> (items[p1 as Int] as Car).id
            8 -> (items[p1 as Int] as AstroTip).id
            9 -> (items[p1 as Int] as BannerModel).id
            10 -> (items[p1 as Int] as AstroTool).id
            else -> (items[p1 as Int] as RtcFilter).name
        }
    }
}
