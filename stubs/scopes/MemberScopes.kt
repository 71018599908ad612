// kotlin-reflect's member scopes under the names that the app's code uses (scopes): MemberScope is the served one;
// EmptyMemberScope.INSTANCE and ChainedMemberScope(debugName, scopes) (whose scopes the callers read) are scopes that
// hand every lookup on to the served MemberScope.Empty and ChainedMemberScope.create; TypeIntersectionScope(scope)
// hands on to the scope it wraps.
package scopes

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope as ServedMemberScope

typealias MemberScope = ServedMemberScope

class EmptyMemberScope private constructor() : ServedMemberScope by ServedMemberScope.Empty.INSTANCE {
    companion object {
        @JvmField
        val INSTANCE: EmptyMemberScope = EmptyMemberScope()
    }
}

// (`Companion!!` reads the served class's static Companion field; the bare name would be its nested class.)
class ChainedMemberScope(val debugName: String, val scopes: Array<out ServedMemberScope>) : ServedMemberScope by
    kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope.Companion!!.create(debugName, scopes.asList())

class TypeIntersectionScope(val workerScope: ServedMemberScope) : ServedMemberScope by workerScope
