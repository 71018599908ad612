package factory

/**
 * Makes a new object on each call (EmptyListProvider: a new empty list).
 */
interface ObjectFactory {
    fun create(): Any
}
