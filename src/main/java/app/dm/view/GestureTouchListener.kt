/*
 * Feeds every touch event on a view into a GestureDetector driven by MultiModeGestureListener.
 * onTouch returns true, so the view always consumes the whole event stream.
 */
package app.dm.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.sheet.MultiModeGestureListener

/**
 * Тач лисенер, который обрабатывает жесты с помощью GestureDetector
 */

class GestureTouchListener(context: Context) : View.OnTouchListener {

    private val gestureDetector: GestureDetector = GestureDetector(
        context,
        MultiModeGestureListener(this, 2)
    )

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return true
    }
}
