/*
 * Adds deeplink resolution and deeplink-tagged login to a delegated GarbebexActivityNavigator.
 * resolveDeeplink takes the DeeplinkRouter's first matching route, or its PathDeeplink or
 * Unrecognized fallback, and runs the RoomCloseScenario for every result other than room media
 * links.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import app.base3.GarbebexActivityNavigator
import app.login.LoginFlow
import app.diamonds.currency.DiamondHomeIntentFactory
import entrypoint.EntryPointStore
import io.garbebex.valtara.component.garbebex.RoomCloseScenario
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.valtara.domain.manager.CallController
import profile.UserProfileLauncher
import provider.Provider

/**
 * Navigator calls go to delegate by Kotlin delegation; only openUrl is overridden here.
 */
class DeeplinkNavigator(
    val context: Context,
    private val authorizationContractorProxy: LoginFlow,
    val delegate: GarbebexActivityNavigator,
    val profileLauncher: UserProfileLauncher,
    val router: DeeplinkRouter,
    liveRoomNavigator: LiveRoomNavigator,
    private val trackLaunch: RoomCloseScenario,
    val callController: CallController,
    val productNavigator: DiamondHomeIntentFactory
) : GarbebexActivityNavigator by delegate {

    override fun openUrl(context: Context, url: String) = delegate.openUrl(context, url)

    fun resolveDeeplink(
        deeplink: Uri,
        referrer: Map<String, String>
    ): EntryPointStore {
        // For example, a Uri whose only path segment is "gifts" and that no route accepts comes
        // back as a PathDeeplink with path "gifts".
        val deeplinkDto = router.resolve(deeplink, referrer)
        // Room media deeplinks skip this call.
        if(deeplinkDto !is RoomMediaDeeplink) trackLaunch.execute()
        return deeplinkDto
    }

    fun loginFromDeeplink(action: Provider) {
        // Both callback arguments are ignored; action runs only when the login flow invokes the
        // callback.
        authorizationContractorProxy.login("DEEPLINK") { _, _ ->
            action()
        }
    }
}
