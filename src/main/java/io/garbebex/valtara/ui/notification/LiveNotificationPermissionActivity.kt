/*
 * Shows a notification-permission prompt for the LeaveLiveRoom trigger over transparent system
 * bars. The "lucky option" choice only closes the screen, while "got it" runs
 * NotificationPermissionAction with this activity and 1.
 */
package io.garbebex.valtara.ui.notification

import android.os.Bundle
import base.BaseActivity
import io.common.utils.permission.NotificationPermissionsTrigger
import app.notify2.NotificationPermissionHelper
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.permission.PermissionRequester
import app.live.notification.NotificationPermissionAction
import systemui.setTransparentSystemBars

class LiveNotificationPermissionActivity : BaseActivity() {

    private val permissionTriggerLazy: NotificationPermissionHelper by inject()

    /**
     * Resolved from Koin with the activity as parameter while the activity is constructed, unlike
     * the helper above, which is resolved lazily on first use.
     */
    val viewModel: PermissionRequester = get { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(
            savedInstanceState,
        )
        setTransparentSystemBars()
        permissionTriggerLazy.show(
            supportFragmentManager = supportFragmentManager,
            trigger = NotificationPermissionsTrigger.LeaveLiveRoom,
            onLuckyOptionTap = { finish() },
            onGotItTap = { NotificationPermissionAction(this, 1).invoke() }
        )
    }
}
