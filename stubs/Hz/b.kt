// Stand-in for the shrunk text-selection helper Hz.b (Compose foundation keeps its selectable info internal): the
// selectable's id, its raw start and end handle offsets and its text layout, as one value.
package Hz

import androidx.compose.ui.text.TextLayoutResult

class SelectableSpan(
    val selectableId: Long,
    val rawStartHandleOffset: Int,
    val rawEndHandleOffset: Int,
    val textLayoutResult: TextLayoutResult,
)

fun b(selectableId: Int, start: Int, end: Int, layout: TextLayoutResult): SelectableSpan =
    SelectableSpan(selectableId.toLong(), start, end, layout)
