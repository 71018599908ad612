package lobby

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.factory.BaseModifier
import app.ui.support2.UiHelpers

/** Restarts UiHelpers.LoadingGameStub with the arguments it was composed with; [kind] is the callers' tag. */
class StubRestart(
    private val modifier: BaseModifier?,
    private val background: Long,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.LoadingGameStub(modifier, background, composer, updateChangedFlags(changed or 1))
    }
}
