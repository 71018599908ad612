// Koin's Scope under the shrunk name the app's code uses (xD.a_2): a typealias, and a(class, qualifier, parameters),
// the shrunk name of the scope's get, handing on to Scope.get.
package xD

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

typealias a_2 = org.koin.core.scope.Scope

/** Scope.get: the instance of clazz under qualifier, built with the parameters when given. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> a_2.a(clazz: KClass<T>, qualifier: Qualifier?, parameters: Function0<*>?): T =
    get(clazz, qualifier, parameters as (() -> ParametersHolder)?)
