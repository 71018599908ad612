package restart

import androidx.compose.runtime.Composer
import app.games.ui2.GameUiHelper
import functions.Function2
import state.ComposeUtils

/**
 * Restarts GameUiHelper.BannerCarousel with the arguments of its last run, as the composer's restart scope block; kind is the slot the
 * caller passes along.
 */
class ComposeRestarter(val modifier: androidx.compose.ui.Modifier, val changed: Int, val banners: List<*>, val onBannerClicked: functions.ValueCallback2, val kind: Int) : Function2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        GameUiHelper.BannerCarousel(modifier, banners, onBannerClicked, composer as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}
