/*
 * Supplies a dependency for a live-room resume dialog by type code. Type 0 resolves
 * LiveRoomNavigator from the dialog's Koin scope, and any other code returns the dialog itself.
 */
package videoresume

import org.koin.android.ext.android.getKoinScope
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.valtara.ui.video.resume.LiveRoomResumeDialog

class VideoResumeDependencyProvider(
    val owner: LiveRoomResumeDialog,
    val type: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> owner.getKoinScope().get<LiveRoomNavigator>(LiveRoomNavigator::class, null, null)
            else -> owner
        }
    }
}
