package cells

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.support2.UiHelpers

/** Restarts UiHelpers.HeaderCell (one lobby table header cell) with its text and column weight. */
class HeaderCellRestart(private val text: String, private val weight: Float, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.HeaderCell(text, weight, composer, updateChangedFlags(changed or 1))
    }
}
