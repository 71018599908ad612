package styling

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle
import app.ui.support2.UiHelpers

/** Restarts UiHelpers.ProvideContentStyle with the colour, text style and content it was composed with. */
class ContentStyleRestart(
    private val color: Long,
    private val textStyle: TextStyle,
    private val content: androidx.compose.runtime.internal.a_2,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.ProvideContentStyle(color, textStyle, content, composer, updateChangedFlags(changed or 1))
    }
}
