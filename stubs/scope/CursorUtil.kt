// A stand-in for library helpers under the name that the app's code uses (scope.CursorUtil): Room's
// cursor column lookup and Koin's scope of an Android component, each handing on to the library.
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package scope

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.scope.Scope

object CursorUtil {
    /** The Koin scope of an Android component (its own scope, else the root scope); hands on to Koin's getKoinScope. */
    @JvmStatic
    fun getScope(component: ComponentCallbacks): Scope = component.getKoinScope()

    /** The Koin scope of an Android component (its own scope, else the root scope); hands on to Koin's getKoinScope. */
    @JvmStatic
    fun scopeOf(component: ComponentCallbacks): Scope = component.getKoinScope()
}

/** The same scope in the extension form that the app's code calls (component.getScope()). */
fun ComponentCallbacks.getScope(): Scope = getKoinScope()
