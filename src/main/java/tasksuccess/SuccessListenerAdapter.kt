package tasksuccess

import com.google.android.gms.tasks.OnSuccessListener
import pushtoken.PushTokenRegistrar

/**
 * Passes a task's result (the FCM token) to the registrar. kind is kept as the caller passes it.
 */
class SuccessListenerAdapter(private val registrar: PushTokenRegistrar, val kind: Int) : OnSuccessListener<String> {
    override fun onSuccess(result: String) {
        registrar.register(result)
    }
}
