// Stand-in for the shrunk CleverTapAPI (K6.r_2) as the CleverTap setup reaches it; every member hands on to the served
// CleverTapAPI. Static: f = the push notification handler, c = the debug level, f(context) = the default instance, e = the
// instances by account id. An instance: b = its core state (a = the config, f = the analytics manager as K6.g_2),
// b() = set up the app inbox, c() = the account id, e() = the logger.
package K6

import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.CoreState
import com.clevertap.android.sdk.Logger
import com.clevertap.android.sdk.interfaces.NotificationHandler

class r_2(val api: CleverTapAPI) {
    @JvmField
    val b = Core(api.coreState)

    fun b() {
        api.initializeInbox()
    }

    fun c(): String = api.accountId

    fun e(): Log = Log()

    class Core(state: CoreState) {
        @JvmField
        val a: Any = state.config

        @JvmField
        val f: Any = g_2(state.analyticsManager)
    }

    class Log {
        fun v(tag: String?, message: String?, t: Throwable?) {
            Logger.v(tag, message, t)
        }
    }

    companion object {
        @JvmStatic
        var f: NotificationHandler?
            get() = CleverTapAPI.getNotificationHandler()
            set(value) {
                CleverTapAPI.setNotificationHandler(value)
            }

        @JvmStatic
        var c: Int
            get() = CleverTapAPI.getDebugLevel()
            set(value) {
                CleverTapAPI.setDebugLevel(value)
            }

        @JvmStatic
        val e: HashMap<String, r_2>?
            get() = CleverTapAPI.getInstances()?.let { instances ->
                HashMap<String, r_2>().apply { instances.forEach { (id, api) -> if (api != null) put(id, r_2(api)) } }
            }

        @JvmStatic
        fun f(context: Context): r_2? = CleverTapAPI.getDefaultInstance(context)?.let { r_2(it) }
    }
}
