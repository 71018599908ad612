/*
 * Clear action that resets the view model's query by calling updateQuery with an empty string.
 */
package io.search.internal.ui.place

class SearchPlaceScreenClearAction(
    private val receiver: SearchPlaceViewModel,
) : () -> Unit {
    override fun invoke(): Unit = receiver.updateQuery("")
}
