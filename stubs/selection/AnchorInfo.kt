@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose foundation's Selection.AnchorInfo (one end of a text selection: direction, offset, selectable id) under the
// name the app's code uses (selection.AnchorInfo).
package selection

internal typealias AnchorInfo = androidx.compose.foundation.text.selection.Selection.AnchorInfo
