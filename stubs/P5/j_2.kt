// A stand-in for a memoizing supplier under the short name a shrinker gave it (P5.j_2): the first value is kept.
package P5

class j_2(private val supplier: () -> Any?) : () -> Any? {
    private val value by lazy { supplier() }
    override fun invoke(): Any? = value
}
