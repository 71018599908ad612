// CleverTap's CleverTapAPI under the name that the login code uses (analytics.InboxController):
// getInstance hands on to CleverTapAPI.getDefaultInstance (null when CleverTap is not set up), and
// onUserLogin passes the profile map on to CleverTap's onUserLogin.
package analytics

import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI

class InboxController(private val api: CleverTapAPI) {

    fun onUserLogin(profile: Map<String, String?>) = api.onUserLogin(HashMap<String, Any?>(profile))

    companion object {
        @JvmStatic
        fun getInstance(context: Context): InboxController? =
            CleverTapAPI.getDefaultInstance(context)?.let { InboxController(it) }
    }
}
