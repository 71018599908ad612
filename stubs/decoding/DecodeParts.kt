// coil3's (served) decode pieces under the names its bitmap decode (merged into the app's dispatcher) uses:
// DecodeResult is coil3's DecodeResult; ExifOrientation is coil3's ExifData (internal in the jar: a plain class with the
// members the decode reads, flipped and rotation in degrees, and NONE); SourceStream is coil3's package-private
// ExifInterfaceInputStream (reads hand on to the wrapped stream; available() reports 1 GiB until the stream ends,
// then 0, so ExifInterface reads the whole stream); DecodeUtils.paint is the paint coil's ExifUtils draws the
// flipped / rotated bitmap with (anti-alias and bitmap filtering, flags 3).
package decoding

import android.graphics.Paint
import java.io.InputStream

class ExifOrientation(val flipped: Boolean, val rotation: Int) {
    companion object {
        @JvmField
        val NONE = ExifOrientation(false, 0)
    }
}

class SourceStream(private val delegate: InputStream) : InputStream() {
    private var availableBytes = 1073741824

    override fun read(): Int = interceptBytesRead(delegate.read())

    override fun read(b: ByteArray): Int = interceptBytesRead(delegate.read(b))

    override fun read(b: ByteArray, off: Int, len: Int): Int = interceptBytesRead(delegate.read(b, off, len))

    override fun skip(n: Long): Long = delegate.skip(n)

    override fun available(): Int = availableBytes

    override fun close() = delegate.close()

    private fun interceptBytesRead(bytesRead: Int): Int {
        if (bytesRead == -1) availableBytes = 0
        return bytesRead
    }
}

object DecodeUtils {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
}
