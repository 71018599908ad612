// A stand-in for kotlin.jvm.functions.Function1 under the shrunk name kB.k_2: it is a Function1, so
// Kotlin takes it wherever a `(P1) -> R` is wanted. The app's code uses it without type arguments.
package kB

interface k_2 : (Any?) -> Any?
