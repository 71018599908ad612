/*
 * Wraps a diamond purchase plan and its selection flag as a selectable list item for diffing.
 */
package app.ui.holders2

import app.delegate.SelectableItem
import io.garbebex.valtara.domain.entity.PurchaseDiamondPlan
import app.diff.DiffItem

class DiamondPlanItem(
    val plan: PurchaseDiamondPlan,
    val isSelected: Boolean
) : SelectableItem {

    /**
     * Rows match by plan id alone, whatever their selection.
     */
    override fun isSameAs(other: SelectableItem): Boolean {
        return if (other is DiamondPlanItem) {
            return plan.id == other.plan.id
        } else {
            false
        }
    }

    /**
     * Contents match only when the plan contents and the selection flag are both equal, so
     * toggling selection redraws the row.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        return if (other is DiamondPlanItem) {
            plan.areContentsTheSame(other.plan) && isSelected == other.isSelected
        } else {
            false
        }
    }
}
