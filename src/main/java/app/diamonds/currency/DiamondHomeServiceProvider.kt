/*
 * Supplies objects by kind from the home fragment's Koin scope: kind 0 gives a DiscoverTabState,
 * kind 1 gives an ImageLoader, and any other kind gives the fragment itself.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.diamonds.currency

import io.garbebex.diamonds.ui.home.DiamondHomeFragment
import app.images.ImageLoader
import app.navigation.discover.DiscoverTabState
import org.koin.android.ext.android.getKoinScope

class DiamondHomeServiceProvider(
    val fragment: DiamondHomeFragment,
    val kind: Int
) : () -> Any?  {



    override fun invoke(): Any? {
        return when (kind) {
            0 -> {

                // With no qualifier and no parameters, the plain scope definition is resolved on
                // every call and nothing is cached here.
                fragment.getKoinScope().get<DiscoverTabState>(DiscoverTabState::class, null, null)
            }
            1 -> {

                fragment.getKoinScope().get<ImageLoader>(ImageLoader::class, null, null)
            }
            else -> fragment
        }
    }
}
