package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The activity result contract of the given kind; kind 4 asks for several permissions at once
 * (Array<String> in, Map<String, Boolean> of grants out); kind 6 starts an activity for its result
 * (Intent in, ActivityResult out), as the payment screens are launched.
 */
@Suppress("UNCHECKED_CAST")
class ResultContract<I, O>(val kind: Int) : ActivityResultContract<I, O>() {
    private val delegate: ActivityResultContract<I, O> = when (kind) {
        4 -> ActivityResultContracts.RequestMultiplePermissions()
        6 -> ActivityResultContracts.StartActivityForResult()
        else -> throw IllegalArgumentException("No result contract of kind $kind")
    } as ActivityResultContract<I, O>

    override fun createIntent(context: Context, input: I): Intent = delegate.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? =
        delegate.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): O = delegate.parseResult(resultCode, intent)
}
