// A stand-in for lifecycle-runtime-compose's lifecycle owner local under the short name a shrinker gave it
// (androidx.lifecycle.compose.b.a): the served LocalLifecycleOwner.
package androidx.lifecycle.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner

object b {
    @JvmField
    val a: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
