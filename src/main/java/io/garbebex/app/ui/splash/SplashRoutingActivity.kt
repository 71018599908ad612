/*
 * Holds the system splash screen until the splash view model emits a navigation event, then picks
 * the next activity from that boolean and the launch intent's extras, starts it and finishes
 * itself. onCreate installs the splash, subscribes to the view model's events and hands the
 * activity to the deep link handler for deferred links. A true event leads to the home screen or a
 * user profile, depending on the deeplinkUrl and username extras. A false event leads to the video
 * content screen.
 */
package io.garbebex.app.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import bridge.BridgeTracker
import deeplink.DeepLinkHandler
import io.garbebex.app.ui.profile.UserProfileActivity
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.onboarding.ui.VideoContentActivity
import io.garbebex.profile.ui.details.ProfileArgument
import io.profile.api.launcher.ProfileTab
import kotlin.LazyThreadSafetyMode
import io.garbebex.app.ui.splash.SplashViewModel as SplashRoutingViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SplashRoutingActivity : AppCompatActivity() {

    private val viewModel: SplashRoutingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }

    private val deepLinkHandler: DeepLinkHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    private val analyticsTracker: BridgeTracker by lazy {
        get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to be called before super.onCreate, as the splash screen library
        // requires.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // The condition never turns false, so the splash stays visible until this activity
        // finishes after starting the next one.
        splashScreen.setKeepOnScreenCondition { true }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // Each emitted value runs onNavigationAction, and observing with this activity ties the
        // subscription to its lifecycle.
        viewModel.events.observe(this, ::onNavigationAction)
        deepLinkHandler.handleDeferredLink(this)
    }

    private fun onNavigationAction(homeRequired: Boolean) {
        // Tracking runs on every event, before the destination is chosen, and gets the launch
        // intent through a lambda.
        analyticsTracker.onAppperInstallTracking(getLaunchIntent = { intent })
        val destIntent: Intent = when {
            homeRequired == true -> {
                intent.run {
                    val userName = getStringExtra("username")
                    val deeplinkUrl = getStringExtra("deeplinkUrl")
                    // Branches are checked in order. A non-empty deeplinkUrl wins over any
                    // username. Next come a missing username, then an empty one, and a non-empty
                    // username opens that user's profile. For example, username set to an empty
                    // string with no deeplinkUrl goes to home with CLEAR_TOP.
                    when {
                        // The URL is set as the data of the home intent, and no target_screen or
                        // CLEAR_TOP is added in this case.
                        !TextUtils.isEmpty(deeplinkUrl) -> Intent(
                            this@SplashRoutingActivity,
                            GarbebexHomeActivity::class.java
                        ).apply {
                            putExtra("REQUIRE_APP_UPDATE_CHECK", true)
                        }.setData(Uri.parse(deeplinkUrl))

                        // Only this branch forwards target_screen, and only when the launch intent
                        // carries a non-empty value for it.
                        userName == null -> Intent(
                            this@SplashRoutingActivity,
                            GarbebexHomeActivity::class.java
                        ).apply {
                            putExtra("REQUIRE_APP_UPDATE_CHECK", true)
                        }.apply {
                            // Forward the requested screen from the launch intent.
                            this@run.getStringExtra("target_screen")?.let {
                                if (!TextUtils.isEmpty(it)) {
                                    putExtra("target_screen", it)
                                }
                            }
                        }


                        // This is reached only when username is present but empty, and unlike the
                        // null case it adds CLEAR_TOP without forwarding target_screen.
                        userName.isEmpty() -> Intent(
                            this@SplashRoutingActivity,
                            GarbebexHomeActivity::class.java
                        ).apply {
                            putExtra("REQUIRE_APP_UPDATE_CHECK", true)
                        }.apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }

                        else -> {
                            // A non-empty username opens that profile on its Info tab.
                            val argument = ProfileArgument.ByUsername(userName)
                            val tab = ProfileTab.Info
                            UserProfileActivity.newIntent(
                                this@SplashRoutingActivity, argument, tab
                            ).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }
                        }
                    }
                }
            }


            else -> VideoContentActivity.newIntent(this@SplashRoutingActivity)
        }
        // Calling finish right after startActivity takes the splash activity off the back stack,
        // so pressing back does not return here.
        startActivity(destIntent)
        finish()
    }

}
