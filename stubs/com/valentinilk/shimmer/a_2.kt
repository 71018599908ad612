// A stand-in for compose-shimmer (com.valentinilk.shimmer, not served) under the short name a shrinker gave its
// Modifier.shimmer() helper (com.valentinilk.shimmer.a_2.a(composer, modifier)): no shimmer is drawn, the modifier
// is handed back unchanged so the content shows as it is.
package com.valentinilk.shimmer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(composer: Composer, modifier: Modifier): Modifier = modifier
}
