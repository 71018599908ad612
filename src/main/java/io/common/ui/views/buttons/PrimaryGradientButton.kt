/*
 * Builds a MaterialButton whose corner radii, background, stroke, shadow, icon tint and text
 * colours are read from styled attributes at construction. They are handed to a BillingClient
 * helper, and its gradient object collects them before refresh() runs once at the end of init.
 * Afterwards onMeasure stretches any active text gradient across the measured width, and the two
 * setTextColor overloads switch between gradient and solid text. setLoading swaps the icon for a
 * spinning SpinnerDrawable and back, with defaultIcon remembering the icon the spinner replaced.
 */
package io.common.ui.views.buttons

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.drawable.DelegatingDrawableCallback
import com.google.android.material.button.MaterialButton
import corners.AppCheckState
import helpers.BillingClient
import spinner.SpinnerDrawable
import app.ui.bindingmap.StyleableAttrIds

class PrimaryGradientButton(context: Context, attrs: AttributeSet?) :
    MaterialButton(context, attrs, 0) {

    /**
     * Declared before init, so it exists when init writes every styling value into its radii array
     * and gradient object.
     */
    private val drawHelper =
        BillingClient(this)

    /** The helper that paints this button's gradients; callers set the text gradient through it. */
    val gradientDelegate: BillingClient get() = drawHelper

    /**
     * Only setLoading changes it; other code can read it but not set it.
     */
    var isLoading = false
        private set

    /**
     * Icon to restore when loading ends; the setIcon override keeps it current, and setLoading
     * saves the icon here before showing the spinner.
     */
    private var defaultIcon: Drawable? = null

    init {
        val a =
            context.obtainStyledAttributes(
                attrs,
                StyleableAttrIds.viewAttrIds,
                0,
                0
            )

        // -1 means no shared radius was set; each corner is then read on its own, and corners left
        // unset stay -1.
        val defaultRadius = a.getDimension(10, -1f)
        val radii = drawHelper.radii

        if (defaultRadius == -1f) {
            val topLeftRadius = a.getDimension(12, -1f)
            val topRightRadius =
                a.getDimension(13, -1f)
            val bottomRightRadius =
                a.getDimension(0, -1f)
            val bottomLeftRadius =
                a.getDimension(1, -1f)

            // Each corner fills two adjacent slots, one radius pair per corner.
            radii[0] = topLeftRadius
            radii[1] = topLeftRadius
            radii[2] = topRightRadius
            radii[3] = topRightRadius
            radii[4] = bottomLeftRadius
            radii[5] = bottomLeftRadius
            radii[6] = bottomRightRadius
            radii[7] = bottomRightRadius
        } else {
            // A shared radius of, say, 8px overwrites every slot, so all four corners get 8px.
            for (i in radii.indices) {
                radii[i] = defaultRadius
            }
        }
        val gradientBuilder = drawHelper.gradient

        gradientBuilder.radii = radii

        // Color.MAGENTA marks an attribute that was not set.
        val textStart = a.getColor(25, Color.MAGENTA)
        val textMiddle = a.getColor(23, Color.MAGENTA)
        val textEnd = a.getColor(24, Color.MAGENTA)

        val textColors = BillingClient.colorArray(
            textStart, textMiddle, textEnd
        )
        if (textColors.isNotEmpty()) {
            drawHelper.applyColors(textColors)
        }

        // Radii reach the background only when the first slot, from the shared or top-left value,
        // isn't the -1 marker; other corners left unset pass through as -1.
        if (radii.first() != -1f) {
            AppCheckState.applyRadii(background, radii)
        }

        // A missing stroke width defaults to 0, not to a marker.
        val strokeWidth = a.getDimension(22, 0f)
        gradientBuilder.strokeWidth = strokeWidth

        val backgroundColor = a.getColor(14, Color.MAGENTA)
        val strokeColor = a.getColor(15, Color.MAGENTA)

        val backgroundStart = a.getColor(21, Color.MAGENTA)
        val backgroundEnd = a.getColor(16, Color.MAGENTA)
        val backgroundEndPoint = a.getColor(20, Color.MAGENTA)

        // A background gradient needs backgroundStart and backgroundEndPoint; backgroundEnd sits
        // in the middle position and may still be the marker. Otherwise a solid colour is repeated
        // three times so the gradient still gets three entries. If neither is set, colors is left
        // untouched.
        if (backgroundStart != Color.MAGENTA && backgroundEndPoint != Color.MAGENTA) {
            gradientBuilder.colors = BillingClient.colorArray(
                backgroundStart, backgroundEnd, backgroundEndPoint
            )
        } else if (backgroundColor != Color.MAGENTA) {
            val colorList: IntArray = intArrayOf(
                backgroundColor,
                backgroundColor,
                backgroundColor
            )
            gradientBuilder.colors = colorList
        }

        // Unlike the background, a solid stroke colour wins over a stroke gradient. The gradient
        // is read only when no solid colour is set, and it needs both its start and end.
        if (strokeColor != Color.MAGENTA) {
            val strokeColorList: IntArray = intArrayOf(
                strokeColor,
                strokeColor,
                strokeColor
            )
            gradientBuilder.strokeColors = strokeColorList
        } else {
            val colorStart = a.getColor(19, Color.MAGENTA)
            val colorMiddle = a.getColor(17, Color.MAGENTA)
            val colorEnd = a.getColor(18, Color.MAGENTA)

            if (colorStart != Color.MAGENTA && colorEnd != Color.MAGENTA) {
                gradientBuilder.strokeColors = BillingClient.colorArray(
                    colorStart,
                    colorMiddle,
                    colorEnd
                )
            }
        }

        // Shadow

        val shadowColor = a.getColor(2, Color.MAGENTA)

        val shadowColorStart = a.getColor(9, Color.MAGENTA)
        val shadowColorMiddle = a.getColor(4, Color.MAGENTA)
        val shadowColorEnd = a.getColor(8, Color.MAGENTA)

        // Shadow and icon tint follow the background's order: a complete start/end gradient first,
        // then a solid colour repeated three times, else the existing value stays.
        if (shadowColorStart != Color.MAGENTA && shadowColorEnd != Color.MAGENTA) {
            gradientBuilder.shadowColors =
                BillingClient.colorArray(
                    shadowColorStart,
                    shadowColorMiddle,
                    shadowColorEnd
                )
        } else if (shadowColor != Color.MAGENTA) {
            gradientBuilder.shadowColors = intArrayOf(
                shadowColor,
                shadowColor,
                shadowColor
            )
        }

        // Icon
        val tintColor = a.getColor(3, Color.MAGENTA)

        val tintStart = a.getColor(7, Color.MAGENTA)
        val tintMiddle = a.getColor(5, Color.MAGENTA)
        val tintEnd = a.getColor(6, Color.MAGENTA)

        if (tintStart != Color.MAGENTA && tintEnd != Color.MAGENTA) {
            gradientBuilder.tintColors =
                BillingClient.colorArray(
                    tintStart,
                    tintMiddle,
                    tintEnd
                )
        } else if (tintColor != Color.MAGENTA) {
            val colorList: IntArray = intArrayOf(
                tintColor,
                tintColor,
                tintColor
            )
            gradientBuilder.tintColors =
                colorList
        }

        val iconTint = a.getColor(11, Color.MAGENTA)

        // An unset colour becomes null, so the helper receives no tint instead of the marker
        // colour.
        drawHelper.tint = iconTint.takeIf { it != Color.MAGENTA }

        // Called after every value above is assigned, so the helper works from the complete
        // configuration.
        drawHelper.refresh()

        // All values were copied out first; the TypedArray must not be read after recycle.
        a.recycle()
    }

    fun setLoading(loading: Boolean?) {
        // null never equals isLoading, so setLoading(null) always continues. It is treated as
        // false: with isLoading already false, it just reinstalls defaultIcon.
        if (loading == isLoading) return

        isLoading = loading == true

        val drawable = if (loading == true) {
            // Saved before the icon is replaced, so ending the load can restore it.
            defaultIcon = icon
            SpinnerDrawable(context).also {
                it.strokeWidth = 1
                val color = intArrayOf(
                    ContextCompat.getColor(context, R.color.white)
                )
                val state = it.state
                state.colors = color
                state.setColorIndex(0)
                state.setColorIndex(0)
                it.invalidateSelf()
                // An iconSize of 48 gives a spinner radius of 24, filling the icon box; at 0 the
                // spinner keeps its own radius.
                if (iconSize > 0) {
                    state.radius = iconSize.toFloat().div(2)
                    it.invalidateSelf()
                }
                it.start()
            }
        } else defaultIcon

        // Uses super rather than the override, so defaultIcon isn't overwritten with the spinner.
        super.setIcon(drawable)
        // Skipped when the resulting icon is null, such as when loading ends with no saved icon.
        icon?.callback = DelegatingDrawableCallback(this, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val textGradient = drawHelper.textGradient
        // A non-null shader means gradient text is active. It is rebuilt from x 0 to the measured
        // width, e.g. 0 to 300 on a 300px button, with evenly spaced colours clamped past the
        // ends. It is then put on the button's paint; a cleared shader stays cleared.
        if (textGradient.shader != null) {
            textGradient.shader = LinearGradient(
                0f,
                0f,
                width.toFloat(),
                0f,
                textGradient.colors,
                null,
                Shader.TileMode.CLAMP
            )
            textGradient.button.paint.shader = textGradient.shader
        }
    }

    /**
     * Keeps defaultIcon in step with icons set from outside, so setLoading(false) restores the
     * latest one.
     */
    override fun setIcon(icon: Drawable?) {
        super.setIcon(icon)
        defaultIcon = icon
    }

    /**
     * Gradient overload: hands the colours to the helper instead of setting a single text colour.
     */
    fun setTextColor(colors: IntArray) {
        drawHelper.applyColors(colors)
    }

    /**
     * Clears the shader on both the helper and the paint so the solid colour shows and onMeasure
     * no longer rebuilds the gradient.
     */
    override fun setTextColor(color: Int) {
        val textGradient = drawHelper.textGradient
        textGradient.shader = null
        textGradient.button.paint.shader = null
        super.setTextColor(color)
    }
}
