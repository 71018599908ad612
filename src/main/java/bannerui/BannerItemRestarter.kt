package bannerui

import androidx.compose.runtime.Composer
import app.games.ui2.GameUiHelper
import functions.Function2
import state.ComposeUtils

/**
 * Restarts GameUiHelper.BannerItem with the arguments of its last run, as the composer's restart scope block; kind is the slot the
 * caller passes along.
 */
class BannerItemRestarter(val banner: banner.BannerModel, val changed: Int, val kind: Int, val onBannerClicked: functions.ValueCallback2) : Function2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        GameUiHelper.BannerItem(banner, onBannerClicked, composer as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}
