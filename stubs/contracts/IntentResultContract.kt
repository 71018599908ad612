// Stand-in: the activity-result contract under the shrunk name the app's code imports (contracts.IntentResultContract).
// Every use (kind 6, and the no-argument form) starts an activity from an Intent and hands back its ActivityResult,
// so it hands on to androidx.activity's ActivityResultContracts.StartActivityForResult.
package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class IntentResultContract(val kind: Int = 6) : ActivityResultContract<Intent, ActivityResult>() {
    private val startForResult = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Intent): Intent = startForResult.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = startForResult.parseResult(resultCode, intent)
}
