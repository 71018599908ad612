// A stand-in for kotlin-reflect's abstract type checker under the short name a shrinker gave it (aC.b):
// a = the instance, d = whether two classifiers are equal.
package aC

class b {
    fun d(first: Any?, second: Any?, errorTypesEqual: Boolean, equality: Any?): Boolean = first == second

    companion object {
        @JvmField
        val a = b()
    }
}
