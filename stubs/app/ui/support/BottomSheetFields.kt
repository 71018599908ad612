// Material's BottomSheetBehavior keeps its window-insets state private; the app's code (its merged copy of the
// behaviour's insets listener) reads and sets it under shrunk names, so these read the behaviour's own fields:
// w = insetTop, v = insetBottom, m = gestureInsetBottom, o/p/q = padding{Bottom,Left,Right}SystemWindowInsets,
// s/t/u = margin{Left,Right,Top}SystemWindowInsets, T() = updatePeekHeight(false).
package app.ui.support

import com.google.android.material.bottomsheet.BottomSheetBehavior

private fun field(name: String) =
    BottomSheetBehavior::class.java.getDeclaredField(name).apply { isAccessible = true }

private fun BottomSheetBehavior<*>.int(name: String): Int = field(name).getInt(this)

private fun BottomSheetBehavior<*>.flag(name: String): Boolean = field(name).getBoolean(this)

var BottomSheetBehavior<*>.w: Int
    get() = int("insetTop")
    set(value) = field("insetTop").setInt(this, value)

var BottomSheetBehavior<*>.v: Int
    get() = int("insetBottom")
    set(value) = field("insetBottom").setInt(this, value)

var BottomSheetBehavior<*>.m: Int
    get() = int("gestureInsetBottom")
    set(value) = field("gestureInsetBottom").setInt(this, value)

val BottomSheetBehavior<*>.o: Boolean get() = flag("paddingBottomSystemWindowInsets")

val BottomSheetBehavior<*>.p: Boolean get() = flag("paddingLeftSystemWindowInsets")

val BottomSheetBehavior<*>.q: Boolean get() = flag("paddingRightSystemWindowInsets")

val BottomSheetBehavior<*>.s: Boolean get() = flag("marginLeftSystemWindowInsets")

val BottomSheetBehavior<*>.t: Boolean get() = flag("marginRightSystemWindowInsets")

val BottomSheetBehavior<*>.u: Boolean get() = flag("marginTopSystemWindowInsets")

fun BottomSheetBehavior<*>.T() {
    BottomSheetBehavior::class.java.getDeclaredMethod("updatePeekHeight", Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, false)
}
