/*
 * Adapts Drawable.Callback so that a drawable's invalidate, schedule and unschedule calls reach
 * whichever object target holds, as chosen by the mode fixed at construction. target stays Any?
 * and is cast on every call, so a target whose type does not fit its mode throws
 * ClassCastException at the first callback. Mode 0 passes on only invalidation and mode 1 passes
 * on only scheduling. Mode 2 sends all three calls to the drawable's own self-methods, and any
 * other mode updates the painter and uses a shared Handler for timing.
 */
package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import app.format.CompactNumberFormatter
import app.geometry.Size
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.b
import graphics.AnimatedDrawable
import io.common.ui.views.buttons.PrimaryGradientButton

// mode tells what target holds: 0 a PrimaryGradientButton, 1 an optional delegate
// callback, 2 an AnimatedDrawable, anything else a DrawablePainter
class DelegatingDrawableCallback(
    var target: Any?,
    val mode: Int,
) : Drawable.Callback {

    /**
     * With no target and mode 1, every callback does nothing: invalidation is ignored and
     * scheduling goes to a null delegate.
     */
    constructor() : this(null, 1)

    override fun invalidateDrawable(who: Drawable) {
        when (mode) {
            0 -> (target as PrimaryGradientButton).invalidate()
            1 -> return
            2 -> (target as AnimatedDrawable).invalidateSelf()
            else -> {
                val c = target as DrawablePainter
                c.g.value = (c.g.value as Number).toInt() + 1

                val drawable = c.drawable
                // Both intrinsic sizes must be non-negative to be packed, and Android reports -1
                // for a drawable with no intrinsic size. So 48 by 24 is packed, while -1 by 24
                // takes the fallback value.
                val size: Size = Size(
                    if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                        CompactNumberFormatter.packSize(drawable.intrinsicWidth, drawable.intrinsicHeight)
                    } else {
                        // unspecified size
                        9205357640488583168L
                    },
                )
                c.h.value = size
                return
            }
        }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        when (mode) {
            0 -> return
            1 -> (target as Drawable.Callback?)?.scheduleDrawable(who, what, `when`)
            2 -> (target as AnimatedDrawable).scheduleSelf(what, `when`)
            else -> {
                // The Handler comes from a lazy value and is created on first use. The when
                // argument is an uptime-based time, which is what postAtTime expects.
                val handler = (b.a as Lazy<*>).value as Handler
                handler.postAtTime(what, `when`)
            }
        }
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        when (mode) {
            0 -> return
            1 -> (target as Drawable.Callback?)?.unscheduleDrawable(who, what)
            2 -> (target as AnimatedDrawable).unscheduleSelf(what)
            else -> {
                val handler = (b.a as Lazy<*>).value as Handler
                handler.removeCallbacks(what)
            }
        }
    }
}
