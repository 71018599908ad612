// A stand-in for Material 3's shapes local and token lookup under the short name a shrinker gave them
// (androidx.compose.material3.P_2): a = LocalShapes, b(key, composer) = the theme's shape of a shape token
// (MaterialTheme.shapes.fromToken; the token type is internal to Material 3, hence the suppression).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.ui.graphics.Shape

object P_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Shapes> = LocalShapes

    @JvmStatic
    fun b(key: ShapeKeyTokens, composer: Composer): Shape = (composer.consume(LocalShapes) as Shapes).fromToken(key)
}
