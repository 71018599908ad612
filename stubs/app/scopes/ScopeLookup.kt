// A stand-in for Koin's ComponentCallbacks.getKoinScope() under the name that the app's code uses
// (app.scopes.ScopeLookup): the Koin scope of an Android component (its own scope, else the root scope).
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.scopes

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.scope.Scope

object ScopeLookup {
    /** The Koin scope of an Android component; hands on to Koin's getKoinScope. */
    @JvmStatic
    fun scopeOf(component: ComponentCallbacks): Scope = component.getKoinScope()
}
