package insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import typesets.InsetTypes

/**
 * Applies window insets to a view as padding and margin, by inset type and side, on top of the
 * view's own padding at the time applyTo runs.
 */
class InsetsApplier {
    var paddingTypes = InsetTypes()
    var marginTypes = InsetTypes()
    var listeners: MutableList<Any?> = ArrayList()

    fun applyTo(view: View) {
        val left = view.paddingLeft
        val top = view.paddingTop
        val right = view.paddingRight
        val bottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            fun side(types: Int, pick: (androidx.core.graphics.Insets) -> Int) =
                if (types == 0) 0 else pick(windowInsets.getInsets(types))
            v.setPadding(
                left + side(paddingTypes.left) { it.left },
                top + side(paddingTypes.top) { it.top },
                right + side(paddingTypes.right) { it.right },
                bottom + side(paddingTypes.bottom) { it.bottom }
            )
            (v.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.let { params ->
                params.leftMargin = side(marginTypes.left) { it.left }
                params.topMargin = side(marginTypes.top) { it.top }
                params.rightMargin = side(marginTypes.right) { it.right }
                params.bottomMargin = side(marginTypes.bottom) { it.bottom }
                v.layoutParams = params
            }
            windowInsets
        }
        ViewCompat.requestApplyInsets(view)
    }

    companion object {
        /**
         * Pads the sides named in sides (WindowInsetsCompat side bits: 1 left, 2 top, 4 right,
         * 8 bottom; 0 means all) with the given inset types (WindowInsetsCompat.Type bits).
         */
        fun padding(applier: InsetsApplier, types: Int, sides: Int, flags: Int) {
            val all = sides == 0
            val target = applier.paddingTypes
            if (all || sides and 1 != 0) target.left = target.left or types
            if (all || sides and 2 != 0) target.top = target.top or types
            if (all || sides and 4 != 0) target.right = target.right or types
            if (all || sides and 8 != 0) target.bottom = target.bottom or types
        }
    }
}
