/*
 * Wraps an Android Bitmap as an Image. Width and height come straight from the bitmap, and draw
 * paints it at the canvas origin. Size reports the bitmap's memory in bytes, and falls back to an
 * estimate from pixel count and config when allocationByteCount throws. Instances count as
 * shareable and are equal when their bitmaps are equal.
 */
package coil3.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import coil3.Image

class BitmapImage(
    val bitmap: Bitmap,
) : Image {

    override val size: Long
        get() {
            // Reading the size of a recycled bitmap fails with IllegalStateException instead of
            // returning a byte count.
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}" // ktlint-disable max-line-length
            }
            return try {
                bitmap.allocationByteCount.toLong()
            } catch (e: Exception) {
                val pixels = bitmap.width * bitmap.height
                // ALPHA_8 counts 1 byte per pixel, RGB_565 and ARGB_4444 count 2, RGBA_F16 on API
                // 26+ counts 8, and any other config counts 4. For example, a 100x50 RGB_565
                // bitmap gives 5000 * 2 = 10000 bytes.
                val bytesPerPixel = when (bitmap.config) {
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                    else -> {
                        if (Build.VERSION.SDK_INT >= 26 && bitmap.config === Bitmap.Config.RGBA_F16) {
                            8
                        } else {
                            4
                        }
                    }
                }
                (pixels * bytesPerPixel).toLong()
            }
        }

    override val width: Int get() = bitmap.width

    override val height: Int get() = bitmap.height

    override val shareable: Boolean get() = true

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapImage) return false

        if (bitmap != other.bitmap) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapImage(bitmap=$bitmap, shareable=true)"
    }
}
