// A stand-in for Guava's Preconditions under the short name a shrinker gave it (c.a_2): t = checkState with a message.
package c

object a_2 {
    @JvmStatic
    fun t(message: String, expression: Boolean) {
        check(expression) { message }
    }
}
