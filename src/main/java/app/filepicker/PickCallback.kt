/*
 * Turns an activity result into a ChatPayload. Only RESULT_OK carrying a data URI reaches
 * toFileResult and the callback. Cancelled or empty results trigger no call at all.
 */
package app.filepicker

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import state.ChatPayload

class PickCallback(
    private val callback: (ChatPayload<*>) -> Unit,
    private val context: Context,
    private val maxSize: Long,
    private val errorMessage: String
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                val fileResult = toFileResult(context, uri, maxSize, errorMessage)
                callback(fileResult)
            }
        }
    }
}
