package filecache

import android.content.Context
import java.io.File

/**
 * A folder under the app's cache directory, named by the caller, holding one file per key (an audio
 * file's path for the waveform caches).
 */
class Callback2(context: Context, name: String) {
    val directory: File = File(context.cacheDir, name).apply { mkdirs() }

    /** The file that caches the entry for key; the key's hash names it, so any path is a valid key. */
    fun keyFor(key: String): File = File(directory, Integer.toHexString(key.hashCode()))
}
