package cylara

import ads.BannerAdManager
import app.audio.focus.GiftMessagesKt
import app.audio2.ClickDebouncer
import chatformat.ChatMessageFactory
import app.prompt.NotificationPromptManager
import app.valtara.assets.RoomAssetEventBus
import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.domain.feed.rooms.SolriNoManager
import io.garbebex.valtara.ui.audio.CylaRaFragment
import io.garbebex.valtara.ui.connection.ConnectionStateController
import org.koin.android.ext.android.get
import profilenav.ProfileNavigator

/**
 * Supplies CylaRaFragment's lazily created helpers, [kind] selecting which: the graph's shared
 * managers come from Koin, the screen's own helpers are made here.
 */
class CylaRaDependencyProvider(val fragment: CylaRaFragment, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // The chat rows' text (the fragment casts kind 0 to ChatMessageFactory).
        0 -> ChatMessageFactory()
        1 -> ProfileNavigator()
        5 -> ConnectionStateController()
        6 -> fragment.get<NotificationPromptManager>()
        // The first-commit lookup table (app.audio2.CylaRaServiceProvider) resolves kind 7 as the click debouncer.
        7 -> fragment.get<ClickDebouncer>()
        10 -> fragment.get<BannerAdManager>()
        // The first-commit table (app.audio2.CylaRaServiceProvider) resolves kind 11 as the room asset event bus.
        11 -> fragment.get<RoomAssetEventBus>()
        12 -> fragment.get<EffectsManager>()
        // Kind 13 in the first-commit table: the gift message splitter (registered as GiftMessagesKt).
        13 -> fragment.get<GiftMessagesKt>()
        15 -> SolriNoManager()
        else -> throw IllegalArgumentException("No CylaRa dependency of kind $kind")
    }
}
