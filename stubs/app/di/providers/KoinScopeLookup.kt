// Koin's scope lookup under the names that the dependency providers of app.di.providers call
// (component.scopeOf().resolve(K::class, qualifier, parameters)): the component's Koin scope (its own, else the
// root scope) and Scope.get; hands on to Koin.
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di.providers

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

fun ComponentCallbacks.scopeOf(): Scope = getKoinScope()

fun <T : Any> Scope.resolve(clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)
