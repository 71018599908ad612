/*
 * Frame layout that reads chip styling into a BackgroundDelegate, clips child drawing to it,
 * reports its size after each layout pass and leaves touch interception to the delegate's
 * intercept flag.
 */
package io.common.ui.views.background

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import app.ui.bindingmap.StyleableAttrIds
import viewbackground.BackgroundDelegate

open class GarbebexFrameLayout(context: Context, set: AttributeSet?) : FrameLayout(context, set, 0) {

    @JvmField
    val backgroundDelegate = BackgroundDelegate(this)

    init {
        // Only the two-argument constructor exists, so code that builds this view must pass an
        // AttributeSet or null.
        val activity = context.obtainStyledAttributes(set, StyleableAttrIds.chipAttrIds)
        backgroundDelegate.readAttributes(activity)
        activity.recycle()
    }

    final override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        backgroundDelegate.clipCanvas(canvas)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = width.toFloat()
        val height = height.toFloat()
        // Runs on every layout pass, not only when changed is true, so the delegate always holds
        // the current size.
        backgroundDelegate.updateSize(width, height)
    }

    fun setIntercept(isIntercept: Boolean) {
        backgroundDelegate.intercept = isIntercept
    }

    final override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return backgroundDelegate.intercept
    }
}
