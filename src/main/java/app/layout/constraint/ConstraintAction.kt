/*
 * Places one element, passed as a `ConstraintScope` argument, relative to references `first` and
 * `second`. Kind 0 puts it after `first` with a 16 margin, out to the parent's end, and from the
 * parent's top down to `second`. Kind 1 aligns its start with `first` and places it below
 * `second`. Other kinds span the parent's width and sit between `second` above and `first` below.
 */
package app.layout.constraint

import app.messaging.ConstraintOption
import app.messaging.ConstraintReference
import app.messaging.ConstraintScope
import app.parser.ParsedNumber

class ConstraintAction(
    private val first: ConstraintReference,
    private val second: ConstraintReference,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val scope = p1 as ConstraintScope
        when(kind) {

            0 -> {

                val f = scope.parent.end
                val constraint = 0f

                scope.start.linkTo(first.end, 16f, constraint)
                scope.end.linkTo(f, constraint, constraint)

                // A bias of 0 places the element at the start when its preferred-wrap width is
                // narrower than the space between its two horizontal links.
                scope.containerObject.put("hRtlBias", ParsedNumber(0f))
                scope.width = ConstraintOption("preferWrap")

                val e = scope.parent.top
                scope.top.linkTo(e)

                val e2 = scope.bottom
                e2.linkTo(second.top)
            }


            1 ->  {

                val d = scope.start
                val c = first.start
                d.linkTo(c)

                val e = scope.top
                val g = second.bottom
                e.linkTo(g)
                scope.width = ConstraintOption("wrap")

            }

            else -> {

                val d = scope.start
                val f = scope.parent
                val c = f.start
                d.linkTo(c)

                val d1 = f.end
                scope.end.linkTo(d1)

                val e2 = scope.bottom
                // Here `first` is below the element and `second` above it, which is the reverse of
                // kind 0, where `second` is below.
                val g2 = first.top
                e2.linkTo(g2)

                val g = second.bottom
                scope.top.linkTo(g)
            }

        }

    }


}
