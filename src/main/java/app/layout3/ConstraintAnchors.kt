/*
 * Supplies anchoring callbacks that link an item's start, end, top and bottom to the matching
 * parent edges. Every link passes 0.0f and 6.
 */
package app.layout3

import app.anchoring.AnchorScope
import app.anchorlinks.AnchorLinks
import app.functions.ValueCallback2

/**
 * Links an item's edges to its parent; kind 1 leaves the start edge unlinked.
 */
class ConstraintAnchors(
    val kind: Int,
) : ValueCallback2<AnchorScope, Unit> {
    /**
     * Shared instances for kinds 0, 1 and 2. END has no branch of its own and is handled by the
     * else case.
     */
    companion object {
        @JvmField
        val START = ConstraintAnchors(0)

        @JvmField
        val CENTER = ConstraintAnchors(1)

        @JvmField
        val END = ConstraintAnchors(2)
    }

    override fun invoke(scope: AnchorScope) {
        when (kind) {
            // Kind 0 and the else case run the same four links, so START and END anchor an item
            // identically.
            0 -> {
                val parent = scope.parent
                AnchorLinks.linkVertical(scope.start, parent.start, 0.0f, 6)
                AnchorLinks.linkVertical(scope.end, parent.end, 0.0f, 6)
                AnchorLinks.linkHorizontal(scope.top, parent.top, 0.0f, 6)
                AnchorLinks.linkHorizontal(scope.bottom, parent.bottom, 0.0f, 6)
            }
            1 -> {
                val parent = scope.parent
                AnchorLinks.linkVertical(scope.end, parent.end, 0.0f, 6)
                AnchorLinks.linkHorizontal(scope.top, parent.top, 0.0f, 6)
                AnchorLinks.linkHorizontal(scope.bottom, parent.bottom, 0.0f, 6)
            }
            else -> {
                val parent = scope.parent
                AnchorLinks.linkVertical(scope.start, parent.start, 0.0f, 6)
                AnchorLinks.linkVertical(scope.end, parent.end, 0.0f, 6)
                AnchorLinks.linkHorizontal(scope.top, parent.top, 0.0f, 6)
                AnchorLinks.linkHorizontal(scope.bottom, parent.bottom, 0.0f, 6)
            }
        }
    }
}
