/*
 * Turns a Uri into an upload part by reading its whole contents into memory along with a MIME type
 * and a file name. Content Uris go through the ContentResolver; any other scheme is treated as a
 * file path.
 */
package app.upload

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import io.garbebex.network.entity.ApiUploadPart
import java.io.File

class UriUploadPartMapper constructor(
    private val context: Context
) : Converter<Uri, ApiUploadPart> {
    override fun convert(from: Uri): ApiUploadPart {
        val contentResolver = context.contentResolver
        var fileName = "file"
        // The resolver's type is used first; otherwise the MIME type is guessed from the Uri's
        // extension and may stay null.
        val mimeType: String? = contentResolver.getType(from) ?: run {
            val extension = MimeTypeMap.getFileExtensionFromUrl(from.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }

        if (from.scheme == ContentResolver.SCHEME_CONTENT) {
            contentResolver.query(from, null, null, null, null).use { cursor ->
                val nameIndex = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME) ?: -1
                // If the cursor is null, has no display-name column or is empty, the default name
                // "file" is kept.
                if (nameIndex != -1 && cursor != null && cursor.moveToFirst()) {
                    fileName = cursor.getString(nameIndex)
                }
            }
        } else {
            fileName = File(from.path!!).name
        }

        val buffer = if (from.scheme == ContentResolver.SCHEME_CONTENT) {
            contentResolver.openInputStream(from)!!.use { it.readBytes() }
        } else {
            File(from.path!!).readBytes()
        }
        return ApiUploadPart(buffer, mimeType, fileName)
    }
}
