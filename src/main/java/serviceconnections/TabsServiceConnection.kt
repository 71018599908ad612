package serviceconnections

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import deeplink.TabsSessionCallback
import weblaunch.WebLauncher

/**
 * Connection to a browser's custom tabs service: once connected the launcher keeps the service as
 * its session and onConnected runs; a lost or refused binding runs onFailed.
 */
class TabsServiceConnection(
    private val launcher: WebLauncher,
    val sessionCallback: TabsSessionCallback
) : ServiceConnection {
    var onConnected: Runnable? = null
    var onFailed: Runnable? = null
    private var appContext: Context? = null

    fun setApplicationContext(context: Context) {
        appContext = context
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        launcher.session = service
        onConnected?.run()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        launcher.session = null
    }

    override fun onNullBinding(name: ComponentName?) {
        onFailed?.run()
    }

    override fun onBindingDied(name: ComponentName?) {
        launcher.session = null
        onFailed?.run()
    }
}
