// A stand-in for the shrunk copy of androidx's CircularProgressDrawable that the code names
// spinner.SpinnerDrawable: it hands the drawing and the animation on to CircularProgressDrawable.
package spinner

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

class SpinnerDrawable(context: Context) : Drawable(), Animatable {

    private val delegate = CircularProgressDrawable(context)

    init {
        delegate.callback = object : Callback {
            override fun invalidateDrawable(who: Drawable) = invalidateSelf()
            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) = scheduleSelf(what, `when`)
            override fun unscheduleDrawable(who: Drawable, what: Runnable) = unscheduleSelf(what)
        }
    }

    var strokeWidth: Int = 0
        set(value) {
            field = value
            delegate.strokeWidth = value.toFloat()
        }

    @get:JvmName("getRing")
    val state = Ring()

    inner class Ring {
        var colors: IntArray = IntArray(0)
            set(value) {
                field = value
                delegate.setColorSchemeColors(*value)
            }

        var radius: Float
            get() = delegate.centerRadius
            set(value) {
                delegate.centerRadius = value
            }

        // setColorSchemeColors already starts at the first color; another index restarts the
        // scheme from that color.
        fun setColorIndex(index: Int) {
            if (index in 1 until colors.size) {
                delegate.setColorSchemeColors(*(colors.copyOfRange(index, colors.size) + colors.copyOfRange(0, index)))
            }
        }
    }

    override fun draw(canvas: Canvas) = delegate.draw(canvas)

    override fun onBoundsChange(bounds: Rect) {
        delegate.bounds = bounds
    }

    override fun setAlpha(alpha: Int) {
        delegate.alpha = alpha
    }

    override fun getAlpha(): Int = delegate.alpha

    override fun setColorFilter(colorFilter: ColorFilter?) {
        delegate.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = delegate.opacity

    override fun start() = delegate.start()

    override fun stop() = delegate.stop()

    override fun isRunning(): Boolean = delegate.isRunning
}
