/*
 * Supplies constraint blocks that each cast the argument to c_2 and make a_2 calls tying that
 * scope to the startAnchor and endAnchor held by the instance. Cases 0, 1, 2 and 4 and every other
 * index run identical code, so only case 3 behaves differently.
 */
package layout.constraints

import app.messaging.c_2
import app.messaging.d_2
import app.messaging.g_2
import app.messaging.k_2

import pC.a_2

// constrainAs blocks anchored to the given reference and anchor; case 3 links a different anchor and sets no dimension.
internal class SpreadConstraints(private val startAnchor: d_2, private val endAnchor : g_2, private val caseIndex: Int) : (Any?) -> Any {

    /**
     * Returns Unit in every case; an argument that is not a c_2 throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        return when (caseIndex) {
            0 -> {
                val scope: c_2 = p1 as c_2
                a_2.e(scope.h, startAnchor.h)
                // endAnchor is passed whole, while startAnchor contributes only its h member, or
                // its g member in case 3.
                a_2.c(scope.d, endAnchor, 8f, 4)
                a_2.c(scope.f, scope.c.f, 0.0f, 6)
                scope.a(k_2("spread"))
                Unit
            }
            1 -> {
                val scope: c_2 = p1 as c_2
                a_2.e(scope.h, startAnchor.h)
                a_2.c(scope.d, endAnchor, 8f, 4)
                a_2.c(scope.f, scope.c.f, 0.0f, 6)
                scope.a(k_2("spread"))
                Unit
            }
            2 -> {
                val scope: c_2 = p1 as c_2
                a_2.e(scope.h, startAnchor.h)
                a_2.c(scope.d, endAnchor, 8f, 4)
                a_2.c(scope.f, scope.c.f, 0.0f, 6)
                scope.a(k_2("spread"))
                Unit
            }
            // Case 3 uses g on both the scope and startAnchor where the other cases use h, and it
            // skips the scope.f link and the scope.a call.
            3 -> {
                val scope: c_2 = p1 as c_2
                a_2.d(scope.g, startAnchor.g, 0.0f, 6)
                a_2.c(scope.d, endAnchor, 8f, 4)
                Unit
            }
            4 -> {
                val scope: c_2 = p1 as c_2
                a_2.e(scope.h, startAnchor.h)
                a_2.c(scope.d, endAnchor, 8f, 4)
                a_2.c(scope.f, scope.c.f, 0.0f, 6)
                scope.a(k_2("spread"))
                Unit
            }
            else -> {
                val scope: c_2 = p1 as c_2
                a_2.e(scope.h, startAnchor.h)
                a_2.c(scope.d, endAnchor, 8f, 4)
                a_2.c(scope.f, scope.c.f, 0.0f, 6)
                scope.a(k_2("spread"))
                Unit
            }
        }
    }
}
