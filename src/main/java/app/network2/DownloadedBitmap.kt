/*
 * Holds a downloaded bitmap with its status, download time and raw bytes, overriding the generated
 * equality so the byte array is compared by content.
 */
package app.network2

import android.graphics.Bitmap
import com.clevertap.android.sdk.network.DownloadedBitmap.Status

data class DownloadedBitmap(
    val bitmap: Bitmap?,
    val status: Status,
    val downloadTime: Long,
    val bytes: ByteArray?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DownloadedBitmap
        if (bitmap != other.bitmap) return false
        if (status != other.status) return false
        if (downloadTime != other.downloadTime) return false
        // contentEquals counts two null arrays as equal and a null and a non-null array as
        // unequal.
        if (!bytes.contentEquals(other.bytes)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bitmap?.hashCode() ?: 0
        result = 31 * result + status.hashCode()
        result = 31 * result + downloadTime.hashCode()
        // Hashes bytes by content to stay consistent with equals.
        result = 31 * result + bytes.contentHashCode()
        return result
    }
}
