// Compose's rounded corner shapes in the forms that the app's code calls (uishape.RoundedShapes): sizes in dp.
// rounded(all), corners(topStart, topEnd, bottomEnd, bottomStart), cornersWithDefaults with its defaults mask
// (bit 0 topStart, 1 topEnd, 2 bottomEnd, 3 bottomStart: a set bit leaves that corner square), percent(all).
package uishape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedShapes {
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    @JvmStatic
    fun corners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))

    @JvmStatic
    fun cornersWithDefaults(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int):
        RoundedCornerShape = corners(
            if ((defaults and 1) != 0) 0f else topStart,
            if ((defaults and 2) != 0) 0f else topEnd,
            if ((defaults and 4) != 0) 0f else bottomEnd,
            if ((defaults and 8) != 0) 0f else bottomStart
        )

    @JvmStatic
    fun percent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
