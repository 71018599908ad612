package app.liveroom.viewmodel

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Koin's Scope.get in the form the providers here call it: the parameters come as one of the app's
 * no-argument lambdas (a kind-switched class typed `() -> Any?`), whose invoke hands back the
 * ParametersHolder.
 */
@Suppress("UNCHECKED_CAST")
fun Scope.get(clazz: KClass<*>, qualifier: Qualifier?, parameters: (() -> Any?)?): Any =
    get<Any>(clazz, qualifier, parameters as ParametersDefinition?)
