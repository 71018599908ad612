package app.security

import android.view.View

/**
 * The bindings' padding adapter, as the shrinker outlined it: the sides are start/left, top,
 * end/right and bottom; each bit set in [defaults] keeps that side's padding, and [first] and
 * [second] fill the other two in that order (5 keeps left and right, so they set top and bottom).
 */
object AppCheckState {

    @JvmStatic
    fun applyButtonInsets(view: View, first: Int, second: Int, defaults: Int) {
        val sides = intArrayOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        val values = intArrayOf(first, second)
        var next = 0
        for (side in sides.indices) {
            if (defaults and (1 shl side) == 0 && next < values.size) {
                sides[side] = values[next++]
            }
        }
        view.setPadding(sides[0], sides[1], sides[2], sides[3])
    }
}
