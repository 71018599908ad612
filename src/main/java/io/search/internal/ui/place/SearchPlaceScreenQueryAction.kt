/*
 * Query-change callback that forwards each new text string unchanged to the view model's
 * updateQuery, making the view model the holder of the query.
 */
package io.search.internal.ui.place

class SearchPlaceScreenQueryAction(
    private val receiver: SearchPlaceViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        val baseViewModelChild = receiver
        baseViewModelChild.updateQuery(p1)
        return 
    }
}
