// A stand-in for androidx.collection's MutableScatterMap under the short name a shrinker gave it (B.D_2):
// a = the control-byte metadata (and a() clears the map), b = the keys, e = get.
package B

class D_2 {
    @JvmField
    var a: LongArray = I_2.a

    @JvmField
    var b: Array<Any?> = arrayOfNulls(0)

    private val map = LinkedHashMap<Any?, Any?>()

    fun e(key: Any?): Any? = map[key]

    fun put(key: Any?, value: Any?) {
        map[key] = value
        rebuild()
    }

    fun a() {
        map.clear()
        rebuild()
    }

    // Keys fill the slots in order; each occupied slot's control byte is 0 (high bit clear), empty ones 0x80.
    private fun rebuild() {
        val slots = map.size
        b = map.keys.toTypedArray()
        val words = slots / 8 + 2
        a = LongArray(words) { w ->
            var word = 0L
            for (j in 0 until 8) {
                val slot = w * 8 + j
                val control = if (slot < slots) 0L else 0x80L
                word = word or (control shl (8 * j))
            }
            word
        }
    }
}

/** Empty metadata: every control byte empty. */
object I_2 {
    @JvmField
    val a: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f80L or 0x7f7f7f7f7f7f7f7fL.inv())
}
