/*
 * Draws the inside of a filled button: a box painted with the given brush in the given shape,
 * padded, with one centred line of text. It is a RowScope extension, so it can only be called
 * inside a Row's content.
 */
package app.ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.ui.util.UiHelpers

@Composable
internal fun RowScope.FilledButtonContent(
    modifier: Modifier,
    brush: Brush,
    shape: Shape,
    paddingHorizontal: Dp,
    paddingVertical: Dp,
    text: String,
    textColor: Color,
    textStyle: TextStyle
) {
    // The background is added before the padding, so the brush also covers the padded area. The
    // shape is passed to UiHelpers.applyShape as well.
    Box(
        modifier = UiHelpers.applyShape(modifier.background(brush, shape), shape)
            .padding(horizontal = paddingHorizontal, vertical = paddingVertical),
        contentAlignment = Alignment.Center
    ) {
        // Long text stays on one line and ends with an ellipsis instead of wrapping.
        Text(text, color = textColor, overflow = TextOverflow.Ellipsis, maxLines = 1, style = textStyle)
    }
}
