// A stand-in for kotlin.jvm.functions.Function4 under the shrunk name kB.p_2, whose invoke the shrinker named `c`
// (the compiled lazy-item lambdas implement c(scope, index, composer, changed)): it is a Function4, so Kotlin takes it
// wherever a `(P1, P2, P3, P4) -> R` is wanted, and invoke hands on to c.
package kB

interface p_2 : (Any?, Any?, Any?, Any?) -> Any? {
    fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = c(p1, p2, p3, p4)
}
