/*
 * Reads a media item's duration in milliseconds through MediaMetadataRetriever on the IO
 * dispatcher, and answers UriHandler calls with it.
 */
package io.garbebex.valtara.component.metadata

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.uri.UriHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MetadataReaderImpl(private val context: Context) : UriHandler {

    /** UriHandler's call (the players ask a track's length through it): [parseDuration]. */
    override suspend fun handle(uri: Uri): Any? = parseDuration(uri)

    suspend fun parseDuration(uri: Uri): Long = withContext(Dispatchers.IO) {
        // Any failure yields -1 instead of throwing, including a missing duration key (the !!
        // throws) or a non-numeric value.
        runCatching {
            val metaRetriever = MediaMetadataRetriever()
            try {
                metaRetriever.setDataSource(context, uri)
                metaRetriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION
                )!!.toLong()
            } finally {
                // The retriever is freed on success and on failure alike.
                metaRetriever.release()
            }
        }.getOrDefault(-1L)
    }
}
