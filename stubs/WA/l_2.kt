// The Kotlin standard library's Array.toMutableList under the shrunk name the app's code calls (WA.l_2.R0): a new
// mutable list of the array's values, as the Koin parameter holders take them.
package WA

object l_2 {
    @JvmStatic
    fun R0(values: Array<out Any?>): MutableList<Any?> = values.toMutableList()
}
