// Stand-in for the SVGA player SDK's drawable (not served by any registry), as hc.e_2 is for its view: it keeps the
// decoded item and its dynamic entity and draws nothing.
package svga

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import hc.VideoItem
import svgadynamic.SvgaBitmapFactory

class SvgaVideoDrawable(val videoItem: VideoItem?, val dynamicItem: SvgaBitmapFactory) : Drawable() {
    override fun draw(canvas: Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}
