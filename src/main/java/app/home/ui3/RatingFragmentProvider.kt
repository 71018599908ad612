/*
 * Lazily resolves one object for a RoomRatingFragment, chosen by kind. The opt-in covers Koin's
 * internal scope API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.home.ui3

import io.garbebex.valtara.ui.rating.RoomRatingFragment
import app.config.LifecycleOwnerBinder
import app.base3.GarbebexActivityNavigator as ActivityNavigator
import org.koin.android.ext.android.getKoinScope

class RatingFragmentProvider(val fragment: RoomRatingFragment, val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        // Kind 0 gives the ActivityNavigator and kind 1 the LifecycleOwnerBinder, both from the
        // fragment's Koin scope. Any other kind returns the fragment itself.
        return when (this.kind) {
            0 -> fragment.getKoinScope().get<ActivityNavigator>(ActivityNavigator::class, null, null)
            1 -> {
                fragment.getKoinScope().get<LifecycleOwnerBinder>(LifecycleOwnerBinder::class, null, null)
            }
            else -> {
                fragment
            }
        }
    }
}
