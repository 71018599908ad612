/*
 * Provides a Compose Density whose pixel scale follows the device's short screen side instead of
 * staying fixed, so dp sizes grow or shrink relative to a screen referenceWidth dp wide. The
 * density getter recomputes the scale from system display metrics on every read. Every conversion
 * method routes through that getter, while fontScale is passed through from baseDensity.
 */
package app.ui.density

import android.content.res.Resources

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

import kotlin.math.floor
import kotlin.math.min

class ScaledDensity(
    private val baseDensity: Density,
    private val referenceWidth: Float,
    private val stepSize: Float,
    private val minDp: Float,
) : Density {

    // The screen's short side in dp, clamped to minDp and snapped to a multiple of stepSize,
    // is scaled against referenceWidth.
    override val density: Float
        get() {
            // Taking the smaller of width and height makes the result the same in portrait and
            // landscape.
            val screenWidth = min(
                Resources.getSystem().displayMetrics.widthPixels,
                Resources.getSystem().displayMetrics.heightPixels,
            )

            val baseScaleFactor = baseDensity.density
            var widthInDp = screenWidth / baseScaleFactor

            if (widthInDp < minDp) {
                widthInDp = minDp
            }

            val steps = widthInDp / stepSize
            val floorSteps = floor(steps)
            // Example with stepSize 10: 392.7 dp snaps down to 390, but 399.5 dp is within 1 dp of
            // 400 and snaps up to it.
            val adjustedWidth = if (widthInDp >= floorSteps * stepSize + stepSize - 1) {
                floorSteps * stepSize + stepSize
            } else {
                floorSteps * stepSize
            }

            // baseScaleFactor cancels out, leaving adjustedWidth / referenceWidth. With 390 and
            // 360, the density becomes the base density times 1.083.
            val adjustedScaleFactor = (adjustedWidth * baseScaleFactor) / (referenceWidth * baseScaleFactor)
            return baseDensity.density * adjustedScaleFactor
        }

    override val fontScale: Float
        get() = baseDensity.fontScale

    /**
     * toInt truncates, so 10.9 px becomes 10.
     */
    override fun Dp.roundToPx(): Int = (density * value).toInt()

    override fun TextUnit.toPx(): Float {
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        val dp = toDp().value
        return density * dp
    }

    override fun TextUnit.roundToPx(): Int = toPx().toInt()

    override fun Int.toDp(): Dp = Dp(this / density)

    override fun Float.toDp(): Dp = Dp(this / density)

    override fun Dp.toPx(): Float = density * value

    override fun Size.toDpSize(): DpSize =
        if (this != Size.Unspecified) {
            DpSize(Dp(width / density), Dp(height / density))
        } else {
            DpSize.Unspecified
        }

    override fun DpSize.toSize(): Size =
        if (this != DpSize.Unspecified) {
            Size(density * width.value, density * height.value)
        } else {
            Size.Unspecified
        }
}
