/*
 * Wraps an okio Source and signals end of stream once bytesRead reaches byteLimit.
 */
package app.di

import okio.Buffer
import okio.ForwardingSource
import okio.Source

@Suppress("PropertyName")
class ByteLimitedSource(delegate: Source) : ForwardingSource(delegate) {

    val byteLimit: Long = 250000L // Limit to 250 KB
    var bytesRead: Long = 0

    override fun read(sink: Buffer, byteCount: Long): Long {
        // The check runs before each read, so the final read can push bytesRead past byteLimit.
        if (bytesRead >= this@ByteLimitedSource.byteLimit) {
            return -1L // No more data to read
        }
        val read = super.read(sink, byteCount)
        bytesRead += read
        return read
    }
}
