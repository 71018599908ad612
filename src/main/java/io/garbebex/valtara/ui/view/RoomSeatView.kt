/*
 * Draws a seat as an icon on a filled circle with a ring border. onDraw paints the filled circle,
 * then the image, then the stroked ring, all inside arcBounds. onLayout recomputes arcBounds as a
 * square centred in the view and inset by half the stroke width, so the ring stays fully inside
 * the view. Colours and stroke width come from XML attributes in init, and each setter changes
 * them later and redraws. setSeat picks the icon from the seat's state.
 */
package io.garbebex.valtara.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.RoomSeatState
import kotlin.math.min

class RoomSeatView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {

    private val borderPaint: Paint
    private val backPaint: Paint

    private var arcBounds = RectF()

    /**
     * Copy of the border stroke width that onLayout uses to inset arcBounds. init and
     * setBorderWidth keep it in step with borderPaint.
     */
    private var borderStrokeWidth = 0f

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    fun setBackColor(color: Int) {
        backPaint.color = color
        invalidate()
    }

    fun setBorderWidth(width: Int) {
        borderPaint.strokeWidth = width.toFloat()
        borderStrokeWidth = borderPaint.strokeWidth
        invalidate()
    }

    init {
        borderPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
        backPaint = Paint().apply {
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.cardAttrs)
        // Without the attribute the border is 1 px wide. Both colours default to transparent, so
        // no circle or ring shows until they are set.
        borderPaint.strokeWidth = attributes.getDimensionPixelOffset(R.styleable.cardAttrs_border_width, 1).toFloat()
        borderStrokeWidth = borderPaint.strokeWidth
        borderPaint.color = attributes.getColor(R.styleable.cardAttrs_border_color, Color.TRANSPARENT)
        backPaint.color = attributes.getColor(R.styleable.cardAttrs_back_color, Color.TRANSPARENT)
        attributes.recycle()

        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun onDraw(canvas: Canvas) {
        // A full 360-degree sweep covers the whole circle. Drawing it before super.onDraw puts the
        // background under the image, and the second arc puts the ring over it.
        canvas.drawArc(arcBounds, 0f, 360f, false, backPaint)
        super.onDraw(canvas)
        canvas.drawArc(arcBounds, 0f, 360f, false, borderPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Worked example: a 100 × 80 view with a 4 px stroke gives squareSize 80, horizontalOffset
        // 10 and verticalOffset 0, so arcBounds is (12, 2, 88, 78).
        val squareSize = min(width, height).toFloat()
        val verticalOffset = if (height > width) (height - width) / 2 else 0
        val horizontalOffset = if (width > height) (width - height) / 2 else 0
        arcBounds = RectF(
            borderStrokeWidth / 2f + horizontalOffset,
            borderStrokeWidth / 2f + verticalOffset,
            squareSize - borderStrokeWidth / 2f + horizontalOffset,
            squareSize - borderStrokeWidth / 2f + verticalOffset
        )
    }

    fun setSeat(seat: RoomSeat?) {
        // A null seat, or any state other than Locked or Open, clears the image, leaving only the
        // circle and the ring.
        if (seat == null) setImageDrawable(null)
        else {
            when (seat.state) {
                RoomSeatState.Locked -> setImageResource(R.drawable.ic_lock)
                RoomSeatState.Open -> setImageResource(R.drawable.ic_add)
                else -> setImageDrawable(null)
            }
        }
    }
}
