/*
 * Takes a snapshot of a view's padding and margins when it is constructed, so that two snapshots
 * can be compared by value. Later changes to the view do not update an existing snapshot.
 */
package app.geometry

import android.view.View
import android.view.ViewGroup

class ViewState2(view: View) {

    val paddings: ViewDimensions
    val margins: ViewDimensions

    init {
        paddings = ViewDimensions(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            view.paddingBottom
        )

        // If the layout params are null or are not MarginLayoutParams, the `is` check fails and
        // margins fall back to ViewDimensions.ZERO.
        margins = view.layoutParams.let {
            when (it) {
                is ViewGroup.MarginLayoutParams -> {
                    ViewDimensions(
                        it.leftMargin,
                        it.topMargin,
                        it.rightMargin,
                        it.bottomMargin
                    )
                }
                else -> ViewDimensions.ZERO
            }
        }
    }

    /**
     * Two snapshots are equal when both their paddings and their margins match; the view they came
     * from is not kept or compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewState2) return false

        if (paddings != other.paddings) return false
        if (margins != other.margins) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is built from the same two fields as equals, using 31 * paddings + margins, so
        // equal snapshots always hash the same.
        var result = paddings.hashCode()
        result = 31 * result + margins.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViewState(paddings=$paddings, margins=$margins)"
    }
}
