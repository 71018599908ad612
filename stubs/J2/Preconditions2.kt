// A stand-in for media3's Assertions under the name the app's merged code uses (J2.Preconditions2): c = checkState.
package J2

object Preconditions2 {
    @JvmStatic
    fun c(expression: Boolean) {
        check(expression)
    }
}
