// A stand-in for Material 3's content colour local under the short name a shrinker gave it
// (androidx.compose.material3.n.a): a(colour) is `LocalContentColor provides colour`, the served local.
package androidx.compose.material3

import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

object n {
    @JvmField
    val a: ContentColorLocal = ContentColorLocal()

    class ContentColorLocal {
        fun a(color: Color): ProvidedValue<Color> = LocalContentColor provides color
    }
}
