package listeners

import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CleverTapAPI
import java.lang.ref.WeakReference

/**
 * Holds the app inbox listener weakly; a listener that is a CTInboxListener is handed on to the
 * CleverTap instance.
 */
class ListenerHolder(private val api: CleverTapAPI) {
    var listenerReference: WeakReference<*>? = null
        set(value) {
            field = value
            (value?.get() as? CTInboxListener)?.let { api.setCTNotificationInboxListener(it) }
        }
}
