/*
 * Defines the base of a toolbar action. Subclasses supply the view, menu, title, subtitle, icon
 * and expand/collapse behavior, while the base stores a kind flag, an untyped value and an enabled
 * flag. The no-argument constructor sets kind 0, and the text constructor sets kind 1 and stores
 * the text in value. toString and compareVisibility work from that state and from the shared
 * VisibilityOrder ranking.
 */
package app.toolbar

import android.view.MenuInflater
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import visibility.VisibilityOrder

abstract class ToolbarAction {
    abstract fun getView(): View?
    abstract fun getSubMenu(): MenuBuilder?
    abstract fun getMenuInflater(): MenuInflater?
    abstract fun setIconRes(resId: Int)
    abstract fun getTitle(): CharSequence?
    abstract fun setTitle(charSequence: CharSequence?)
    abstract fun setTitleRes(resId: Int)
    abstract fun getSubtitle(): CharSequence?
    abstract fun setSubtitle(charSequence: CharSequence?)
    abstract fun setCustomView(view: View?)
    abstract fun setChecked(checked: Boolean)
    abstract fun invalidate()
    abstract fun collapse()
    abstract fun isExpanded(): Boolean
    var value: Any? = null
    val kind: Int
    var enabled: Boolean = false

    constructor() {
        this.kind = 0
    }

    constructor(text: String?, enabled: Boolean) {
        this.kind = 1
        this.value = text
        this.enabled = enabled
    }

    // Difference of the two ranks in the visibility order, or null when either is unranked or both rank the same.
    fun compareVisibility(
        visibility: ToolbarAction
    ): Int? {
        val ranking: MutableMap<ToolbarAction, Int?> = VisibilityOrder.order
        return when {
            // Identity is checked first, so an action compared with itself yields 0 even when it
            // has no rank. Otherwise ranks 5 and 2 give 3, and ranks 2 and 5 give -3.
            this === visibility -> 0
            else -> {
                val ranks: MutableMap<ToolbarAction, Int?> = VisibilityOrder.order
                val thisRank: Int? = ranks.get(this)
                val otherRank: Int? = ranks.get(visibility)
                when {
                    thisRank == null || otherRank == null -> null
                    else -> {
                        val thisValue: Int = thisRank
                        val otherValue: Int = otherRank
                        when {
                            thisValue == otherValue -> null
                            else -> thisValue - otherValue
                        }
                    }
                }
            }
        }
    }

    open override fun toString(): String {
        val i: Int = this.kind
        return when (i) {
            // A kind 1 action prints its text, and a null text prints as the string null.
            1 -> getText().toString()
            else -> super.toString()
        }
    }

    fun getText(): String? {
        // The cast throws ClassCastException if value holds anything other than a String or null.
        return this.value as String?
    }

    fun asBase(): ToolbarAction? {
        return this
    }

}
