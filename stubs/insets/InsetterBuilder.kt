// A stand-in for the Insetter library's Insetter.Builder (not served) under the name that the app's code uses
// (insets.InsetterBuilder): the padding and margin SideApply tables and the callbacks list, which the callers set;
// padding(builder, types, sides, defaults) adds to the padding table; applyToView keeps the view's own padding and
// margins and, on every window insets pass, adds to each side the insets of the types listed for it.
package insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import insetsides.SideApply

class InsetterBuilder {
    var paddingSides: Any? = null
    var marginSides: Any? = null
    var callbacks: Any? = null

    fun applyToView(view: View) {
        val padding = paddingSides as SideApply? ?: SideApply()
        val margin = marginSides as SideApply? ?: SideApply()
        val startPadding = intArrayOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        val startMargin = intArrayOf(params?.leftMargin ?: 0, params?.topMargin ?: 0, params?.rightMargin ?: 0, params?.bottomMargin ?: 0)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            if (!padding.isEmpty) {
                v.setPadding(
                    startPadding[0] + insets.getInsets(padding.left).left,
                    startPadding[1] + insets.getInsets(padding.top).top,
                    startPadding[2] + insets.getInsets(padding.right).right,
                    startPadding[3] + insets.getInsets(padding.bottom).bottom
                )
            }
            val lp = v.layoutParams as? ViewGroup.MarginLayoutParams
            if (!margin.isEmpty && lp != null) {
                lp.setMargins(
                    startMargin[0] + insets.getInsets(margin.left).left,
                    startMargin[1] + insets.getInsets(margin.top).top,
                    startMargin[2] + insets.getInsets(margin.right).right,
                    startMargin[3] + insets.getInsets(margin.bottom).bottom
                )
                v.layoutParams = lp
            }
            insets
        }
        if (view.isAttachedToWindow) {
            ViewCompat.requestApplyInsets(view)
        }
    }

    companion object {
        @JvmStatic
        fun padding(builder: InsetterBuilder, types: Int, sides: Int, defaults: Int): InsetterBuilder {
            (builder.paddingSides as SideApply).add(types, sides)
            return builder
        }
    }
}
