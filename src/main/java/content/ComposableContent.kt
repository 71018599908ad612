package content

import androidx.compose.runtime.Composer
import support.Dimensions

/**
 * Shared composable helpers (content.ComposableContent); only the members its Kotlin callers use so far:
 * a dimension resource in dp, and an Int clamped into a range.
 */
object ComposableContent {
    @JvmStatic
    fun dimensionResource(id: Int, composer: Composer): Float = Dimensions.dimensionResource(id, composer)

    /** value clamped to minimum..maximum; throws when maximum < minimum, as Int.coerceIn does. */
    @JvmStatic
    fun coerceIn(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)
}
