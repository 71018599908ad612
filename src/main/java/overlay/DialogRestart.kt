package overlay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import app.ui.support2.UiHelpers
import uimaterial.DialogColors

/** Restarts UiHelpers.AppDialog with the resolved shape, elevation, colours and properties it was composed with. */
class DialogRestart(
    private val onDismissRequest: () -> Unit,
    private val buttons: androidx.compose.runtime.internal.a_2,
    private val modifier: Modifier,
    private val title: androidx.compose.runtime.internal.a_2,
    private val shape: Shape,
    private val elevation: Float,
    private val colors: DialogColors,
    private val properties: DialogProperties,
    private val text: androidx.compose.runtime.internal.a_2,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.AppDialog(
            onDismissRequest, buttons, modifier, title, shape, elevation, colors, properties, text, composer,
            updateChangedFlags(changed or 1)
        )
    }
}
