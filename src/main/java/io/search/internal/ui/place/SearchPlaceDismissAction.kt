/*
 * Callback that closes the held dialog fragment with dismissAllowingStateLoss, which allows
 * dismissal even after state has been saved.
 */
package io.search.internal.ui.place

import app.flow.SearchPlaceDialogFragment

class SearchPlaceDismissAction(
    private val receiver: SearchPlaceDialogFragment,
) : () -> Unit {
    override fun invoke(): Unit = receiver.dismissAllowingStateLoss()
}
