package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The activity result contract of the given kind; kind 4 asks for several permissions at once
 * (Array<String> in, Map<String, Boolean> of grants out).
 */
@Suppress("UNCHECKED_CAST")
class ResultContract(val kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val delegate: ActivityResultContract<Any?, Any?> = when (kind) {
        4 -> ActivityResultContracts.RequestMultiplePermissions()
        else -> throw IllegalArgumentException("No result contract of kind $kind")
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = delegate.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        delegate.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = delegate.parseResult(resultCode, intent)
}
