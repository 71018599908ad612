// A stand-in for kotlin.jvm.functions.Function3 under the shrunk name kB.o_2, whose invoke the shrinker named `e`
// (the compiled composable lambdas implement e(scope, composer, changed)): it is a Function3, so Kotlin takes it
// wherever a `(P1, P2, P3) -> R` is wanted, and invoke hands on to e.
package kB

interface o_2 : (Any?, Any?, Any?) -> Any? {
    fun e(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = e(p1, p2, p3)
}
