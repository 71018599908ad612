// kotlin.Unit under the name the app's code uses (values.UnitValue): INSTANCE is Kotlin's own Unit.
package values

object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
