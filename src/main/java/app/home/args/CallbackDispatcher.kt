package app.home.args

import app.auth.nav.OtpViewModel
import for_.do_.for_.new_.final_.for__2
import io.garbebex.auth.presentation.ui.astro.otp.AstroOTPFragment
import io.garbebex.valtara.ui.home.dm.HomePaidChatFragment
import io.garbebex.valtara.ui.home.live.HomeLiveFragment
import io.garbebex.valtara.ui.home.oto.HomeSelveRenFragment
import io.valtara.domain.entity.feed.FeedCategory
import tech.sud.mgp.core.GameInfo
import tech.sud.mgp.core.ISudListenerPreloadMGPkg
import tech.sud.mgp.logger.SudLogger

// One shared implementation for several callbacks; [type] selects the behaviour where a callback has more than one.
class CallbackDispatcher(val type: Int, val target: Any?, val extra: Any?) :
    w9.k_2, Uv.b, Dd.b {

    /**
     * ignoreNextOtp suppresses exactly one submission and is cleared on every call. s must be
     * non-null whenever it is submitted.
     */
    override fun a(s: String?) {
        val fragment = target as AstroOTPFragment
        if (!fragment.ignoreNextOtp) {
            (extra as OtpViewModel).submitOtp(s!!)
        }
        fragment.ignoreNextOtp = false
    }

    /**
     * Types 0 and 2 expect the paid-chat and live fragments; every other type expects
     * HomeSelveRenFragment. Alpha 0 hides tab.g but keeps its space.
     */
    override fun onConfigureTab(tab: w9.g_2, position: Int) {
        when (type) {
            0 -> {
                val shown = (target as HomePaidChatFragment).viewModel.categoryIndicators.isVisible((extra as FeedCategory).id)
                tab.parent?.setAlpha(if (!shown) 0.0f else 1.0f)
            }
            2 -> {
                val shown = (target as HomeLiveFragment).viewModel.categoryIndicators.isVisible((extra as FeedCategory).id)
                tab.parent?.setAlpha(if (!shown) 0.0f else 1.0f)
            }
            else -> {
                val shown = (target as HomeSelveRenFragment).viewModel.categoryIndicators.isVisible((extra as FeedCategory).id)
                tab.parent?.setAlpha(if (!shown) 0.0f else 1.0f)
            }
        }
    }

    override fun h(s: String?, z: Boolean, z1: Boolean) {
        val preloadTask = target as xd.a_2
        // Nothing at all happens unless preloadTask.c is set.
        if (preloadTask.c) {
            val message = "preload isGameInstalled isInstalled=$z"
            val tag = xd.a_2.i
            SudLogger.i(tag, message)
            if (z) {
                FD.e_2.f("BelmeNexPkgPreloadTask", "preload gamepackage is installed")
                SudLogger.d(tag, "preload gamepackage is installed")
                // Every listener gets preloadTask.a before preloadTask.c() runs.
                for (pkg in preloadTask.b as ArrayList<ISudListenerPreloadMGPkg>) {
                    pkg.onPreloadSuccess(preloadTask.a)
                }
                preloadTask.c()
            } else {
                val gameInfo = extra as GameInfo
                // For any engine other than 1 the URL is empty, so it reaches the -1 report below.
                val eUrl: String? = if (1 == gameInfo.engine) {
                    gameInfo.eUrl
                } else {
                    ""
                }
                if (eUrl != null && !eUrl.isEmpty()) {
                    val request = Ad.a_2()
                    request.a = gameInfo.engine
                    request.c = for__2.PreloadPackageGamePackage
                    request.b = gameInfo.mgId
                    request.d = eUrl
                    request.e = gameInfo.version
                    request.f = gameInfo.hash
                    val event = pd.a_2("checkoutGamePkg")
                    event.a(gameInfo.engine, "engine")
                    event.a(4, "package_type")
                    event.g = gameInfo.mgId.toString()
                    val callback = kc.b(preloadTask, event)
                    val dispatcher = preloadTask.e
                    val engine = request.a
                    // Engine 1 and engine 5 use different package loaders; other engines are not preloaded.
                    val loader: Fd.d_2
                    if (1 == engine) {
                        loader = dispatcher.b_2 as Hd.b
                    } else {
                        if (5 != engine) {
                            // Returns without notifying listeners or calling preloadTask.a.
                            return
                        }
                        loader = dispatcher.c_3 as Gd.d_2
                    }
                    loader.a(request, callback)
                } else {
                    preloadTask.a(-1, "null == gameInfo.eUrl || gameInfo.eUrl.isEmpty()")
                }
            }
        }
    }

    // k() (firebase-common's library-version component factory) and the two then() (Remote Config's cache put,
    // fetch-status update, throttled fetch and realtime stream continuations) were merged in by the shrinker; they
    // reach only those libraries' private and package-private members and nothing here hands this object to them,
    // so they were removed with their supertypes (the served libraries hold that work).
}
