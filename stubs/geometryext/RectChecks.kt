// Compose's Rect.contains(Offset) in the shrunk form the app's code calls (geometryext.RectChecks.containsOffset): the
// offset packed in a Long, as Compose packs it (the packed constructor is internal to Compose, hence the suppression).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package geometryext

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

object RectChecks {
    @JvmStatic
    fun containsOffset(offset: Long, rect: Rect): Boolean = rect.contains(Offset(offset))
}
