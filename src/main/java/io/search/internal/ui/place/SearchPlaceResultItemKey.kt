/*
 * Key callback that converts the index to Int, fetches that item and returns itemKeyFunction's
 * result for it, so keys follow the items rather than their positions.
 */
package io.search.internal.ui.place

import app.di.DispatchLambda

class SearchPlaceResultItemKey(
    private val itemKeyFunction: DispatchLambda,
    private val items: List<Any?>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val i = (p1 as Number).toInt()
        val item = items.get(i)
        val result = this.itemKeyFunction.invoke(item)
        return result
    }
}
