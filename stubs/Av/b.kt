// Stand-in for the shrunk CleverTap push-templates handler (Av.b; the push-templates library is not served): the app
// sets it as CleverTap's notification handler. Without the template renderer, a message is handed on to the served
// SDK's own rendering (CleverTapAPI.createNotification).
package Av

import android.content.Context
import android.os.Bundle
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.interfaces.NotificationHandler

class b : NotificationHandler {
    override fun onMessageReceived(context: Context, message: Bundle, pushType: String): Boolean {
        CleverTapAPI.createNotification(context, message)
        return true
    }

    override fun onNewToken(context: Context, token: String, pushType: String): Boolean = true
}
