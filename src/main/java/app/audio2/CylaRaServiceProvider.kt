/*
 * Supplies one dependency for the fragment on each call, picked by id. Ids 0 to 15 each look up
 * one type in the fragment's Koin scope, and any other id returns the fragment itself. The lookup
 * runs when the function is invoked, not at construction, so the fragment's scope must be usable
 * by then. Nothing is cached here: each call repeats the lookup, and whether the same instance
 * comes back depends on how Koin declares that type.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.audio2

import app.audio.focus.GiftMessagesKt as GiftMessageResolver
import app.audio.store.RoomEventStore
import app.config.LifecycleOwnerBinder
import app.diamonds.currency.DiamondHomeIntentFactory
import app.featureconfig.RemoteFeatureConfig
import app.games.GameResourceMapper
import app.holders.WindowFlags
import app.valtara.assets.RoomAssetEventBus
import app.valtara.media.RoomUrlResolver
import io.profile.api.launcher.ProfileNavigation
import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.component.mention.MentionManager
import io.garbebex.valtara.domain.feed.rooms.LiveFeedSwipeTipManagerImpl
import io.garbebex.valtara.ui.audio.CylaRaFragment
import io.garbebex.valtara.ui.connection.ConnectionStateController
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import org.koin.android.ext.android.getKoinScope

internal class CylaRaServiceProvider(
    private val fragment: CylaRaFragment,
    // Selects which dependency this provider resolves.
    private val id: Int
) : () -> Any? {

    /**
     * The result is typed Any?, so each caller has to cast it to the type listed for its id.
     */
    override fun invoke(): Any? = when (id) {
        0 -> { fragment.getKoinScope().get<RoomEventStore>() }
        1 -> { fragment.getKoinScope().get<ProfileNavigation>() }
        2 -> { fragment.getKoinScope().get<DiamondHomeIntentFactory>() }
        3 -> { fragment.getKoinScope().get<MentionManager>() }
        4 -> { fragment.getKoinScope().get<GameResourceMapper>() }
        5 -> { fragment.getKoinScope().get<ConnectionStateController>() }
        6 -> { fragment.getKoinScope().get<LifecycleOwnerBinder>() }
        7 -> { fragment.getKoinScope().get<ClickDebouncer>() }
        8 -> { fragment.getKoinScope().get<RemoteFeatureConfig>() }
        9 -> { fragment.getKoinScope().get<RoomUrlResolver>() }
        10 -> { fragment.getKoinScope().get<WindowFlags>() }
        11 -> { fragment.getKoinScope().get<RoomAssetEventBus>() }
        12 -> { fragment.getKoinScope().get<EffectsManager>() }
        13 -> { fragment.getKoinScope().get<GiftMessageResolver>() }
        14 -> { fragment.getKoinScope().get<LiveRoomNavigator>() }
        15 -> { fragment.getKoinScope().get<LiveFeedSwipeTipManagerImpl>() }
        else -> {
            // Ids outside 0..15 land here, so a wrong id returns the fragment instead of failing.
            fragment
        }
    }
}
