/*
 * Fetches a URL into the file that the caller's cache maps it to, reporting each stage through the
 * callback. A file that already exists is reported complete at once. Otherwise the stream is
 * copied in, and any failure deletes the partial file before it is reported.
 */
package io.garbebex.help.domain.component.media

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import download.DownloadCompleted
import download.DownloadFailed
import download.DownloadState
import download.Downloading
import java.net.URL
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.downloadToCache(caller: CachedMediaDownloader, ticketUrl: String, callback: (DownloadState) -> Unit): Any {
    val cachedFile = caller.cache.keyFor(ticketUrl)
    if (cachedFile.exists()) {
        // File is already cached, return the cached file
        callback(DownloadCompleted(ticketUrl, cachedFile.path))
        return Unit
    }

    // Returns the Result of the copy, while a cache hit returns Unit.
    return runCatching {
        callback(Downloading(ticketUrl))
        FirebasePerfUrlConnection.openStream(URL(ticketUrl)).use { input ->
            cachedFile.outputStream().use { output ->
                input.copyTo(output)
            }
        }
    }.onSuccess {
        callback(DownloadCompleted(ticketUrl, cachedFile.path))
    }.onFailure {
        cachedFile.delete()
        callback(DownloadFailed(ticketUrl, it.message ?: "Unknown error"))
    }
}
