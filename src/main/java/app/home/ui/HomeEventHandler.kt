/*
 * Routes home-screen events to actions on the home activity. It tests the incoming event against
 * six event types in turn, runs only the first branch that matches and ignores anything else.
 * Navigation work goes through host, navigator and profileLauncher, inherited from MessageBase,
 * and each is cast to its concrete type where it is used. The notification and badge branches talk
 * directly to the activity passed in separately.
 */
package app.home.ui

import app.functions.SwitchFunction2
import app.base3.GarbebexActivityNavigator
import app.games.ui2.GameUiHelper
import app.messaging.BadgeEvent
import app.messaging.DialPhoneEvent
import app.messaging.NotificationEvent
import app.messaging.OpenLinkEvent
import app.messaging.OpenProfileEvent
import app.messaging.ShareLinkEvent
import app.profile.model.AppUpdateController
import android.content.Intent
import android.net.Uri
import handlers.MessageBase
import coil3.image.ThunkInvoker
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.profile.api.launcher.ProfileNavigation
import io.profile.api.launcher.ProfileTab
import launcher.UserProfileLauncher

class HomeEventHandler constructor(
    private val activity: GarbebexHomeActivity,
    hostActivity: GarbebexHomeActivity,
    garbebexActivityNavigator: GarbebexActivityNavigator,
    userProfileLauncher: UserProfileLauncher
) : MessageBase(hostActivity, garbebexActivityNavigator, userProfileLauncher) {

    fun handleEvent(event: GameUiHelper) {
        if (event is NotificationEvent) {
            val info = ProfileTab.Info
            // The thunk is bound to the activity and the Info profile tab, then wrapped and handed
            // to the view model's runAction under the NOTIFICATION key.
            val thunk = ThunkInvoker(20, activity, info)
            activity.getViewModel().runAction("NOTIFICATION", SwitchFunction2(thunk, 16))
        } else if (event is BadgeEvent) {
            (activity.appUpdateController.value as AppUpdateController).startUpdate(1)
        } else if (event is OpenProfileEvent) {
            val hostActivity = host as GarbebexHomeActivity
            val username = event.username
            hostActivity.startActivity(
                ProfileNavigation.createProfileIntentByUsername(
                    profileLauncher as UserProfileLauncher,
                    hostActivity,
                    username
                )
            )
        } else if (event is DialPhoneEvent) {
            val hostActivity = host as GarbebexHomeActivity
            val phoneNumber = event.phoneNumber
            // Any exception from building or starting the dial intent is caught by runCatching and
            // dropped, so a malformed number or a failed launch ends the call quietly.
            runCatching {
                val intent = Intent("android.intent.action.DIAL")
                intent.setData(Uri.parse("tel:$phoneNumber"))
                // The dialer is started only when the package manager resolves some activity for
                // the intent; otherwise nothing happens.
                if (intent.resolveActivity(hostActivity.getPackageManager()) != null) {
                    hostActivity.startActivity(intent)
                }
            }
        } else if (event is OpenLinkEvent) {
            val activityNavigator = navigator as GarbebexActivityNavigator
            val hostActivity = host as GarbebexHomeActivity
            val link = event.link
            activityNavigator.openUrl(hostActivity, link)
        } else if (event is ShareLinkEvent) {
            val ce: ShareLinkEvent = event
            val ple = navigator as GarbebexActivityNavigator
            val i = host as GarbebexHomeActivity
            var link = ce.link
            val image = ce.image
            var caption = ce.caption
            // The navigator builds the share intent from the event's image, caption and link, and
            // the host activity launches it.
            i.startActivity(ple.createShareIntent(i, image, caption, link))
        }
    }
}
