/*
 * Relative layout that reads image styling into a BackgroundDelegate, clips children to it,
 * reports each laid-out size to it and lets its intercept flag decide touch interception.
 */
package io.common.ui.views.background

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import app.ui.bindingmap.StyleableAttrIds
import viewbackground.BackgroundDelegate

open class GarbebexRelativeLayout(context: Context, set: AttributeSet?) : RelativeLayout(context, set, 0) {

    @JvmField
    val backgroundDelegate = BackgroundDelegate(this)

    /**
     * No default style attribute or resource is given here, so values come only from the
     * AttributeSet and the theme.
     */
    init {
        val activity = context.obtainStyledAttributes(set, StyleableAttrIds.imageAttrIds)
        backgroundDelegate.readAttributes(activity)
        activity.recycle()
    }

    final override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return backgroundDelegate.intercept
    }
    final override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        backgroundDelegate.clipCanvas(canvas)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Read after super.onLayout so the delegate sees the size this pass settled on.
        val width = width.toFloat()
        val height = height.toFloat()
        backgroundDelegate.updateSize(width, height)
    }
    fun setIntercept(isIntercept: Boolean) {
        backgroundDelegate.intercept = isIntercept
    }
}
