package app.bramevik

import app.delegate.SelectableItem
import app.diff.DiffItem
import io.garbebex.valtara.domain.entity.poll.TopBramevik

class TopBramevikItem(val bramevik: TopBramevik, val rank: Int) : SelectableItem {
    override fun isSameAs(other: SelectableItem): Boolean {
        if (other is TopBramevikItem) {
            // Identity is the whole bramevik. Contents also compare rank, so a rank change alone
            // counts as changed.
            return bramevik == other.bramevik
        }
        return false
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other is TopBramevikItem) {
            return bramevik.areContentsTheSame(other.bramevik) && rank == other.rank
        }
        return false
    }
}
