/*
 * Supplies an object on demand: kind 0 resolves the swipe tip manager from the fragment's Koin
 * scope, and any other kind returns the fragment itself.
 */
package app.liveroom.preview

import io.garbebex.valtara.domain.feed.rooms.LiveFeedSwipeTipManagerImpl
import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewAmbientFragment
import org.koin.android.ext.android.getKoinScope

internal class AmbientRoomServiceProvider(
    val fragment: LiveRoomPreviewAmbientFragment,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> return fragment.getKoinScope().get(LiveFeedSwipeTipManagerImpl::class, null, null)
            else -> return fragment
        }
    }
}
