/*
 * Hands out dependencies for the audio home screen, and the mode picks which one. Modes 0 to 3
 * resolve a navigator, a binder or the feature config from the fragment's component scope, and any
 * other mode returns the fragment itself.
 */
package app.feed.pager

import app.config.LifecycleOwnerBinder
import app.deeplink3.DeeplinkNavigator
import app.featureconfig.RemoteFeatureConfig
import injection.componentScope
import io.garbebex.valtara.ui.home.community.HomeAudioFragment
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator

internal class HomeAudioServiceLocator(
    private val fragment: HomeAudioFragment,
    private val mode: Int
) : () -> Any {

    /** The screen this provider serves, under the name the view model factory reads. */
    val owner get() = fragment

    /**
     * The result is typed Any, so each caller must cast it to the type its mode resolves.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> fragment.componentScope().get<LiveRoomNavigator>(LiveRoomNavigator::class, null, null)
            1 -> fragment.componentScope().get<DeeplinkNavigator>(DeeplinkNavigator::class, null, null)
            2 -> fragment.componentScope().get<LifecycleOwnerBinder>(LifecycleOwnerBinder::class, null, null)
            3 -> fragment.componentScope().get<RemoteFeatureConfig>(RemoteFeatureConfig::class, null, null)
            else -> fragment
        }
    }
}
