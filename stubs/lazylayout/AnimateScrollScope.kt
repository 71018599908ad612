// Stand-in for Compose's lazy-layout scroll scope under the name the app's wrappers use
// (lazylayout.AnimateScrollScope; NearestRangeState is in NearestRangeState.kt).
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

