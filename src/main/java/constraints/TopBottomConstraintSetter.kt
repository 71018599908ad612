package constraints

import app.messaging.c_2

// Links three anchors of the scope to the matching anchors of its parent.
object TopBottomConstraintSetter : (c_2) -> Unit {
    override fun invoke(
        scope: c_2,
    ) {
        val parent = scope.c
        // Each anchor is linked with zero margin to the same anchor on the parent.
        pC.a_2.c(scope.d, parent.d, 0.0f, 6)
        pC.a_2.c(scope.f, parent.f, 0.0f, 6)
        pC.a_2.d(scope.g, parent.g, 0.0f, 6)
    }
}
