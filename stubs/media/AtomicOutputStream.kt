// Stand-in for media3's atomic-file output stream (private in the library): a file stream that syncs to
// disk before closing.
package media

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class AtomicOutputStream(file: File) : OutputStream() {
    private val out = FileOutputStream(file)

    override fun write(b: Int) = out.write(b)
    override fun write(b: ByteArray) = out.write(b)
    override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)
    override fun flush() = out.flush()
    override fun close() {
        try {
            out.flush()
            out.fd.sync()
        } finally {
            out.close()
        }
    }
}
