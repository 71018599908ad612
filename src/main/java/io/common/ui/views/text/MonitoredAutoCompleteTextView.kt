package io.common.ui.views.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/**
 * An auto-complete field whose dropdown can be held to a share of the screen height: rows of
 * itemHeight each, but never taller than that share.
 */
class MonitoredAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialAutoCompleteTextView(context, attrs) {

    /** Height of one dropdown row in px (callers copy the field's own height); 0 when unknown. */
    var itemHeight: Int = 0

    /** The cap on the dropdown's height in px; 0 means none. */
    private var maxDropDownHeight: Int = 0

    /**
     * Caps the dropdown at [percent] of the screen height and anchors it to [baseView] when that
     * view has an id.
     */
    fun applyMaxHeightFromScreenPercent(baseView: View, percent: Float) {
        maxDropDownHeight = (resources.displayMetrics.heightPixels * percent).toInt()
        if (baseView.id != View.NO_ID) {
            dropDownAnchor = baseView.id
        }
    }

    override fun showDropDown() {
        if (maxDropDownHeight > 0) {
            val rows = adapter?.count ?: 0
            val wanted = if (itemHeight > 0) itemHeight * rows else maxDropDownHeight
            dropDownHeight = if (wanted in 1 until maxDropDownHeight) wanted else maxDropDownHeight
        } else {
            dropDownHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        super.showDropDown()
    }
}
