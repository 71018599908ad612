package astro.home

import functions.ValueCallback2
import io.garbebex.astro.ui.home.AstroHomeFragment

/**
 * The content lambda of HomeLazyItems' lazy row (kind 1): built with the case index, the rooms and
 * the fragment, and handed to the row as its LazyListScope content. What the row's items draw is
 * not visible, so it adds none.
 */
class IndexedLambda(
    val index: Int,
    val rooms: List<*>,
    val fragment: AstroHomeFragment,
) : ValueCallback2 {
    override fun invoke(scope: Any?): Any? = Unit
}
