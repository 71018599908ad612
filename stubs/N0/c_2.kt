// Koin's scope of an Android component under the shrunk names the app's code calls: N0.c_2.P(component) is the
// component's scope (Koin's getKoinScope: its own scope, else the root scope) and a(class, qualifier, parameters)
// the scope's get. u1.a_2.E takes such a scope back to resolve a view model in it. The shrinker merged Room's cursor
// helper into the same name: N0.c_2.L(cursor, name) is Room's getColumnIndexOrThrow.
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package N0

import android.content.ComponentCallbacks
import android.database.Cursor
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class c_2(val scope: Scope) {
    /** Scope.get: the instance of clazz under qualifier, built with the parameters when given. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> a(clazz: KClass<T>, qualifier: Qualifier?, parameters: Function0<*>?): T =
        scope.get(clazz, qualifier, parameters as (() -> ParametersHolder)?)

    companion object {
        @JvmStatic
        fun P(component: ComponentCallbacks): c_2 = c_2(component.getKoinScope())

        /** The index of a column of a Room query cursor; hands on to Room's getColumnIndexOrThrow. */
        @JvmStatic
        fun L(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)
    }
}
