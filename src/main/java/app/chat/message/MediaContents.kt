package app.chat.message

import android.webkit.MimeTypeMap
import app.shared.CommonUtils
import java.util.Locale
import java.util.UUID

/**
 * The attachment of a help-chat media message, by its kind: the given mime type, or else the one the
 * path's file extension names. Images, audio and PDFs get their own kinds, anything else is
 * [OthersMessage]. A message not yet sent (no [id]) gets a new random id.
 */
fun mediaContentOf(id: String?, path: String, mimeType: String?): CommonUtils {
    val contentId = id ?: UUID.randomUUID().toString()
    val type = mimeType ?: MimeTypeMap.getFileExtensionFromUrl(path)
        ?.takeIf { it.isNotEmpty() }
        ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase(Locale.ROOT)) }
    return when {
        type == null -> OthersMessage(contentId, path)
        type.startsWith("image/") -> ImageMessage(contentId, path)
        type.startsWith("audio/") -> AudioMessage(contentId, path)
        type == "application/pdf" -> PdfMessage(contentId, path)
        else -> OthersMessage(contentId, path)
    }
}
