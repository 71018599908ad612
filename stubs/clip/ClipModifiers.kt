// Compose's Modifier.clip under the name that the app's code calls (clip.ClipModifiers); hands on to
// androidx.compose.ui.draw.clip.
package clip

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ClipModifiers {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
