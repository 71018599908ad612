/*
 * Immutable snapshot of one download: its byte counts, whole-number percent progress and mapped
 * status, as built by DownloadManagerHelper.fromCursor.
 */
package app.download2

import io.garbebex.storage.downloader.ItemStatus

data class DownloadItem(
    val downloadId: Long,
    val bytesDownloaded: Long,
    val bytesTotal: Long,
    val progress: Int,
    val status: ItemStatus
) {
    /**
     * Labels bytesDownloaded as bytesDownload in the text it builds.
     */
    override fun toString(): String {
        return "DownloadItem(" +
            "id=$downloadId, " +
            "bytesDownload=$bytesDownloaded, " +
            "bytesTotal=$bytesTotal, " +
            "progress=$progress, " +
            "status=$status" +
            ")"
    }
}
