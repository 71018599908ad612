/*
 * Each constructor gives the shared fields its own meaning. With a sink they hold an HPACK dynamic
 * table that fills from the array's end. With ints they hold an id prefix, counter and step. With
 * a format they hold delimiter positions and a length limit for a(). Each method casts target and
 * contents to the type its constructor stored there.
 */
package http.hpack

import ZC.i_2
import Sx.a_2
import ui.text.e_2
import i1.B_2
import i1.D_2
import okio.ByteString
import java.util.Arrays

// One class serves three uses: HPACK header writing, sequential id generation
// and delimiter-inserting text transformation.
class HpackWriter : D_2 {
    @JvmField
    val target: Any
    @JvmField
    var headerCount: Int = 0
    /**
     * Sink mode: slot for the next inserted entry, moving downward. Id mode: the step. Format
     * mode: last delimiter position.
     */
    @JvmField
    var nextHeaderIndex: Int = 0
    @JvmField
    var byteCount: Int = 0
    @JvmField
    var contents: Any

    constructor(format: g0.k_2) {
        target = format
        val pattern = format.a
        val delimiter = format.b
        headerCount = pattern.indexOf(delimiter)
        nextHeaderIndex = pattern.lastIndexOf(delimiter)
        byteCount = format.c.length
        contents = C4.k_2(this, 18)
    }

    constructor(sink: i_2) {
        contents = arrayOfNulls<a_2>(8)
        // Entries are stored from the end of the array downward, so the first free slot is the
        // last index, 7.
        nextHeaderIndex = 7
        target = sink
    }

    constructor(firstId: Int, increment: Int) : this(Integer.MIN_VALUE, firstId, increment) {
    }

    constructor(prefix: Int, firstId: Int, increment: Int) {
        target = if (prefix != Integer.MIN_VALUE) {
            "$prefix/"
        } else {
            ""
        }
        headerCount = firstId
        nextHeaderIndex = increment
        // MIN_VALUE marks that no id exists yet; checkId and generateNewId both test for it.
        byteCount = Integer.MIN_VALUE
        contents = ""
    }

    /**
     * Prefix integer encoding: with value 1337 and prefixMask 31, it writes 31, then 1306 gives
     * (1306 and 127) or 128 = 154, then 1306 ushr 7 = 10.
     */
    fun writeInt(value: Int, prefixMask: Int, bits: Int) {
        val out = target as i_2
        var remaining = value
        if (remaining < prefixMask) {
            out.j0(remaining or bits)
            return
        }
        out.j0(bits or prefixMask)
        remaining -= prefixMask
        while (remaining >= 128) {
            out.j0(remaining and 127 or 128)
            remaining = remaining ushr 7
        }
        out.j0(remaining)
    }

    fun writeByteString(data: ByteString) {
        // The length uses a 7-bit prefix with the high bit clear, which in HPACK marks the bytes
        // as not Huffman-coded.
        writeInt(data.size, 127, 0)
        (target as i_2).g0(data)
    }

    fun checkId() {
        if (byteCount == Integer.MIN_VALUE) {
            throw IllegalStateException("generateNewId() must be called before retrieving ids.")
        }
    }

    /**
     * For prefix 3, first id 1 and increment 2, successive calls set contents to "3/1", then
     * "3/3".
     */
    fun generateNewId() {
        val current = byteCount
        byteCount = if (current == Integer.MIN_VALUE) {
            headerCount
        } else {
            current + nextHeaderIndex
        }
        contents = (target as String) + byteCount
    }

    fun insert(entry: a_2) {
        val size = entry.c
        // An entry larger than the whole 4096 budget empties the table and is not stored.
        if (size > 4096) {
            Arrays.fill(contents as Array<a_2?>, null)
            nextHeaderIndex = (contents as Array<a_2?>).size - 1
            headerCount = 0
            byteCount = 0
            return
        }
        // Evict the oldest entries until the new one fits.
        var bytesToRecover = byteCount + size - 4096
        if (bytesToRecover > 0) {
            var index = (contents as Array<a_2?>).size - 1
            var evicted = 0
            while (index >= nextHeaderIndex && bytesToRecover > 0) {
                val entrySize = (contents as Array<a_2?>)[index]!!.c
                bytesToRecover -= entrySize
                byteCount -= entrySize
                headerCount--
                evicted++
                index--
            }
            val table = contents as Array<a_2?>
            // Moves the surviving entries toward the end, over the slots freed by the evicted
            // oldest ones.
            System.arraycopy(table, nextHeaderIndex + 1, table, nextHeaderIndex + 1 + evicted, headerCount)
            nextHeaderIndex += evicted
        }
        val table = contents as Array<a_2?>
        if (headerCount + 1 > table.size) {
            val grown = arrayOfNulls<a_2>(table.size * 2)
            // Old entries go into the upper half of the doubled array, which keeps newest entries
            // at the lowest indexes; nextHeaderIndex uses the old size because contents is
            // replaced only afterwards.
            System.arraycopy(table, 0, grown, table.size, table.size)
            nextHeaderIndex = (contents as Array<a_2?>).size - 1
            contents = grown
        }
        (contents as Array<a_2?>)[nextHeaderIndex--] = entry
        headerCount++
        byteCount += size
    }

    // Cuts the text to the format length and inserts the delimiter at both delimiter positions.
    override fun a(text: e_2): B_2 {
        var str = text.a
        if (str.length > byteCount) {
            str = str.substring(0 until byteCount)
        }
        var result = ""
        var i = 0
        while (i < str.length) {
            result += str[i]
            // For pattern "12/34/5678" with '/', the positions are 2 and 5, so "12345678" becomes
            // "12/34/5678".
            if (i + 1 == headerCount || i + 2 == nextHeaderIndex) {
                result += (target as g0.k_2).b
            }
            i++
        }
        return B_2(e_2(6, result, null), contents as C4.k_2)
    }
}
