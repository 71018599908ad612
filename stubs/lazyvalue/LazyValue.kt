// A stand-in for kotlin-reflect's lazily computed value (lazyvalue.LazyValue): computed on first read.
package lazyvalue

class LazyValue<T>(initializer: () -> T) {
    val value: T by lazy(initializer)
}
