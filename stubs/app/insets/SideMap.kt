// Stand-in for Insetter's SideApply (dev.chrisbanes.insetter, not served) under the name the app's code uses
// (app.insets.SideMap): for each side bit (left 1, top 2, right 4, bottom 8) the window inset types applied there.
package app.insets

class SideMap {
    var left = 0
        private set
    var top = 0
        private set
    var right = 0
        private set
    var bottom = 0
        private set

    /** Adds the inset types to every side whose bit is set in sides. */
    fun put(types: Int, sides: Int) {
        if (sides and 1 != 0) left = left or types
        if (sides and 2 != 0) top = top or types
        if (sides and 4 != 0) right = right or types
        if (sides and 8 != 0) bottom = bottom or types
    }
}
