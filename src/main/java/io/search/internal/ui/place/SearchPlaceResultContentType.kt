/*
 * Content-type callback for list indices: it reads the item at that index, which throws when out
 * of range, and always returns null.
 */
package io.search.internal.ui.place

class SearchPlaceResultContentType(
    private val keyFunctionDefault: SearchPlaceResultKeyDefault,
    private val items: List<Any?>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val i = (p1 as Number).toInt()
        items[i]
        return null
    }
}
