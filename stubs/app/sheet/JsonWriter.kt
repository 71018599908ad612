// A stand-in for kotlinx.serialization.json's string writer (JsonToStringWriter: internal to the library, its
// buffer and size private) as the app's merged writer code uses it (app.sheet.JsonWriter): a growable char
// buffer and the count of chars written.
package app.sheet

class JsonWriter {
    var buffer: CharArray = CharArray(128)

    var size: Int = 0

    /** Makes room for [additional] more chars after [oldSize] (doubling at least); returns oldSize. */
    fun ensureCapacity(oldSize: Int, additional: Int): Int {
        val newSize = oldSize + additional
        if (buffer.size <= newSize) {
            buffer = buffer.copyOf(newSize.coerceAtLeast(oldSize * 2))
        }
        return oldSize
    }

    fun append(text: String) {
        ensureCapacity(size, text.length)
        text.toCharArray(buffer, size, 0, text.length)
        size += text.length
    }

    override fun toString(): String = String(buffer, 0, size)
}
