package viewutils

import android.view.View

/** The name the image sheet pads its content by: [setEdgePadding] with the same [edgeFlags] and [applyEnd]. */
object ViewExtensions {
    fun configure(view: View, edgeFlags: Int, applyEnd: Boolean) = view.setEdgePadding(edgeFlags, applyEnd)
}
