// Stand-in for the CleverTap SDK's inner parts that the home screen reaches (core, its profile
// handler and the inbox listener holder); each hands on to the served CleverTapAPI.
package clevertap

import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI
import listeners.ListenerHolder

class CleverTapInstance(val api: CleverTapAPI) {
    val core = Core(api)

    class Core(api: CleverTapAPI) {
        val profileHandler = ProfileHandler(api)
        val inboxListeners: Any = ListenerHolder(api)
    }

    class ProfileHandler(private val api: CleverTapAPI) {
        fun pushProfile(profile: Map<String, Any?>) {
            @Suppress("UNCHECKED_CAST")
            api.pushProfile(profile as Map<String, Any>)
        }
    }

    companion object {
        /** The default instance, or null when the SDK has no account set up. */
        fun getDefault(context: Context): CleverTapInstance? =
            CleverTapAPI.getDefaultInstance(context)?.let { CleverTapInstance(it) }
    }
}
