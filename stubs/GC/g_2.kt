// A stand-in for kotlinx.coroutines' flow factories under the short name a shrinker gave them (GC.g_2): c(value) is
// MutableStateFlow(value) (the view models' `state = g_2.c(initial)`), handing on to the served library.
package GC

import kotlinx.coroutines.flow.MutableStateFlow

object g_2 {
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
