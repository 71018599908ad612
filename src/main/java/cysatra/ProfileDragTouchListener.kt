/*
 * Lets the user drag a view around inside its parent and treats a short press as a click on the
 * profile live-room view. ACTION_DOWN stores the finger-to-view offset and the start position in
 * the shared Ref holders. ACTION_MOVE applies that offset and clamps the result to the bounds.
 * ACTION_UP compares the end position with the start. The Ref holders carry state between events,
 * so DOWN must come before MOVE and UP.
 */
package cysatra

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import io.garbebex.valtara.ui.view.player.profile.ProfileLiveRoomView
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@SuppressLint("ClickableViewAccessibility")
class ProfileDragTouchListener(
    val liveRoomView: ProfileLiveRoomView,
    val marginRight: Float,
    val marginBottom: Float,
    val offsetX: Ref.FloatRef,
    val offsetY: Ref.FloatRef,
    val downX: Ref.FloatRef,
    val downY: Ref.FloatRef,
    val minX: Float,
    val minY: Float
) : View.OnTouchListener {
    companion object {
        private const val CLICK_TRESHOLD = 16f
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val targetView = liveRoomView
        // Stops ancestors such as scrolling containers from taking over the gesture partway
        // through a drag.
        targetView.parent.requestDisallowInterceptTouchEvent(true)
        val parentView = view.parent as View
        val parentHeight = parentView.height
        val parentWidth = parentView.width
        // The bounds subtract the view size and margin: a parent width of 1080, a view width of
        // 200 and a margin of 16 give a maxX of 864.
        val maxX = ((parentWidth - view.width) - marginRight)
        val maxY = ((parentHeight - view.height) - marginBottom)
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                offsetX.element = view.x - event.rawX
                offsetY.element = view.y - event.rawY
                downX.element = view.x
                downY.element = view.y
                true
            }

            MotionEvent.ACTION_UP -> {
                val deltaX = abs(view.x - downX.element)
                val deltaY = abs(view.y - downY.element)
                // Measures how far the view moved, not the finger, and allows up to 16 px on each
                // axis.
                if (deltaX <= CLICK_TRESHOLD && deltaY <= CLICK_TRESHOLD) {
                    targetView.performClick()
                }
                true
            }

            MotionEvent.ACTION_MOVE -> {
                val targetX = event.rawX + offsetX.element
                view.x = min(maxX, max(minX, targetX))

                val targetY = event.rawY + offsetY.element
                view.y = min(maxY, max(minY, targetY))

                true
            }

            else -> false
        }
    }
}
