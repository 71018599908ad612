// Koin's Scope.get under the shrunk name the app's code uses: a(class, qualifier, parameters), handing on to
// Scope.get.
package xD

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** Scope.get: the instance of clazz under qualifier, built with the parameters when given. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> org.koin.core.scope.Scope.a(clazz: KClass<T>, qualifier: Qualifier?, parameters: Function0<*>?): T =
    get(clazz, qualifier, parameters as (() -> ParametersHolder)?)
