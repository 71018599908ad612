/*
 * Reads from an upstream source and copies each newly read chunk into a side stream, so the bytes
 * can be captured as they pass through to the caller. A failed write or close on the side stream
 * only sets failed, which stops further copying; reads from upstream go on and return as before.
 * Reaching the end of input or closing closes the side stream.
 */
package app.di

import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.Source
import okio.Timeout

public class TeeSource(
    @JvmField val upstream: BufferedSource,
    @JvmField val sink: SideStream,
) : Source {
    /**
     * Set once any side-stream write or close throws, and never reset.
     */
    @JvmField var failed = false
    /**
     * Staging buffer that each read's new bytes are copied into before they are handed to the side
     * stream.
     */
    @JvmField val buffer = Buffer()

    override fun read(
        destination: Buffer,
        l: Long,
    ): Long {
        val bytesRead = upstream.read(destination, l)
        // At end of input the side stream is closed; a close failure is only recorded.
        if (bytesRead == -1L) {
            try {
                sink.close()
            } catch (e: IOException) {
                failed = true
            }
            return -1L
        }
        if (!failed) {
            // Only the bytes this call appended are copied: if destination held 100 bytes and 50
            // were read, its size is 150, so bytes 100 to 150 are copied. copyTo leaves
            // destination unchanged.
            val previousSize = destination.size - bytesRead
            val readFrom = buffer
            destination.copyTo(buffer, previousSize, bytesRead)
            try {
                sink.write(readFrom, bytesRead)
            } catch (e: IOException) {
                // After a failed write the side stream is closed, and no later chunk is copied.
                failed = true
                try {
                    sink.close()
                } catch (e1: IOException) {
                    failed = true
                }
            }
        }
        return bytesRead
    }

    override fun timeout(): Timeout = upstream.timeout()

    /**
     * The side stream is closed first, and a failure there does not stop upstream from closing.
     */
    override fun close() {
        try {
            sink.close()
        } catch (e: IOException) {
            failed = true
        }
        upstream.close()
    }
}
