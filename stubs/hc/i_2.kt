// Stand-in for the SVGA player SDK's parser (not served by any registry). It reads the whole stream
// and hands the bytes back as a VideoItem, or the read failure; it decodes no frames.
package hc

import android.content.Context
import java.io.InputStream

class i_2(val context: Context) {
    fun a(stream: InputStream, cacheKey: String, callback: (Result<VideoItem>) -> Unit) {
        callback(runCatching { stream.use { VideoItem(it.readBytes(), cacheKey) } })
    }
}
