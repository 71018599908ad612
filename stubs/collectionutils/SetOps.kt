// Kotlin's Set.minus(element) under the name that the app's code calls (collectionutils.SetOps): a new set
// without the element, in the original order; hands on to kotlin.collections.
package collectionutils

object SetOps {
    @JvmStatic
    fun <T> minus(set: Set<T>, element: T): Set<T> = set.minus(element)
}
