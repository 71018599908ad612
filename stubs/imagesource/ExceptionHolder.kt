// coil3's package-private BitmapFactoryDecoder.ExceptionCatchingSource under the name its bitmap decode (merged into
// the app's dispatcher) uses: reads hand on to the wrapped okio source; an exception thrown by a read is kept in
// `exception` (BitmapFactory swallows it) and thrown on.
package imagesource

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ExceptionHolder(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null
        private set

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            exception = e
            throw e
        }
    }
}
