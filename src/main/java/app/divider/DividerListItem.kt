/*
 * Wraps a Divider as a selectable list entry. Any two divider entries count as the same item, and
 * their contents match when the wrapped dividers report areContentsTheSame.
 */
package app.divider

import app.diff.DiffItem
import app.delegate.SelectableItem
import io.garbebex.valtara.domain.entity.Divider

class DividerListItem(
    val divider: Divider
) : SelectableItem {

    override fun isSameAs(other: SelectableItem): Boolean {
        if (other !is DividerListItem) return false
        else return true
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is DividerListItem) return false
        with(other)
        {
            return this@DividerListItem.divider.areContentsTheSame(divider)
        }
    }
}
