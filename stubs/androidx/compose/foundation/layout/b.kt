// A stand-in for Compose foundation's padding and related modifiers under the short name a shrinker gave them
// (androidx.compose.foundation.layout.b), each handed on to the served one; sizes are dp values as Float.
// Read from the callers: q = padding(start, top, end, bottom) with a defaults mask (1 start, 2 top, 4 end,
// 8 bottom left out), p = the same without mask, n = padding(horizontal, vertical), o = that with a mask
// (1 horizontal, 2 vertical), m = padding(all), e = PaddingValues(start, top, end, bottom, mask),
// f = aspectRatio, i = height(IntrinsicSize), s = windowInsetsBottomHeight of the insets (a guess from its callers, all
// bottom spacers).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object b {
    private fun dp(value: Float, defaults: Int, bit: Int) = if ((defaults and bit) != 0) Dp(0f) else Dp(value)

    @JvmStatic
    fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8))

    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

    @JvmStatic
    fun o(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(dp(horizontal, defaults, 1), dp(vertical, defaults, 2))

    @JvmStatic
    fun m(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic
    fun e(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
        PaddingValues(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8))

    @JvmStatic
    fun f(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    @JvmStatic
    fun i(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.height(intrinsicSize)

    @JvmStatic
    fun s(insets: WindowInsets): Modifier = Modifier.windowInsetsBottomHeight(insets)
}
