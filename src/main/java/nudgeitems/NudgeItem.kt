package nudgeitems

import app.delegate.SelectableItem
import app.diff.DiffItem
import delegating.DelegatingItem
import io.garbebex.valtara.domain.entity.RoomDiamondsNudge

/**
 * A diamonds nudge row, shown before the gifts in the gift lists. In the quick gift list (StoreItemAdapter in asset
 * mode) it is the row that is not a room asset: the secondary view type, handed to its listener when tapped.
 */
class NudgeItem(val nudge: RoomDiamondsNudge) : DelegatingItem {
    override fun isSameAs(selectableItem: SelectableItem): Boolean =
        selectableItem is NudgeItem && selectableItem.nudge == nudge

    override fun areContentsTheSame(other: DiffItem): Boolean = other is NudgeItem && other.nudge == nudge
}
