package pushtoken

import android.content.Context
import clevertap.CleverTapInstance
import com.adjust.sdk.Adjust

/**
 * Hands a fresh FCM token to CleverTap so that its pushes reach this device, and to Adjust (as
 * lambdas.DispatchLambda's kind 4 did). kind is kept as the caller passes it.
 */
class PushTokenRegistrar(val kind: Int, private val cleverTap: CleverTapInstance, val context: Context) {
    fun register(token: String?) {
        if (!token.isNullOrEmpty()) {
            cleverTap.api.pushFcmRegistrationId(token, true)
        }
        Adjust.setPushToken(token, context)
    }
}
