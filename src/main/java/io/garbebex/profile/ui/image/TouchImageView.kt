package io.garbebex.profile.ui.image

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import app.profile.imageviewer.ImageScaleListener
import app.profile.imageviewer.ImageTouchListener

/**
 * The profile image viewer's zoomable photo: pinch scales it between minScale and maxScale
 * (ImageScaleListener kind 0) and a drag pans it while it is larger than the view
 * (ImageTouchListener kind 0). The photo starts fitted and centred; mode is 0 idle, 1 drag, 2 pinch.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    @JvmField
    val matrix = Matrix()

    @JvmField
    var mode = 0

    @JvmField
    val lastPoint = PointF()

    @JvmField
    val startPoint = PointF()

    @JvmField
    var minScale = 1f

    @JvmField
    var maxScale = 3f

    @JvmField
    val matrixValues = FloatArray(9)

    @JvmField
    var viewWidth = 0

    @JvmField
    var viewHeight = 0

    @JvmField
    var currentScale = 1f

    /** The fitted photo's size at scale 1. */
    @JvmField
    var originalWidth = 0f

    @JvmField
    var originalHeight = 0f

    // The drawable the photo was last fitted for; a new one (the loaded photo after the placeholder)
    // is fitted again.
    private var fittedDrawable: Any? = null

    @JvmField
    val scaleDetector = ScaleGestureDetector(context, ImageScaleListener(this, 0))

    init {
        isClickable = true
        imageMatrix = matrix
        scaleType = ScaleType.MATRIX
        setOnTouchListener(ImageTouchListener(this, 0))
    }

    /** Moves the photo back so no gap opens between its edges and the view's on either axis. */
    fun fixTranslation() {
        matrix.getValues(matrixValues)
        val fixX = fixTranslation(matrixValues[Matrix.MTRANS_X], viewWidth.toFloat(), originalWidth * currentScale)
        val fixY = fixTranslation(matrixValues[Matrix.MTRANS_Y], viewHeight.toFloat(), originalHeight * currentScale)
        if (fixX != 0f || fixY != 0f) {
            matrix.postTranslate(fixX, fixY)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val sizeChanged = width != viewWidth || height != viewHeight
        viewWidth = width
        viewHeight = height
        val image = drawable
        if (!sizeChanged && image === fittedDrawable || width == 0 || height == 0 || image == null ||
            image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0
        ) {
            return
        }
        // Fit the whole photo in the view and centre it; zooming starts again from this.
        val scale = minOf(width.toFloat() / image.intrinsicWidth, height.toFloat() / image.intrinsicHeight)
        matrix.setScale(scale, scale)
        originalWidth = scale * image.intrinsicWidth
        originalHeight = scale * image.intrinsicHeight
        matrix.postTranslate((width - originalWidth) / 2f, (height - originalHeight) / 2f)
        currentScale = 1f
        fittedDrawable = image
        imageMatrix = matrix
    }

    companion object {

        /** A drag moves the photo on an axis only while it is larger than the view on that axis. */
        @JvmStatic
        fun fixDragTranslation(delta: Float, viewSize: Int, contentSize: Float): Float =
            if (contentSize <= viewSize) 0f else delta

        private fun fixTranslation(translation: Float, viewSize: Float, contentSize: Float): Float {
            val (min, max) = if (contentSize <= viewSize) {
                0f to viewSize - contentSize
            } else {
                viewSize - contentSize to 0f
            }
            return when {
                translation < min -> min - translation
                translation > max -> max - translation
                else -> 0f
            }
        }
    }
}
