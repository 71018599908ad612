// Stand-ins for coil's size helpers (DecodeUtils) and AndroidX core's insets listener under the names the
// app's code uses; each hands on to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package helpers

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import coil3.decode.DecodeUtils
import coil3.size.Scale
import coil3.size.Size

object Utils {
    /** Sets [listener] as the view's insets listener and asks for the insets again. */
    fun setOnApplyInsetsListener(view: View, listener: OnApplyWindowInsetsListener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
        ViewCompat.requestApplyInsets(view)
    }

    /** The destination size for a source of [srcWidth] x [srcHeight], width in the high 32 bits, height in the low. */
    fun computeDstSize(srcWidth: Int, srcHeight: Int, targetSize: Size, scale: Scale, maxSize: Size): Long {
        val pair = DecodeUtils.computeDstSize(srcWidth, srcHeight, targetSize, scale, maxSize)
        return (pair.first.toLong() shl 32) or (pair.second.toLong() and 0xffffffffL)
    }

    fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double =
        DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)
}
