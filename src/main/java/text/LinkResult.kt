package text

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

/**
 * A line of text from a string resource, in the given style (the astro hub's section titles: TelviLioContent kind 0
 * and TelviLioPlaceholder), drawn in the caller's composer. Both callers leave the modifier and the fourth argument
 * at their defaults (null here); a null style is the surrounding text style.
 */
object LinkResult {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun renderText(
        modifier: Modifier?,
        style: TextStyle?,
        textRes: Int,
        fourth: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        (resourceText as androidx.compose.runtime.internal.ComposableLambda)(modifier ?: Modifier, style, textRes, composer, 0)
    }
}

private val resourceText: @Composable (Modifier, TextStyle?, Int) -> Unit = { modifier, style, textRes ->
    Text(text = stringResource(textRes), modifier = modifier, style = style ?: LocalTextStyle.current)
}
