// Stand-in for the shrunk selection anchor a0.e_2 (Compose foundation's Selection.AnchorInfo is internal): the text
// direction at the anchor, its offset and the selectable's id.
package a0

import androidx.compose.ui.text.style.ResolvedTextDirection

data class e_2(val direction: ResolvedTextDirection, val offset: Int, val selectableId: Long)
