// media3's ID3 peeking pieces under the names the app's merged code uses (app.media): the scratch buffer
// (ParsableByteArray), the extractor input it peeks (ExtractorInput), the ID3 frame filter, and media3's
// Log/Assertions calls.
package app.media

import androidx.media3.common.util.Assertions

typealias ScratchBuffer = androidx.media3.common.util.ParsableByteArray

typealias DataReader = androidx.media3.extractor.ExtractorInput

object Log {
    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) {
        androidx.media3.common.util.Log.e(tag, message, throwable)
    }

    @JvmStatic
    fun checkArgument(expression: Boolean) {
        Assertions.checkArgument(expression)
    }
}
