/*
 * Constraint layout whose background handling lives in a BackgroundDelegate: styled attributes are
 * read into it at construction, it gets the new size after each layout pass, it clips the canvas
 * before children draw, and its intercept flag alone decides whether touches are taken from the
 * children.
 */
package io.common.ui.views.background

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.bindingmap.StyleableAttrIds
import viewbackground.BackgroundDelegate

open class GarbebexConstraintLayout : ConstraintLayout {
    @JvmField
    val backgroundDelegate = BackgroundDelegate(this)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    // The style attribute argument is not passed on to the superclass
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, 0) {
        val obtainStyledAttributes = context.obtainStyledAttributes(set, StyleableAttrIds.cardAttrIds)
        backgroundDelegate.readAttributes(obtainStyledAttributes)
        // Recycling must come after readAttributes, since a recycled TypedArray cannot be read.
        obtainStyledAttributes.recycle()
    }

    final override fun dispatchDraw(canvas: Canvas) {
        // Save and restoreToCount keep the delegate's clip from reaching whatever the parent draws
        // after this view.
        val save = canvas.save()
        backgroundDelegate.clipCanvas(canvas)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = width.toFloat()
        val height = height.toFloat()
        backgroundDelegate.updateSize(width, height)
    }

    fun setIntercept(isIntercept: Boolean) {
        backgroundDelegate.intercept = isIntercept
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        backgroundDelegate.onBackgroundColorChanged()
    }

    /**
     * The event itself is ignored; a true flag takes every gesture away from the children.
     */
    final override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return backgroundDelegate.intercept
    }
}
