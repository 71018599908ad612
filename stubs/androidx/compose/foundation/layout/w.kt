// A stand-in for Compose foundation's size modifiers (SizeKt) under the short name a shrinker gave them
// (androidx.compose.foundation.layout.w), each handed on to the served one; sizes are dp values as Float.
// Read from the callers: d = fillMaxWidth(fraction), c = fillMaxHeight(fraction) (field c: the whole
// fillMaxSize), e = height, p = width, l = size, m = size(width, height), r/g = widthIn/heightIn with a
// defaults mask (1 = min, 2 = max left out), s = wrapContentHeight, u = wrapContentWidth.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object w {
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun e(modifier: Modifier, height: Int): Modifier = e(modifier, height.toFloat())

    @JvmStatic
    fun p(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun m(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    @JvmStatic
    fun r(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = modifier.widthIn(
        if ((defaults and 1) != 0) Dp.Unspecified else Dp(min), if ((defaults and 2) != 0) Dp.Unspecified else Dp(max)
    )

    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = modifier.heightIn(
        if ((defaults and 1) != 0) Dp.Unspecified else Dp(min), if ((defaults and 2) != 0) Dp.Unspecified else Dp(max)
    )

    @JvmStatic
    fun g(modifier: Modifier, min: Int, max: Float, defaults: Int): Modifier = g(modifier, min.toFloat(), max, defaults)

    @JvmStatic
    fun s(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    @JvmStatic
    fun u(modifier: Modifier): Modifier = modifier.wrapContentWidth()
}
