/*
 * Implements the function type (ConstrainScope) -> Unit, so an instance can be passed wherever a
 * constraint block is expected. Each call positions one element against the parent and the fixed
 * anchor reference. The shape of that layout is chosen only by kind. The class holds no mutable
 * state, so the same instance gives the same constraints on every invocation.
 */
package ui.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Both fields are fixed at construction. kind selects the branch below, and any value outside 0 to
 * 12, negatives included, takes the else branch.
 */
class ConstraintSetBuilder(
    val anchor: ConstrainedLayoutReference,
    val kind: Int,
) : (ConstrainScope) -> Unit {

    override operator fun invoke(scope: ConstrainScope) {
        when (this.kind) {
            // Places the element in the gap between the parent's top and the anchor's top. A
            // vertical bias of 0.3f puts it 30% of the way down that free space rather than
            // centred, while it stays horizontally centred between the parent's edges.
            0 -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top, 0.dp, 0.dp)
                scope.bottom.linkTo(anchor.top, 0.dp, 0.dp)
                scope.verticalBias = 0.3f
                scope.start.linkTo(parent.start)
                scope.end.linkTo(parent.end)
            }
            1 -> {
                scope.top.linkTo(anchor.bottom)
                val parent = scope.parent
                scope.bottom.linkTo(parent.bottom)
                scope.start.linkTo(parent.start)
                scope.end.linkTo(parent.end)
            }
            // Sits directly under the anchor, its start edge aligned with the anchor's start, and
            // its width wraps its content.
            2 -> {
                scope.start.linkTo(anchor.start)
                scope.top.linkTo(anchor.bottom)
                scope.width = Dimension.wrapContent
            }
            // Sits to the right of the anchor with the two tops aligned, and its width wraps its
            // content.
            3 -> {
                scope.start.linkTo(anchor.end)
                scope.top.linkTo(anchor.top)
                scope.width = Dimension.wrapContent
            }
            // Spans the region from the parent's top down to the anchor. preferredWrapContent lets
            // the height wrap the content but not grow past those two links.
            4 -> {
                val parent = scope.parent
                scope.start.linkTo(parent.start)
                scope.end.linkTo(parent.end)
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(anchor.top)
                scope.height = Dimension.preferredWrapContent
            }
            // Fills the space from below the anchor to the parent's bottom, centred horizontally.
            // Its width is not set here.
            5 -> {
                val parent = scope.parent
                scope.start.linkTo(parent.start)
                scope.end.linkTo(parent.end)
                scope.bottom.linkTo(parent.bottom)
                scope.top.linkTo(anchor.bottom)
            }
            // fillToConstraints stretches the width from the parent's start to the anchor's start.
            // The element is vertically centred in the parent. Case 7 applies the same links.
            6 -> {
                val parent = scope.parent
                scope.start.linkTo(parent.start)
                scope.end.linkTo(anchor.start)
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(parent.bottom)
                scope.width = Dimension.fillToConstraints
            }
            7 -> {
                val parent = scope.parent
                scope.start.linkTo(parent.start)
                scope.end.linkTo(anchor.start)
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(parent.bottom)
                scope.width = Dimension.fillToConstraints
            }
            // An 8dp gap below the anchor, pinned only to the parent's start. With no end link,
            // the element keeps its own width. Cases 9 to 12 apply the same links.
            8 -> {
                scope.top.linkTo(anchor.bottom, 8.dp)
                scope.start.linkTo(scope.parent.start)
            }
            9 -> {
                scope.top.linkTo(anchor.bottom, 8.dp)
                scope.start.linkTo(scope.parent.start)
            }
            10 -> {
                scope.top.linkTo(anchor.bottom, 8.dp)
                scope.start.linkTo(scope.parent.start)
            }
            11 -> {
                scope.top.linkTo(anchor.bottom, 8.dp)
                scope.start.linkTo(scope.parent.start)
            }
            12 -> {
                scope.top.linkTo(anchor.bottom, 8.dp)
                scope.start.linkTo(scope.parent.start)
            }
            else -> {
                // fillToConstraints makes the height match the anchor's top-to-bottom span
                // exactly, while the element is centred across the parent's width.
                val parent = scope.parent
                scope.start.linkTo(parent.start)
                scope.end.linkTo(parent.end)
                scope.top.linkTo(anchor.top)
                scope.bottom.linkTo(anchor.bottom)
                scope.height = Dimension.fillToConstraints
            }
        }
    }
}
