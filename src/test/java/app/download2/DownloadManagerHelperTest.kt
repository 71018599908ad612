package app.download2

import android.app.DownloadManager
import android.database.MatrixCursor
import io.garbebex.storage.downloader.ItemStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A DownloadManager row becomes a DownloadItem: truncated percentage, and the status mapped by its code. */
@RunWith(RobolectricTestRunner::class)
class DownloadManagerHelperTest {

    private fun row(status: Int, done: Long, total: Long): MatrixCursor {
        val columns = arrayOf(
            DownloadManager.COLUMN_STATUS,
            DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR,
            DownloadManager.COLUMN_TOTAL_SIZE_BYTES
        )
        return MatrixCursor(columns).apply {
            addRow(arrayOf<Any>(status, done, total))
            moveToFirst()
        }
    }

    @Test
    fun runningRowGivesItsProgress() {
        val item = DownloadManagerHelper.fromCursor(row(DownloadManager.STATUS_RUNNING, 512, 2048), 7L)
        assertEquals(DownloadItem(7L, 512, 2048, 25, ItemStatus.RUNNING), item)
    }

    @Test
    fun unknownStatusCodeIsIdle() {
        val item = DownloadManagerHelper.fromCursor(row(0, 0, 100), 1L)
        assertEquals(ItemStatus.IDLE, item.status)
        assertEquals(0, item.progress)
    }
}
