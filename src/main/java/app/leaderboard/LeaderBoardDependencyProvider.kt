/*
 * Supplies one of six leaderboard-screen dependencies, chosen by an integer tag fixed when the
 * provider is built. Each invoke call resolves the activity's scope through CursorUtil. Tags 0 to
 * 4 fetch a single type from that scope. Any other tag builds a LeaderboardViewModel kept in the
 * activity's ViewModelStore.
 */
package app.leaderboard

import app.bridge.events.EventParser
import app.markers2.LauncherActivityRef
import app.messaging.MessagingUtils
import app.profile.UserProfileLauncher
import app.provider.Provider
import app.scope.CursorUtil
import io.garbebex.home.core.ui.leaderboard.ui.LeaderBoardActivity
import io.garbebex.valtara.component.live.binding.RoomsBindingImpl
import io.profile.data.repository.UserSessionStore

class LeaderBoardDependencyProvider(
    private val activity: LeaderBoardActivity,
    private val tag: Int,
) : Provider {

    override fun invoke(): Any? {
        // The tag never changes, so one instance always yields the same kind of object; a negative
        // tag or one above 4 falls through to the view model branch.
        return when (tag) {
            0 -> CursorUtil.scopeOf(activity).get(UserSessionStore::class, null, null)
            1 -> CursorUtil.scopeOf(activity).get(EventParser::class, null, null)
            2 -> CursorUtil.scopeOf(activity).get(UserProfileLauncher::class, null, null)
            3 -> CursorUtil.scopeOf(activity).get(LauncherActivityRef::class, null, null)
            4 -> CursorUtil.scopeOf(activity).get(RoomsBindingImpl::class, null, null)
            else -> MessagingUtils.createViewModel(
                vmClass = LeaderboardViewModel::class,
                vmStore = activity.viewModelStore,
                extras = activity.defaultViewModelCreationExtras,
                key = null,
                scope = CursorUtil.scopeOf(activity),
                parameters = null,
            )
        }
    }
}
