/*
 * Holds reusable constraint blocks for Compose ConstraintLayout; both pin a composable's start and
 * top edges to its parent.
 */
package profile.review.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstraintAnchors {
    val startAnchors: ConstrainScope.() -> Unit = {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
    }

    val topStartAnchors: ConstrainScope.() -> Unit = {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
    }
}
