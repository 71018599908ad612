/*
 * Recycler view that reads text styling into a BackgroundDelegate, clips its children to it while
 * drawing, keeps it sized after each layout and leaves touch interception to the delegate's flag.
 */
package io.common.ui.views.background

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.ui.bindingmap.StyleableAttrIds
import viewbackground.BackgroundDelegate

open class GarbebexRecyclerView(context: Context, set: AttributeSet?) : RecyclerView(context, set, 0) {

    @JvmField
    val backgroundDelegate = BackgroundDelegate(this)

    init {
        val activity = context.obtainStyledAttributes(set, StyleableAttrIds.textAttrIds)
        backgroundDelegate.readAttributes(activity)
        activity.recycle()
    }


    /**
     * The new value applies from the next interception check onward.
     */
    fun setIntercept(isIntercept: Boolean) {
        backgroundDelegate.intercept = isIntercept
    }
    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = width.toFloat()
        val height = height.toFloat()
        backgroundDelegate.updateSize(width, height)
    }

    /**
     * RecyclerView's own interception is replaced, so whether a drag that starts on a child is
     * taken by the list depends only on the flag.
     */
    final override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return backgroundDelegate.intercept
    }
    final override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        backgroundDelegate.clipCanvas(canvas)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
   }
}
