package overlay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.support2.UiHelpers

/** Restarts UiHelpers.GradientOverlay with the arguments it was composed with. */
class OverlayRestart(
    private val horizontal: Float,
    private val vertical: Float,
    private val content: androidx.compose.runtime.internal.a_2,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.GradientOverlay(horizontal, vertical, content, composer, updateChangedFlags(changed or 1))
    }
}
