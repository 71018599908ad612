// Stand-ins for kotlin-reflect's descriptor pieces under the names the app's code uses (viewmodels.*):
// AbstractTypeParameter = the served AbstractTypeParameterDescriptor (its upper bounds); DeclarationScope = a
// member scope that lists its names (nameSource.names) and finds the variables and functions of a name;
// LazyScopeAdapter = a scope whose items are computed once (lazyItems).
package viewmodels

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import names.Name

typealias AbstractTypeParameter = kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor

abstract class DeclarationScope(@JvmField val nameSource: NameSource) {
    abstract fun getVariables(name: Name, location: LookupLocation): Collection<Any?>

    abstract fun getFunctions(name: Name, location: LookupLocation): Collection<Any?>

    class NameSource(@JvmField val names: () -> Any?)
}

class LazyScopeAdapter(@JvmField val lazyItems: Lazy<Any?>)
