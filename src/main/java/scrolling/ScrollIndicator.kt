package scrolling

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A thin bar at the right edge showing where a vertically scrolled column is, for a modifier placed after
 * verticalScroll(state) (it then draws on the whole scrolled content, the visible part starting at state.value).
 * Nothing is drawn while the content fits.
 */
fun Modifier.scrollIndicator(
    state: ScrollState,
    width: Dp = 3.dp,
    color: Color = Color.Gray.copy(alpha = 0.5f),
): Modifier = drawWithContent {
    drawContent()
    val max = state.maxValue
    if (max > 0 && max != Int.MAX_VALUE) {
        val viewport = size.height - max
        val barHeight = viewport * viewport / size.height
        val top = state.value + (viewport - barHeight) * state.value / max
        drawRect(color, Offset(size.width - width.toPx(), top), Size(width.toPx(), barHeight))
    }
}
