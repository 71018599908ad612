/*
 * Wraps a battle member with an active flag for list diffing: identity compares only the member,
 * while content also compares the active flag.
 */
package app.battle

import app.delegate.SelectableItem
import app.diff.DiffItem
import io.garbebex.valtara.domain.entity.battle.BattleMember

class BattleMemberDiffItem(
    val member: BattleMember,
    val isActive: Boolean,
) : SelectableItem {
    override fun isSameAs(other: SelectableItem): Boolean {
        // An item of any other type is never treated as the same item.
        if (other !is BattleMemberDiffItem) return false

        return member == other.member
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is BattleMemberDiffItem) return false

        return member.areContentsTheSame(other.member) &&
            isActive == other.isActive
    }
}
