// A stand-in for kotlin.jvm.functions.Function0 under the shrunk name kB.a_2: it is a Function0, so
// Kotlin takes it wherever a `() -> R` is wanted. The app's code uses it without type arguments.
package kB

interface a_2 : () -> Any?
