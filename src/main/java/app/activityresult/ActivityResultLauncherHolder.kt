/*
 * Pairs an activity-result contract with its callback; both are set once in the constructor and
 * are read-only after that.
 */
package app.activityresult

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract

class ActivityResultLauncherHolder(
    contract: ActivityResultContract<*, *>,
    callback: ActivityResultCallback<*>,
) {
    val callback: ActivityResultCallback<*>
    val contract: ActivityResultContract<*, *>

    init {
        this.contract = contract
        this.callback = callback
    }
}
