@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package overlay

import androidx.compose.material3.AlertDialogContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import uimaterial.DialogColors

/**
 * The body of UiHelpers.AppDialog: Material 3's alert dialog content (its internal AlertDialogContent, hence the
 * suppression) with the given shape, colours and elevation, the title, text and buttons and no icon; the buttons take
 * the theme's primary colour, as Material's AlertDialog gives them.
 */
class DialogContent(
    private val shape: Shape,
    private val colors: DialogColors,
    private val elevation: Float,
    private val text: androidx.compose.runtime.internal.a_2,
    private val title: androidx.compose.runtime.internal.a_2,
    private val buttons: androidx.compose.runtime.internal.a_2
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        @Suppress("UNCHECKED_CAST")
        (dialogContent as androidx.compose.runtime.internal.ComposableLambda)(
            shape, colors, elevation, text, title, buttons, composer, 0
        )
    }
}

@Suppress("UNCHECKED_CAST")
private val dialogContent: @Composable (Shape, DialogColors, Float, Any, Any, Any) -> Unit =
    { shape, colors, elevation, text, title, buttons ->
        AlertDialogContent(
            buttons = { (buttons as (Composer, Int) -> Unit)(currentComposer, 0) },
            modifier = Modifier,
            icon = null,
            title = { (title as (Composer, Int) -> Unit)(currentComposer, 0) },
            text = { (text as (Composer, Int) -> Unit)(currentComposer, 0) },
            shape = shape,
            containerColor = Color(colors.containerColor.toULong()),
            tonalElevation = Dp(elevation),
            buttonContentColor = MaterialTheme.colorScheme.primary,
            iconContentColor = Color(colors.iconContentColor.toULong()),
            titleContentColor = Color(colors.titleContentColor.toULong()),
            textContentColor = Color(colors.textContentColor.toULong())
        )
    }
