package app.lazy

import androidx.compose.foundation.gestures.ScrollScope

/**
 * What an animated scroll of a lazy list reads and drives: the item count, the first and last
 * visible positions, the distance to an item and the scrolling itself.
 */
interface LazyListLayoutInfo {
    val itemCount: Int

    val lastVisibleIndexAhead: Int

    suspend fun performMeasure(block: suspend ScrollScope.() -> Unit)

    fun getOffset(i: Int): Float

    fun getFirstVisibleIndex(): Int

    fun getLastVisibleIndex(): Int

    fun scrollBy(i: Int)
}
