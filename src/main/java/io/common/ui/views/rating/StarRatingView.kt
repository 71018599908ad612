/*
 * Draws a horizontal row of starCount stars, each an outline drawable with a filled drawable
 * painted over it, filled according to a fractional rating. onMeasure divides the available width
 * into equal square stars separated by starPadding and stores the star width, spacing and vertical
 * centre. onDraw depends on those stored values. Setters that change only appearance call
 * invalidate. setStarPadding also requests a layout, because the star geometry is computed in
 * onMeasure.
 */
package io.common.ui.views.rating

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import io.garbebex.app.R
import app.ui.bindingmap.StyleableAttrIds

class StarRatingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var starCount: Int = 5
    private var outlineDrawable: Drawable? = null
    private var filledDrawable: Drawable? = null
    private var clipStars: Boolean = true
    private var starPadding: Float = 0f
    private var starSpacing: Float = 0f
    private var starWidth: Float = 0f
    private var starCenterY: Float = 0f
    private var rating: Float = 1f

    init {
        // Missing drawables fall back to the app's grey and filled star resources, and the rating
        // defaults to one star.
        context.obtainStyledAttributes(attrs, StyleableAttrIds.tabAttrIds).also {
            starCount = it.getInt(2, 5)
            outlineDrawable = it.getDrawable(4)
                ?: ContextCompat.getDrawable(context, R.drawable.star_grey)
            filledDrawable = it.getDrawable(3) ?: ContextCompat.getDrawable(context, R.drawable.star_filled)
            clipStars = it.getBoolean(0, true)
            rating = it.getFloat(1, 1f)
            starPadding = it.getDimension(5, 0.0F)
            it.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val startX = paddingLeft.toFloat()
        // Stars are square, with sides of starWidth, centred on starCenterY and stepped right by
        // starSpacing.
        for (index in 0..<starCount) {
            val left = startX + (index * starSpacing)
            val right = left + starWidth
            val top = starCenterY - starWidth / 2
            val bottom = starCenterY + starWidth / 2

            var percentage = 0f
            // For example, with rating 3.4, indices 0 to 2 get 1, index 3 gets 0.4, and index 4
            // stays 0.
            if (index + 1 <= rating) {
                percentage = 1f
            } else if (index < rating && ((index + 1) > rating)) {
                percentage = rating - index
            }

            outlineDrawable?.let { d ->
                d.setBounds(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
                d.draw(canvas)
            }

            filledDrawable?.let { filledDrawable ->
                val filledWidth = startX + (index * starSpacing) + (starWidth * percentage)
                filledDrawable.setBounds(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
                if (clipStars) {
                    // Save and restore keep this star's clip from limiting the stars drawn after
                    // it.
                    canvas.save()
                    canvas.clipRect(left, top, filledWidth, bottom)
                    filledDrawable.draw(canvas)
                    canvas.restore()
                } else {
                    filledDrawable.draw(canvas)
                }
            }


        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val availableWidth = measuredWidth - paddingLeft - paddingRight
        val availableHeight = measuredHeight - paddingTop - paddingBottom
        // For example, 200px of usable width, 5 stars and padding 5 give (200 - 20) / 5 = 36px per
        // star and a spacing of 41px.
        starWidth = (availableWidth - (starCount - 1) * starPadding) / starCount
        starSpacing = starWidth + starPadding
        starCenterY = paddingTop + availableHeight / 2f
    }

    /**
     * Sets the rating to be drawn on the number of stars set.
     * This is also what's responsible for clipping stars.
     */
    fun setRating(rating: Float) {
        this.rating = rating
        invalidate()
    }

    fun setClipStars(clipStars: Boolean) {
        this.clipStars = clipStars
        invalidate()
    }

    fun setStarOutlineDrawable(drawable: Drawable) {
        outlineDrawable = drawable
        invalidate()
    }

    fun setStarFilledDrawable(drawable: Drawable) {
        filledDrawable = drawable
        invalidate()
    }

    /**
     * Requests a layout because the star width and spacing are recomputed only in onMeasure.
     */
    fun setStarPadding(starPadding: Float) {
        this.starPadding = starPadding
        requestLayout()
        invalidate()
    }


}
