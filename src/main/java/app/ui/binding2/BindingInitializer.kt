package app.ui.binding2

import android.content.ComponentCallbacks
import util.CursorUtil
import kotlin.reflect.KClass

/**
 * Looks up a T from the Koin scope of an Android component (a fragment, an activity) when build() is
 * called; `BindingInitializer<T>(component)` names the type.
 */
class BindingInitializer<T : Any>(private val component: ComponentCallbacks, private val type: KClass<T>) {
    fun build(): T = CursorUtil.getKoinScope(component).get(type)
}

inline fun <reified T : Any> BindingInitializer(component: ComponentCallbacks): BindingInitializer<T> =
    BindingInitializer(component, T::class)
