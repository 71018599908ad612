// A stand-in for the Base64 decoder table that engine.io's parser uses (packets.Base64Codec): decodeTable maps
// each byte to its 6-bit value, -2 for the padding '=' and -1 for every byte that is skipped.
package packets

object Base64Codec {
    @JvmField
    val decodeTable: IntArray = IntArray(256) { -1 }.also { table ->
        val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
        for (i in alphabet.indices) {
            table[alphabet[i].code] = i
        }
        table['='.code] = -2
    }
}
