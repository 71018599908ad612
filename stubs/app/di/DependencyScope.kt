// A stand-in for Koin's ComponentCallbacks.getKoinScope() under the name that the app's code uses
// (app.di.dependencyScope): the component's own scope, else the root scope; hands on to Koin.
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.scope.Scope

fun ComponentCallbacks.dependencyScope(): Scope = getKoinScope()
