// A stand-in for Kotlin's listOf under the name that the app's code uses
// (common.ApplicationProvider): a read-only list of the one element, handing on to
// kotlin.collections.listOf.
package common

object ApplicationProvider {
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)

    @JvmStatic
    fun <T> of(element: T): List<T> = kotlin.collections.listOf(element)
}
