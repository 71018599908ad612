package adapters

import com.google.android.gms.tasks.OnSuccessListener
import functions.ValueCallback2

/**
 * A task success listener handing the task's result (the settings screen's FCM token) on to a callback.
 * kind is kept as the caller passes it (11: the settings view model's token handler).
 */
class SuccessListenerAdapter(private val callback: ValueCallback2, val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
