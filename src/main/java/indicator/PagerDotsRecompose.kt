package indicator

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.util2.UiHelpers

/** Restarts UiHelpers.PagerIndicator with the arguments it was composed with. */
class PagerDotsRecompose(
    private val modifier: Modifier,
    private val pageCount: Int,
    private val selectedPage: Int,
    private val selectedColor: Long,
    private val unselectedColor: Long,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.PagerIndicator(
            modifier, pageCount, selectedPage, selectedColor, unselectedColor, composer, updateChangedFlags(changed or 1)
        )
    }
}
