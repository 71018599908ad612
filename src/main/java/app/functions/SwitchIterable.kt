/*
 * Presents one of several sources as a Sequence, chosen by kind: a CharSequence, an array, an
 * Iterable, a suspend builder block (kind 4) or a ready Iterator.
 */
package app.functions

import iteration.SequenceIterator
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import sequencebuilder.SuspendIterators

class SwitchIterable(val receiver: Any?, val kind: Int) : Sequence<Any?> {

    /**
     * Always builds kind 4.
     */
    constructor(block: Function2<*, *, *>) : this(block as RestrictedSuspendLambda, 4)

    override fun iterator(): Iterator<Any?> {
        return when (kind) {
            0 -> CharSequenceIterator(receiver as CharSequence)
            1 -> kotlin.jvm.internal.g_2.a(receiver as Array<Any?>)
            2 -> (receiver as Iterable<Any?>).iterator()
            3 -> SequenceIterator(this)
            4 -> SuspendIterators.iteratorOf(receiver as RestrictedSuspendLambda as Function2<Any?, Any?, Any?>)
            else -> receiver as Iterator<Any?>
        }
    }
}
