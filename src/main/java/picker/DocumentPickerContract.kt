package picker

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Picks one document file for the profile documents screen (launched with Unit): the system document picker
 * (ActivityResultContracts.OpenDocument) over any file type; null when nothing was picked.
 */
class DocumentPickerContract : ActivityResultContract<Unit, Uri?>() {
    private val delegate = ActivityResultContracts.OpenDocument()

    override fun createIntent(context: Context, input: Unit): Intent = delegate.createIntent(context, arrayOf("*/*"))

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = delegate.parseResult(resultCode, intent)
}
