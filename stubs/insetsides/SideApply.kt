// A stand-in for the Insetter library's SideApply (not served) under the name that the app's code uses
// (insetsides.SideApply): for each side, the window inset types whose insets are applied there. add(types, sides)
// adds the types to each side that the sides mask names (1 left, 2 top, 4 right, 8 bottom).
package insetsides

class SideApply {
    var left: Int = 0
    var top: Int = 0
    var right: Int = 0
    var bottom: Int = 0

    fun add(types: Int, sides: Int) {
        if ((sides and LEFT) != 0) left = left or types
        if ((sides and TOP) != 0) top = top or types
        if ((sides and RIGHT) != 0) right = right or types
        if ((sides and BOTTOM) != 0) bottom = bottom or types
    }

    val isEmpty: Boolean
        get() = (left or top or right or bottom) == 0

    companion object {
        const val LEFT = 1
        const val TOP = 2
        const val RIGHT = 4
        const val BOTTOM = 8
    }
}
