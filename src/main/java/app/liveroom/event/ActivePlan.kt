/*
 * Holds one plan's cost, quantity, delivery type, status and text fields as an immutable DiffItem,
 * so a list diff can tell whether two plans show the same content.
 */
package app.liveroom.event

import app.diff.DiffItem

class ActivePlan(
    val cost: Int,
    val quantity: Int,
    val deliveryType: Int,
    val status: Int,
    val id: String?,
    val type: String?,
    val name: String?,
    val title: String?,
    val description: String?
) : DiffItem {
    /**
     * Returns true only when other is an ActivePlan whose nine fields all match this one; nullable
     * strings count as equal when both are null.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is ActivePlan) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (cost != other.cost) return false
        if (quantity != other.quantity) return false
        if (deliveryType != other.deliveryType) return false
        return status == other.status
    }

    override fun toString(): String {
        return "ActivePlan(id='$id', type='$type', name='$name', title='$title', description='$description', cost=$cost, quantity=$quantity, deliveryType=$deliveryType, status=$status)"
    }
}
