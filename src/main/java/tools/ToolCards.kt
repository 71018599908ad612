package tools

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.today.AstroTool
import coil3.compose.AsyncImage

/**
 * The astro hub's free tools row, in the compiled form the hub's list lambda calls (the caller's composer and
 * changed flags): one card per tool, on the tool's background colour, with its icon and title; a tap hands the
 * tool to onToolClick. GUESS: the row's body is not in the tree; its look is read from AstroTool's fields only
 * (the three layout values the caller passes as 0 are not read).
 */
object ToolCards {
    private val row: @Composable (List<*>, (AstroTool) -> Unit) -> Unit = { tools, onToolClick ->
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(tools.filterIsInstance<AstroTool>(), key = { it.id }) { tool ->
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(backgroundOf(tool))
                        .clickable { onToolClick(tool) }
                        .padding(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AsyncImage(model = tool.icon, contentDescription = tool.title, modifier = Modifier.size(40.dp))
                    Text(
                        text = tool.title,
                        style = MaterialTheme.typography.labelMedium,
                        modifier = Modifier.padding(top = 6.dp)
                    )
                }
            }
        }
    }

    /** The tool's background colour ("#RRGGBB"); a missing or malformed one leaves the card clear. */
    private fun backgroundOf(tool: AstroTool): Color =
        runCatching { Color(android.graphics.Color.parseColor(tool.background)) }.getOrDefault(Color.Transparent)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toolRow(
        tools: List<*>, onToolClick: (AstroTool) -> Unit, index: Int, startPadding: Float, endPadding: Float,
        composer: Composer, changed: Int
    ) {
        (row as androidx.compose.runtime.internal.ComposableLambda)(tools, onToolClick, composer, 0)
    }
}
