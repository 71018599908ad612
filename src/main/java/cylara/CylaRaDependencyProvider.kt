package cylara

import ads.BannerAdManager
import app.audio2.ClickDebouncer
import app.prompt.NotificationPromptManager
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
        1 -> ProfileNavigator()
        5 -> ConnectionStateController()
        6 -> fragment.get<NotificationPromptManager>()
        // The first-commit lookup table (app.audio2.CylaRaServiceProvider) resolves kind 7 as the click debouncer.
        7 -> fragment.get<ClickDebouncer>()
        10 -> fragment.get<BannerAdManager>()
        12 -> fragment.get<EffectsManager>()
        15 -> SolriNoManager()
        else -> throw IllegalArgumentException("No CylaRa dependency of kind $kind")
    }
}
