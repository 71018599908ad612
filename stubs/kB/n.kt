// A stand-in for kotlin.jvm.functions.Function2 under the shrunk name kB.n: it is a Function2, so
// Kotlin takes it wherever a `(P1, P2) -> R` is wanted (Compose's content lambdas among them). The
// app's code uses it without type arguments.
package kB

interface n : (Any?, Any?) -> Any?
