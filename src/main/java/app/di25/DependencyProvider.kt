/*
 * Resolves one dependency through Koin's get for the index fixed at construction, each time invoke
 * runs. The when below maps each index to a single type, and callers must cast the Any result back
 * to the type their index maps to.
 */
package app.di25

import app.config.LifecycleOwnerBinder

import io.garbebex.valtara.ui.video.VideoRoomFragment
import io.garbebex.valtara.ui.poll.PollNavManager
import io.garbebex.valtara.ui.poll.PollIntroController
import io.garbebex.valtara.ui.connection.ConnectionStateController
import io.garbebex.valtara.ui.battle.BattleNavManager
import io.garbebex.valtara.domain.feed.rooms.LiveFeedSwipeTipManagerImpl
import io.garbebex.valtara.domain.providers.rooms.banners.NativeBannersProvider
import app.holders.WindowFlags
import navigation.ActivityNavigator
import app.audio.focus.ChatPermissionsKt
import app.valtara.media.RoomUrlResolver
import io.profile.api.launcher.ProfileNavigation
import account.AccountRepository

import org.koin.android.ext.android.get

class DependencyProvider(
    val fragment: VideoRoomFragment,
    val index: Int,
) : () -> Any {
    /**
     * Nothing is cached here, so each call resolves again; whether the same instance comes back
     * depends on how Koin defines that type.
     */
    override fun invoke(): Any {
        // Indexes 0 to 12 each pick one type; any other index, including negatives, returns the
        // fragment itself instead of failing.
        return when (index) {
            0 -> fragment.get<PollNavManager>()
            1 -> fragment.get<PollIntroController>()
            2 -> fragment.get<LifecycleOwnerBinder>()
            3 -> fragment.get<ProfileNavigation>()
            4 -> fragment.get<ChatPermissionsKt>()
            5 -> fragment.get<ConnectionStateController>()

            6 -> fragment.get<RoomUrlResolver>()
            7 -> fragment.get<AccountRepository>()
            8 -> fragment
                .get<LiveFeedSwipeTipManagerImpl>()

            9 -> fragment.get<NativeBannersProvider>()
            10 -> fragment.get<WindowFlags>()
            11 -> fragment.get<ActivityNavigator>()

            12 -> fragment.get<BattleNavManager>()
            else -> fragment
        }
    }
}
