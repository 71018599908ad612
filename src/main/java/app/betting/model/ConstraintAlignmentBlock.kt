package app.betting.model

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Stateless singleton, so the same instance can be reused for every constrained element.
 */
object ConstraintAlignmentBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Links start, top and bottom to the matching anchors of the parent
            val parentReference = parent
            start.linkTo(parentReference.start)
            top.linkTo(parentReference.top)
            bottom.linkTo(parentReference.bottom)
        }
    }
}
