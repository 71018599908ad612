// coil-gif's request keys under the names that the app's code uses (gif.GifKeys); hands on to coil-gif.
package gif

import coil3.Extras
import coil3.gif.animatedTransformation
import coil3.gif.animationEndCallback
import coil3.gif.animationStartCallback
import coil3.gif.repeatCount

object GifKeys {
    val repeatCount get() = Extras.Key.repeatCount
    val startCallback get() = Extras.Key.animationStartCallback
    val endCallback get() = Extras.Key.animationEndCallback
    val legacyKey get() = Extras.Key.animatedTransformation
}
