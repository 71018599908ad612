/*
 * A TextureView that sizes itself to cover the bounds it is given at the video's aspect ratio, and
 * forwards surface texture events to optional callbacks. videoSize holds the video width in start
 * and the height in end; ExoPlayerListener sets these, and onMeasure reads them on each measure
 * pass. The view registers itself as its own SurfaceTextureListener only if surfaceListenerEnabled
 * is true at attach or layout time.
 */
package io.garbebex.valtara.ui.view.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.TextureView
import callbacks.ValueCallback

class TRTCExoSurfaceView : TextureView, TextureView.SurfaceTextureListener {
    var surfaceAvailableCallback: ValueCallback<SurfaceTexture, Unit>? = null
    var sizeChangedCallback: ((Int, Int) -> Unit)? = null
    private var surfaceTexture: SurfaceTexture? = null
    var surfaceListenerEnabled = false
    val videoSize = VideoSize()

    class VideoSize {
        var start = 0
        var end = 0
    }


    constructor(context: Context, attrSet: AttributeSet?) : super(context, attrSet)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (surfaceListenerEnabled) {
            surfaceTextureListener = this
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (surfaceListenerEnabled) {
            surfaceTextureListener = this
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getDefaultSize returns the video dimension only under an UNSPECIFIED spec; otherwise it
        // returns the bounds given by the parent.
        val originalWidth = getDefaultSize(videoSize.start, widthMeasureSpec)
        val originalHeight = getDefaultSize(videoSize.end, heightMeasureSpec)
        val width = videoSize.start
        val height = videoSize.end
        val adjustedWidth: Int
        val adjustedHeight: Int
        // Grow one side so the video keeps its aspect ratio and covers the view
        if (width > 0 && height > 0) {
            // A cross-multiplied ratio test. For bounds of 1080x1920 and a 1920x1080 video,
            // 1920*1920 > 1080*1080, so the width becomes 1920*1920/1080 = 3413 and the height
            // stays 1920.
            if (width * originalHeight > originalWidth * height) {
                adjustedWidth = width * originalHeight / height
                adjustedHeight = originalHeight
            } else {
                adjustedHeight = originalWidth * height / width
                adjustedWidth = originalWidth
            }
        } else {
            // Until a video size is known, the view measures to its bounds.
            adjustedWidth = originalWidth
            adjustedHeight = originalHeight
        }

        val measuredDimensions = intArrayOf(adjustedWidth, adjustedHeight)
        setMeasuredDimension(measuredDimensions[0], measuredDimensions[1])
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        this.surfaceTexture = surfaceTexture
        surfaceAvailableCallback?.invoke(surfaceTexture)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        surfaceTexture = null
        // Returning false leaves releasing the SurfaceTexture to the code that received it.
        return false
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        sizeChangedCallback?.invoke(width, height)
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

}
