// coil-gif's AnimatedImageDecoder keeps its source, options and frame-delay flag private; the app's code (its
// merged decode lambda) reads them, so these read the decoder's own fields.
package coil3.image

import coil3.decode.ImageSource
import coil3.gif.AnimatedImageDecoder
import coil3.request.Options

private fun AnimatedImageDecoder.field(name: String): Any? =
    AnimatedImageDecoder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val AnimatedImageDecoder.source: ImageSource
    get() = field("source") as ImageSource

val AnimatedImageDecoder.options: Options
    get() = field("options") as Options

val AnimatedImageDecoder.enforceMinimumFrameDelay: Boolean
    get() = field("enforceMinimumFrameDelay") as Boolean
