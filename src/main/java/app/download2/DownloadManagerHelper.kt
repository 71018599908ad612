/*
 * Turns rows of a DownloadManager query into DownloadItem snapshots. An instance only holds the
 * system DownloadManager. fromCursor reads whatever row the cursor is on, so the caller must move
 * the cursor to a row first and pass in the id that row belongs to.
 */
package app.download2

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import io.garbebex.storage.downloader.ItemStatus

class DownloadManagerHelper(
    application: Application
) {
    /**
     * Looked up once, when the helper is built, from the application's download system service.
     */
    val downloadManager: DownloadManager =
        application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    companion object {

        fun fromCursor(
            cursor: Cursor,
            downloadId: Long
        ): DownloadItem {
            val statusCode: Int = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            val bytesDownloadedSoFar: Long =
                cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val bytesTotal: Long =
                cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            // The byte columns are read again and divided as doubles, then truncated. For example
            // 512 of 2048 bytes gives 0.25 * 100 = 25, and 2047 of 2048 gives 99. A total of 0
            // gives 0/0, which is NaN and becomes 0, while a non-zero count over 0 becomes
            // Int.MAX_VALUE.
            val progress: Int = (
                cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)).toDouble() /
                    cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)) * 100
                )
                .toInt()
            // The five known status codes map one-to-one, and any other code becomes IDLE.
            val status: ItemStatus = when (statusCode) {
                DownloadManager.STATUS_FAILED -> ItemStatus.FAILED
                DownloadManager.STATUS_PAUSED -> ItemStatus.PAUSED
                DownloadManager.STATUS_PENDING -> ItemStatus.PENDING
                DownloadManager.STATUS_RUNNING -> ItemStatus.RUNNING
                DownloadManager.STATUS_SUCCESSFUL -> ItemStatus.SUCCESSFUL
                else -> ItemStatus.IDLE
            }

            // downloadId comes from the argument, not from the cursor.
            return DownloadItem(
                bytesDownloaded = bytesDownloadedSoFar,
                bytesTotal = bytesTotal,
                downloadId = downloadId,
                status = status,
                progress = progress
            )
        }
    }
}
