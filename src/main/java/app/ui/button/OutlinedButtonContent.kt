/*
 * Draws the label of an outlined button as one line that ends in an ellipsis when too long, with
 * no background or padding of its own.
 */
package app.ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun RowScope.OutlinedButtonContent(text: String, textColor: Color, textStyle: TextStyle) {
    Text(text, color = textColor, overflow = TextOverflow.Ellipsis, maxLines = 1, style = textStyle)
}
