// A stand-in for kotlin.Unit under the shrunk name VA.q_2 that the app's code uses: one value, `a`,
// that callbacks and lambdas written in Java give back where Kotlin's Unit stands.
package VA

class q_2 private constructor() {
    override fun toString(): String = "kotlin.Unit"

    companion object {
        @JvmField
        val a: q_2 = q_2()
    }
}
