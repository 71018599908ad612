/*
 * Supplies an object on demand: kind 0 resolves the swipe tip manager from the fragment's Koin
 * scope, and any other kind returns the preview fragment itself.
 */
package app.liveroom.preview

import io.garbebex.valtara.domain.feed.rooms.LiveFeedSwipeTipManagerImpl
import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewFragment
import org.koin.android.ext.android.getKoinScope

class PreviewRoomServiceProvider(
    val fragment: LiveRoomPreviewFragment,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return if (kind == 0)
            fragment.getKoinScope().get<LiveFeedSwipeTipManagerImpl>(LiveFeedSwipeTipManagerImpl::class, null, null)
        else fragment
    }
}
