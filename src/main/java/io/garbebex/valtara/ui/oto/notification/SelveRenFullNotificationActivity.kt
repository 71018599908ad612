package io.garbebex.valtara.ui.oto.notification

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.calvonix.SelveRenDependencyProvider
import app.calvonix.SelveRenWindowUtils
import app.permission.PermissionKind
import app.permission.PermissionRequester
import app.webview.base.DispatchingCallback
import io.garbebex.valtara.R
import io.garbebex.valtara.component.push.oto.CallPush
import io.garbebex.valtara.component.push.oto.broadcast.SelveRenBroadcastHelper

/**
 * The full-screen form of an incoming private-call notification (opened by the pending intent of
 * SelveRenPendingIntents, over the lock screen). Accepting first asks for the call permissions;
 * the answer goes to DispatchingCallback(13), which accepts the call or offers the settings.
 */
class SelveRenFullNotificationActivity : AppCompatActivity() {

    /** The pending-intent helper from this activity's Koin scope. */
    val lazyHelper = lazy(LazyThreadSafetyMode.NONE, SelveRenDependencyProvider(this, 0))

    private val permissionRequester = PermissionRequester(this, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SelveRenWindowUtils.showSelveRenOverLockScreen(this)
        SelveRenWindowUtils.turnSelveRenScreenOn(this)
        setContentView(R.layout.activity_private_call_full_notification)

        val push = intent.getParcelableExtra<CallPush>("extra_push")
        findViewById<TextView>(R.id.text3)?.text = push?.name
        // GUESS: layout6 is the accept control of the layout.
        findViewById<View>(R.id.layout6)?.setOnClickListener { requestCallPermissions() }
        // The notification's accept button opens this screen with the accept action.
        if (intent.getStringExtra("extra_action") == SelveRenBroadcastHelper.Action.ACCEPT_CALL.name) {
            requestCallPermissions()
        }
    }

    fun requestCallPermissions() {
        val onResult = DispatchingCallback(this, 13)
        permissionRequester.requestPermissions(arrayOf(PermissionKind.CAMERA, PermissionKind.MICROPHONE)) { granted ->
            onResult.invoke(granted)
        }
    }
}
