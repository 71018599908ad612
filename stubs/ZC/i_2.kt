// A stand-in for okio's Buffer under the short name a shrinker gave it (ZC.i_2): holds a served okio.Buffer and
// hands each shrunk member on to it: b_2 = size, h = copyTo(out, offset, byteCount), F = exhausted,
// c0 = readUtf8CodePoint.
package ZC

import okio.Buffer

class i_2 {
    @JvmField
    val buffer: Buffer = Buffer()

    val b_2: Long
        get() = buffer.size

    fun h(out: i_2, offset: Long, byteCount: Long): i_2 {
        buffer.copyTo(out.buffer, offset, byteCount)
        return this
    }

    fun F(): Boolean = buffer.exhausted()

    fun c0(): Int = buffer.readUtf8CodePoint()
}
