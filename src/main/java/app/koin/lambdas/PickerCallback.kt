/*
 * Acts as one function object whose meaning is chosen by kind: kinds 0, 1 and 2 forward a Float
 * value, three BooleanRef flags and a callback to the matching WebViewContainer function. Any
 * other kind handles a file-picker activity result. It reads the file size from the content
 * resolver, stores the URI in a Compose state, and passes an updated ProfileDocument to the
 * callback. The untyped constructor fields are cast per kind, so a mismatched kind throws
 * ClassCastException.
 */
package app.koin.lambdas

import android.app.Activity
import android.content.Context
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import profile2.ProfileDocument
import io.profile.domain.entity.ProfileDocuments
import java.io.Serializable
import kotlin.jvm.internal.Ref.BooleanRef

class PickerCallback(
    val owner: Any?,
    val message: Serializable?,
    val callback: Any?,
    val current: Any?,
    val holder: Any?,
    val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // In branches 0 to 2, message, callback and current each hold a BooleanRef and holder
        // holds a no-argument function.
        when (kind) {
            0 -> WebViewContainer.updateFlags(
                owner as WebViewContainer,
                message as BooleanRef,
                callback as BooleanRef,
                current as BooleanRef,
                holder as () -> Unit,
                value as Float
            )
            1 -> WebViewContainer.refreshFlags(
                owner as WebViewContainer,
                message as BooleanRef,
                callback as BooleanRef,
                current as BooleanRef,
                holder as () -> Unit,
                value as Float
            )
            2 -> WebViewContainer.syncFlags(
                owner as WebViewContainer,
                message as BooleanRef,
                callback as BooleanRef,
                current as BooleanRef,
                holder as () -> Unit,
                value as Float
            )
            else -> {
                val result = value as ActivityResult
                // Cancelled or failed picks leave the document unchanged and never call the
                // callback.
                if (result.resultCode == Activity.RESULT_OK) {
                    val uri = result.data?.data
                    uri?.let {
                        val context = owner as Context
                        // A null cursor makes videoSize null, which passes the size check.
                        val cursor = context.contentResolver.query(it, null, null, null, null)
                        val videoSize = cursor?.use { c ->
                            val sizeIndex = c.getColumnIndex(OpenableColumns.SIZE)
                            // A missing SIZE column or an empty cursor also gives a null size.
                            if (sizeIndex != -1 && c.moveToFirst()) {
                                c.getLong(sizeIndex)
                            } else null
                        }
                        // Files of 5 MB or more are rejected with the given reason
                        val pair = if (videoSize != null && videoSize >= 5 * 1024 * 1024) {
                            // Example: 6 MB is 6,291,456 bytes, at or above 5,242,880, so status
                            // becomes Rejected and message becomes the decline reason.
                            ProfileDocuments.Status.Rejected to (message as String)
                        } else {
                            // Files under the limit, or of unknown size, get a null status and an
                            // empty reason.
                            null to ""
                        }
                        val path = holder as MutableState<String>
                        // The state is updated before the copy, so the document's file matches the
                        // stored URI.
                        path.value = uri.toString()
                        (callback as (ProfileDocument) -> Unit).invoke(
                            (current as ProfileDocument).copy(
                                file = path.value,
                                status = pair.first,
                                declineReason = pair.second
                            )
                        )
                    }
                }
            }
        }
    }
}
