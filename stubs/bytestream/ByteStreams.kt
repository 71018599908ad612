// okio's (served) buffering under the names coil's bitmap decode (merged into the app's dispatcher) uses: Buffers.buffer
// wraps a source in a BufferedSource, SourceInputStream reads a BufferedSource as an InputStream (the kind argument is
// the merged class's selector and is ignored).
package bytestream

import java.io.InputStream
import okio.BufferedSource
import okio.Source
import okio.buffer

object Buffers {
    fun buffer(source: Source): BufferedSource = source.buffer()
}

@Suppress("UNUSED_PARAMETER")
fun SourceInputStream(source: BufferedSource, kind: Int): InputStream = source.inputStream()
