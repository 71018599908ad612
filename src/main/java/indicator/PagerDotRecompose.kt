package indicator

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.util2.UiHelpers

/** Restarts UiHelpers.PagerIndicatorDot (one dot) with the arguments it was composed with. */
class PagerDotRecompose(
    private val selected: Boolean,
    private val modifier: Modifier?,
    private val selectedColor: Long,
    private val unselectedColor: Long,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.PagerIndicatorDot(selected, modifier, selectedColor, unselectedColor, composer, updateChangedFlags(changed or 1))
    }
}
