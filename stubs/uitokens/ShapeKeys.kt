// Material 3's shape token keys under the name that the app's code uses (uitokens.ShapeKeys): each is
// ShapeKeyTokens' own (internal to Material 3, hence the suppression).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package uitokens

import androidx.compose.material3.tokens.ShapeKeyTokens

object ShapeKeys {
    @JvmField
    val cornerExtraLarge: ShapeKeyTokens = ShapeKeyTokens.CornerExtraLarge
}
