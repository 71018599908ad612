/*
 * Decodes a Bitmap with the given options, either from a byte array (kind 0) or from a file path
 * (any other kind); the companion holds one shared instance of each.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.messaging.MessagingUtils
import java.io.Serializable

class BitmapDecoder(val kind: Int) : MessagingUtils() {
    public override fun decodeBitmapWithOptions(data: Serializable, options: BitmapFactory.Options): Bitmap? {
        return when (this.kind) {
            0 -> {
                // A payload of the other type fails here with a ClassCastException.
                val bytes = data as ByteArray
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            }
            else -> {
                val path = data as String
                BitmapFactory.decodeFile(path, options)
            }
        }
    }
    companion object {
        val BYTES_DECODER: BitmapDecoder = BitmapDecoder(0)
        val FILE_DECODER: BitmapDecoder = BitmapDecoder(1)
    }
}
