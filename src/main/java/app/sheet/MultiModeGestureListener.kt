package app.sheet

import android.view.GestureDetector
import android.view.MotionEvent
import app.crop.ZoomImageRunnable
import app.dm.view.GestureTouchListener
import app.widgets.EqualSpacedGridItemDecoration
import app.widgets.SlidingPanel
import com.yalantis.ucrop.view.GestureCropImageView
import kotlin.math.abs

/**
 * A multi-mode gesture listener that handles different gesture types based on the mode.
 *
 * Supports:
 * - Mode 0: Notification dialog gestures (vertical swipes)
 * - Mode 1: Image cropping gestures (pan, double tap)
 * - Mode 2: Tap gestures forwarded to the host
 * - Mode 3: Horizontal swipe gestures that slide the view out
 * - Mode 4: Horizontal swipe gestures
 *
 * @param host The host object (dialog, view, or image cropper) that handles gesture callbacks
 * @param mode The gesture mode determining which gestures to handle
 */
public class MultiModeGestureListener(public val host: Any?, public val mode: Int) :
    GestureDetector.SimpleOnGestureListener() {

    /**
     * Mode 3 casts host to EqualSpacedGridItemDecoration, and every other mode casts it to
     * SlidingPanel. Mode 4 flings therefore need a SlidingPanel host. canSlide true shifts the
     * view 50dp right and false shifts it 50dp left. Both fade to transparent over 300 ms.
     */
    public fun slideView(canSlide: Boolean) {
        // Modes 3 and 4 (constructed nowhere) were the CleverTap SDK's partial in-app swipe-to-dismiss (slide 50dp and fade
        // over 300 ms, then dismiss): their bodies reached only the SDK's package-private inAppView / private webView, so
        // they were removed (lead's ruling on merged library kinds); a fling in those modes does nothing.
    }

    /**
     * Modes 0 and 4 consume the down event. Other modes return the superclass result, which is
     * false.
     */
    public override fun onDown(e: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                return true
            }

            4 -> return true

            else -> return super.onDown(e)
        }
    }

    public override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        when (mode) {
            // Mode 0 (a notification dialog's swipe-up-to-dismiss over a NotificationDialogTouchListener host) was
            // removed: nothing constructs it and its host type stands nowhere in the project; a fling in mode 0
            // returns false.

            // Needs more than 120 px of horizontal travel and more than 200 px/s. Right-to-left
            // calls slideView(false) and left-to-right calls slideView(true). Shorter, slower or
            // vertical flings return false.
            3, 4 -> if (e1.x - e2.x > 120 && abs(velocityX) > 200) {
                slideView(false)
                return true
            } else if (e2.x - e1.x > 120 && abs(velocityX) > 200) {
                slideView(true)
                return true
            }

            else -> return super.onFling(e1, e2, velocityX, velocityY)
        }
        return false
    }

    public override fun onScroll(
        downEvent: MotionEvent,
        currentEvent: MotionEvent,
        deltaX: Float,
        deltaY: Float
    ): Boolean {
        when (mode) {
            // The scroll deltas are previous position minus current, so negating them pans the
            // image in the finger's direction.
            1 -> (this.host as GestureCropImageView).e(-deltaX, -deltaY)
            else -> return super.onScroll(downEvent, currentEvent, deltaX, deltaY)
        }
        return true
    }

    public override fun onDoubleTap(e: MotionEvent): Boolean {
        when (mode) {
            1 -> {
                val cropImageView: GestureCropImageView = this.host as GestureCropImageView
                // The target scale is clamped to maxScale. The runnable gets the current scale and
                // the delta to reach the target, centred on the tap point.
                var targetScale: Float = cropImageView.doubleTapTargetScale
                if (targetScale > cropImageView.maxScale) {
                    targetScale = cropImageView.maxScale
                }
                cropImageView.post(
                    ZoomImageRunnable(
                        cropImageView,
                        cropImageView.currentScale,
                        targetScale - cropImageView.currentScale,
                        e.x,
                        e.y
                    ).also {
                        // The same runnable is also stored in A before being posted.
                        cropImageView.A = it
                    })
                return super.onDoubleTap(e)
            }

            2 -> {
                // Only checks the host type, throwing ClassCastException on a mismatch, then
                // consumes the tap.
                this.host as GestureTouchListener
                return true
            }

            else -> return super.onDoubleTap(e)
        }
    }

    public override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        when (mode) {
            2 -> {
                this.host as GestureTouchListener
                return true
            }

            else -> return super.onSingleTapConfirmed(e)
        }
    }

    /**
     * Pixel and pixels-per-second thresholds used only by mode 0 flings.
     */
    companion object {
        /**
         * Threshold for fling velocity to trigger swipe actions
         */
        private const val SWIPE_VELOCITY_THRESHOLD = 50

        /**
         * Threshold for swipe distance to trigger actions
         */
        private const val SWIPE_THRESHOLD = 100
    }
}
