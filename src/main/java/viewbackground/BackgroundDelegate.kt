package viewbackground

import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View

/**
 * Background of the Garbebex layouts: reads the background, selector and gradient attributes
 * (backgroundGradient, backgroundSelector, colorPrimary, colorSecondary, gradientEndColor,
 * gradientStartColor, in that order), clips the children to the background's rounded outline, and
 * holds the layout's intercept flag.
 */
class BackgroundDelegate(private val view: View) {

    /** When true the layout takes every touch from its children. */
    @JvmField
    var intercept = false

    private val clipPath = Path()

    private var width = 0f

    private var height = 0f

    fun readAttributes(a: TypedArray) {
        // A gradient needs a start and an end; colorPrimary and colorSecondary stand in for them.
        val start = when {
            a.hasValue(5) -> a.getColor(5, 0)
            a.hasValue(2) -> a.getColor(2, 0)
            else -> null
        }
        val end = when {
            a.hasValue(4) -> a.getColor(4, 0)
            a.hasValue(3) -> a.getColor(3, 0)
            else -> null
        }
        when {
            a.hasValue(1) -> a.getDrawable(1)?.let { view.background = it }
            a.hasValue(0) -> a.getDrawable(0)?.let { view.background = it }
            start != null && end != null -> {
                val gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(start, end))
                (view.background as? GradientDrawable)?.let { old ->
                    if (Build.VERSION.SDK_INT >= 24) gradient.cornerRadius = old.cornerRadius
                }
                view.background = gradient
            }
        }
        updateClip()
    }

    fun updateSize(width: Float, height: Float) {
        this.width = width
        this.height = height
        updateClip()
    }

    fun onBackgroundColorChanged() {
        updateClip()
    }

    fun clipCanvas(canvas: Canvas) {
        if (!clipPath.isEmpty) {
            canvas.clipPath(clipPath)
        }
    }

    /** Rounds the clip like the background's outline; a square background leaves children unclipped. */
    private fun updateClip() {
        clipPath.reset()
        val background = view.background ?: return
        if (width <= 0f || height <= 0f || Build.VERSION.SDK_INT < 24) return
        val outline = Outline()
        background.setBounds(0, 0, width.toInt(), height.toInt())
        background.getOutline(outline)
        val radius = outline.radius
        if (radius > 0f) {
            clipPath.addRoundRect(0f, 0f, width, height, radius, radius, Path.Direction.CW)
        }
    }
}
