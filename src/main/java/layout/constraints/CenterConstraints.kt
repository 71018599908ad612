package layout.constraints

import app.messaging.c_2

import pC.a_2

// constrainAs block linking two anchors of the scope to the matching anchors of its parent reference.
object CenterConstraints : (Any?) -> Any {

    /**
     * p1 must be a c_2 scope; anything else throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        val scope: c_2 = p1 as c_2
        a_2.d(scope.e, scope.c.e, 0.0f, 6)
        a_2.c(scope.d, scope.c.d, 0.0f, 6)
        return Unit
    }
}
