// okio's buffer and select options under the names the app's code gives them: bytes.DataBuffer = okio.Buffer
// (writeRange(begin, end, s) = writeUtf8(s, begin, end)), bytes.ByteOptions.of = okio.Options.of.
package bytes

import okio.Buffer
import okio.ByteString
import okio.Options

typealias DataBuffer = Buffer

fun Buffer.writeRange(beginIndex: Int, endIndex: Int, string: String): Buffer = writeUtf8(string, beginIndex, endIndex)

object ByteOptions {
    fun of(byteStrings: Array<ByteString?>): Options = Options.of(*byteStrings.requireNoNulls())
}
