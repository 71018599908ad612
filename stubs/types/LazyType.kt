// A stand-in for kotlin-reflect's lazily computed type under the name the app's code uses (types.LazyType): the
// computation that yields the type (kotlin-reflect keeps it private).
package types

interface LazyType {
    val computation: () -> Any?
}
