/*
 * Routes touch events to down, up and move callbacks and treats CANCEL like UP. The move callback
 * runs for every event and decides the return value.
 */
package cysatra

import android.view.MotionEvent
import android.view.View

class TouchDispatcher(
    val onDownAction: (MotionEvent) -> Unit,
    val onUpAction: (MotionEvent) -> Unit,
    val onMoveAction: (MotionEvent) -> Boolean
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> onDownAction.invoke(event)
            MotionEvent.ACTION_CANCEL -> onUpAction.invoke(event)
            MotionEvent.ACTION_UP -> onUpAction.invoke(event)
        }
        return onMoveAction.invoke(event)
    }
}
