package utils

import android.view.View
import insets.setEdgePadding as padByEdges

/** The name these screens import [insets.setEdgePadding] by: the same [edgeFlags] and [applyEnd]. */
fun View.setEdgePadding(edgeFlags: Int, applyEnd: Boolean) = padByEdges(edgeFlags, applyEnd)
