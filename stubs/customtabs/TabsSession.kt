// A stand-in for androidx.browser's CustomTabsSession (the library is not served) under the name the app's code
// uses (customtabs.TabsSession): the browser component it is bound to, its callback binder and its session id.
package customtabs

import android.app.PendingIntent
import android.content.ComponentName
import android.os.IBinder

class TabsSession(
    @JvmField val componentName: ComponentName,
    @JvmField val callback: IBinder?,
    @JvmField val sessionId: PendingIntent?,
)
