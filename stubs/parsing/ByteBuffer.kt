// A stand-in for the media parser's readable byte array (parsing.ByteBuffer): bytes read in order from a position,
// big-endian.
package parsing

class ByteBuffer(@JvmField val data: ByteArray, private val limit: Int = data.size) {
    private var position = 0

    fun setPosition(position: Int) {
        this.position = position
    }

    fun bytesLeft(): Int = limit - position

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xff

    fun readInt(): Int {
        val value = (readUnsignedByte() shl 24) or (readUnsignedByte() shl 16) or (readUnsignedByte() shl 8) or
            readUnsignedByte()
        return value
    }

    /** Reads [length] bytes into [target] from its index [offset]. */
    fun readBytes(offset: Int, length: Int, target: ByteArray) {
        System.arraycopy(data, position, target, offset, length)
        position += length
    }
}
