package recompose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.factory.BaseModifier
import app.ui.util2.UiHelpers

/**
 * Restarts one of the UiHelpers composables that take a modifier and a string; [kind] names which: 1 RoundedLabel
 * (the text), 2 CircularAsyncImage (the image address).
 */
class TextItemRecompose(
    private val modifier: BaseModifier,
    private val value: String,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        if (kind == 1) {
            UiHelpers.RoundedLabel(modifier, value, composer, flags)
        } else {
            UiHelpers.CircularAsyncImage(modifier, value, composer, flags)
        }
    }
}
