// kotlin.Unit under the name that the app's code uses for "no result" (results.NoResult.instance): Kotlin's own Unit.
package results

object NoResult {
    @JvmField
    val instance: Unit = Unit
}
