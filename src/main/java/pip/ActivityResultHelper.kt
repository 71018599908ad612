/*
 * Registers a StartActivityForResult launcher at construction and passes each result to a handler
 * that is used only once. Registration happens in the constructor, so the helper has to be created
 * while the caller still allows registration.
 */
package pip

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

class ActivityResultHelper(
    resultCaller: ActivityResultCaller,
    private val checker: PictureInPictureChecker,
    private val context: Context,
) {
    private val resultLauncher = resultCaller.registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        // Safely execute and clear the callback
        this.resultHandler?.invoke(result)
        // Clearing the handler after use means a later result never reaches a stale handler.
        this.resultHandler = null
    }

    private var resultHandler: ((ActivityResult) -> Unit)? = null
}
