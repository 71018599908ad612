/*
 * Diff item for plain text: any two text items count as the same row, and their contents match
 * only when the strings are equal.
 */
package app.ui.diff

import app.diff.DiffItem
import app.delegate.SelectableItem

class TextDiffItem(val text: String) : SelectableItem {
    override fun isSameAs(other: SelectableItem): Boolean {
        return other is TextDiffItem
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is TextDiffItem) return false
        return text == other.text
    }
}
