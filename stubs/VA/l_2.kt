// A stand-in for kotlin.ULong's static helpers under the shrunk name VA.l_2: `a` is the hash of an
// unsigned long held in a Long (as Compose's packed colours are), handing on to ULong.hashCode.
package VA

object l_2 {
    @JvmStatic
    fun a(value: Long): Int = value.toULong().hashCode()
}
