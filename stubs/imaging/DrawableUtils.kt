// A stand-in for the Blurry library's bitmap blur (jp.wasabeef.blurry.Blur.of, not public there) under
// the name the app's code uses; it hands on to Blurry through sa.u0_2.
package imaging

import android.content.Context
import android.graphics.Bitmap
import blur.BlurOptions

object DrawableUtils {
    /** The source blurred with the options' radius, sampling and colour. */
    fun blur(context: Context, source: Bitmap, options: BlurOptions): Bitmap =
        sa.u0_2.c0(context, source, UA.a_2().apply {
            a = options.width
            b = options.height
            c = options.radius
            d = options.color
            e = options.sampling
        })
}
