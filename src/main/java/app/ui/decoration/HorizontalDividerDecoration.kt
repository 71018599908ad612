/*
 * Paints a divider drawable across the RecyclerView in onDraw, so it sits beneath the item views,
 * inset by the same amount on both sides.
 */
package app.ui.decoration

import io.garbebex.app.R

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat

// Draws a divider below every child except the first and the last one
class HorizontalDividerDecoration(context: Context, private val inset: Int) : RecyclerView.ItemDecoration() {
    /**
     * The drawable is resolved at construction, which throws if the resource yields null.
     */
    private val divider: Drawable = ContextCompat.getDrawable(context, R.drawable.divider)
        ?: error("Divider shouldn't be empty")

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = inset
        val dividerRight = parent.width - inset

        val childCount = parent.childCount
        // With two children both are skipped and nothing is drawn; with four, dividers follow only
        // indices 1 and 2.
        if (childCount == 1) return

        for (i in 0 until childCount) {
            if (i == 0 || i == parent.childCount - 1) continue
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // Indices are attached child views, not adapter positions; the divider starts at the
            // child's bottom plus its bottom margin.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + divider.intrinsicHeight


            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider.draw(c)
        }
    }
}
