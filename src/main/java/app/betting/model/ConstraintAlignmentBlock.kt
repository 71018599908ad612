package app.betting.model

import app.messaging.ConstrainScope
import constraints.HashCombiner

/**
 * Stateless singleton, so the same instance can be reused for every constrained element.
 */
object ConstraintAlignmentBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Links start, top and bottom to the matching anchors of the parent
            val parentReference = parent
            HashCombiner.linkVerticalTo(start, parentReference.start, 0.0f, 6)
            HashCombiner.linkHorizontalTo(top, parentReference.top, 0.0f, 6)
            HashCombiner.linkHorizontalTo(bottom, parentReference.bottom, 0.0f, 6)
        }
    }
}
