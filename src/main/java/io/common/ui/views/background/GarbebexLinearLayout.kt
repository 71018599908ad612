/*
 * Compat linear layout that reads button styling into a BackgroundDelegate, clips children to it,
 * feeds it the size after every layout and lets its intercept flag decide touch interception.
 */
package io.common.ui.views.background

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.bindingmap.StyleableAttrIds
import viewbackground.BackgroundDelegate

open class GarbebexLinearLayout(context: Context, set: AttributeSet?) :
    LinearLayoutCompat(context, set, 0) {

    @JvmField
    val backgroundDelegate = BackgroundDelegate(this)

    init {
        val activity = context.obtainStyledAttributes(set, StyleableAttrIds.buttonAttrIds)
        backgroundDelegate.readAttributes(activity)
        activity.recycle()
    }

    final override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        // Clipping before super.dispatchDraw limits only the children; the view's own background
        // has already been drawn by draw.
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

    /**
     * Returns the flag for every event, so the default interception of LinearLayoutCompat never
     * decides.
     */
    final override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return backgroundDelegate.intercept
    }
}
