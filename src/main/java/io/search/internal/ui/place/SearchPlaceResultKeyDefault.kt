/*
 * Singleton callback that ignores its argument and returns null for every input.
 */
package io.search.internal.ui.place

object SearchPlaceResultKeyDefault : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
