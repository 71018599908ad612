// A stand-in for the holder of Compose's default unit marker (units.UnitDefaults).
package units

object UnitDefaults {
    @JvmField
    val marker: Long = 0L
}
