package session

import kotlin.jvm.internal.PropertyReference2Impl
import kotlin.jvm.internal.j_2
import rB.w

/**
 * Holds only the reflection metadata array; the class keeps no state.
 */
class SessionPropertyDelegates {
    companion object {
        // reference to the delegated property declared in this class
        @JvmField
        val delegatedProperties: Array<w<*>> =
            arrayOf<w<*>>(j_2.a.h(PropertyReference2Impl(SessionPropertyDelegates::class.java)))
    }
}
