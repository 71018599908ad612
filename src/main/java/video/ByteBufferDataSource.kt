package video

import android.media.MediaDataSource
import java.nio.ByteBuffer

/**
 * A MediaDataSource reading from a ByteBuffer (as Glide's video decoder reads a buffer): reads at a position copy
 * from the buffer without moving it; past the end gives -1.
 */
class ByteBufferDataSource(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, bytes: ByteArray, offset: Int, size: Int): Int {
        if (position >= buffer.limit()) return -1
        val view = buffer.duplicate()
        view.position(position.toInt())
        val count = minOf(size, view.remaining())
        view.get(bytes, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}
