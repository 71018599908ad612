package lambdas

/** A shared callback that takes any value and does nothing (kind 18: the invite list's touch events other than press and release). */
class SharedLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = Unit
}
