/*
 * Starts a DownloadManager download of a URL into a temporary sibling file, or reuses a pending or
 * running download of that URL. The lookup and enqueue happen as soon as downloadFlow is called,
 * and polling starts only when the returned flow is collected. The flow emits progress items, then
 * one final item, then an IDLE marker, and then removes the download from the manager.
 */
package io.garbebex.storage.downloader

import android.app.DownloadManager
import android.database.Cursor
import android.net.Uri
import app.download2.DownloadItem
import app.download2.DownloadManagerHelper
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal suspend fun downloadFlow(helper: DownloadManagerHelper, path: File, url: String): Flow<DownloadItem>
    = coroutineScope {
    val manager = helper.downloadManager
    // The download is written to path plus ".temp" and renamed to path once it ends, so path never
    // holds a partial file.
    val tempFile = File(path.absolutePath + ".temp")
    val request = DownloadManager.Request(Uri.parse(url)).also {
        it.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        it.setAllowedOverRoaming(false)
        it.setDestinationUri(Uri.fromFile(tempFile))
        it.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
    }
    // Reuse a pending or running download of the same URL if there is one
    var downloadId = manager.query(
        DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_PENDING or DownloadManager.STATUS_RUNNING)
    ).use { cursor ->
        var done = false
        var id = -1L
        // Checks rows in order and stops at the first whose URI equals url ignoring case, or after
        // the last row.
        if (cursor != null && cursor.moveToFirst()) {
            while (!done) {
                if (url.equals(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)), ignoreCase = true)) {
                    id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))
                    done = true
                } else if (!cursor.moveToNext()) {
                    done = true
                }
            }
        }
        if (cursor == null || id == -1L) {
            null
        } else {
            // The cursor still points at the matching row, so fromCursor reads that row.
            DownloadManagerHelper.fromCursor(cursor, id)
        }
    }?.downloadId
    if (downloadId == null) {
        // When there is nothing to reuse, leftover files from earlier attempts are deleted before
        // a new request is enqueued.
        if (path.exists()) path.delete()
        if (tempFile.exists()) tempFile.delete()
        downloadId = manager.enqueue(request)
    }
    // This val gives the flow lambda a fixed non-null id in place of the mutable downloadId.
    val trackedId: Long = downloadId
    flow {
        val query = DownloadManager.Query().setFilterById(trackedId)
        var cursor: Cursor? = null
        var lastItem: DownloadItem? = null
        try {
            // Poll the download until it has finished, failed or reached 100 percent
            while (lastItem == null) {
                cursor = manager.query(query)
                if (cursor != null && cursor.moveToFirst()) {
                    val item = DownloadManagerHelper.fromCursor(cursor, trackedId)
                    cursor.close()
                    // The loop ends on SUCCESSFUL, FAILED, or progress 100 even while the download
                    // is still running.
                    if (item.status == ItemStatus.SUCCESSFUL || item.status == ItemStatus.FAILED || item.progress == 100) {
                        // For example, /data/x.bin.temp becomes /data/x.bin.
                        val newPath = tempFile.absolutePath.replace(".temp$".toRegex(), "")
                        if (item.status != ItemStatus.FAILED) tempFile.renameTo(File(newPath))
                        val itemStatus = if (item.progress == 100 && item.status == ItemStatus.RUNNING) {
                            ItemStatus.SUCCESSFUL
                        } else {
                            item.status
                        }
                        val output = DownloadItem(item.downloadId, item.bytesDownloaded, item.bytesTotal, item.progress, itemStatus)
                        emit(output)
                        lastItem = output
                    } else {
                        emit(item)
                        delay(50L)
                    }
                } else {
                    // If the row for the id is gone, a FAILED item with bytesTotal -1 is emitted
                    // and polling stops.
                    val output = DownloadItem(trackedId, 0, -1, 0, ItemStatus.FAILED)
                    emit(output)
                    lastItem = output
                }
                if (cursor != null && !cursor.isClosed) {
                    cursor.close()
                }
            }
            emit(DownloadItem(-1L, 0, -1, 0, ItemStatus.IDLE))
            // The IDLE marker uses id -1, so the real id is taken from lastItem.
            manager.remove(lastItem.downloadId)
        } finally {
            // This closes a cursor left open if collection is cancelled or emit throws.
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
    }
}
