// Stand-ins for Compose's lazy-layout scroll scope and nearest-range state under the names the app's
// wrappers use (lazylayout.*).
package lazylayout

import androidx.compose.foundation.gestures.ScrollScope

/** What an animated scroll to an item needs to know of a lazy layout and how it moves it. */
interface AnimateScrollScope {
    fun firstVisibleItemIndex(): Int
    fun firstVisibleItemScrollOffset(): Int
    fun lastVisibleItemIndex(): Int
    fun itemCount(): Int
    fun snapToItem(index: Int)
    fun calculateDistanceTo(targetIndex: Int): Float
    suspend fun scroll(block: suspend ScrollScope.() -> Unit)
}

/** The index around which a lazy layout keeps items composed. */
class NearestRangeState(var value: Int) {
    fun update(index: Int) {
        value = index
    }
}
