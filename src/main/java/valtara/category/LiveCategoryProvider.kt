/*
 * Supplies a dependency for the fragment by caseIndex. Indexes 0 to 4 resolve SessionTracker,
 * RemoteFeatureConfig, ImageLoader, StateHolder and UrlLauncher through the same lookup on the
 * fragment, and any other index returns the fragment itself. The result is untyped, so callers
 * cast it.
 */
package valtara.category

import N0.c_2
import app.banners.model.StateHolder
import app.featureconfig.RemoteFeatureConfig
import app.images.ImageLoader
import app.room.navigation.UrlLauncher
import io.garbebex.valtara.ui.home.live.category.LiveCategoryFragment
import session2.SessionTracker

class LiveCategoryProvider(val fragment: LiveCategoryFragment, val caseIndex: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return c_2.P(fragment).a(SessionTracker::class, null, null)
            1 -> return c_2.P(fragment).a(RemoteFeatureConfig::class, null, null)
            2 -> return c_2.P(fragment).a(ImageLoader::class, null, null)
            3 -> return c_2.P(fragment).a(StateHolder::class, null, null)
            4 -> return c_2.P(fragment).a(UrlLauncher::class, null, null)
            else -> return fragment
        }
    }
}
