// Compose's sp unit under the name that the app's code uses (textunits.TextUnits): the size packed in a Long as
// Compose packs a TextUnit (the type in bits 32-39, 1 for sp; the value's float bits below).
package textunits

object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xffffffffL)
}
