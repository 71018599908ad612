/*
 * Turns a network active-plan record into the app's ActivePlan with no defaults. Every field is
 * required, and the first null one throws InvalidResponseBodyException naming that field, so a
 * partial plan is never built.
 */
package app.valtara.mapping

import app.liveroom.event.ActivePlan
import io.garbebex.network.entity.purchase.ApiActivePlan
import io.garbebex.network.exception.InvalidResponseBodyException

object ActivePlanMapper {

    fun toActivePlan(model: ApiActivePlan): ActivePlan {
        return ActivePlan(
            id = model._id ?: throw InvalidResponseBodyException("id is missing"),
            type = model.type ?: throw InvalidResponseBodyException("type is missing"),
            name = model.name ?: throw InvalidResponseBodyException("name is missing"),
            title = model.title ?: throw InvalidResponseBodyException("title is missing"),
            description = model.description
                ?: throw InvalidResponseBodyException("description is missing"),
            cost = model.cost?.toInt() ?: throw InvalidResponseBodyException("cost is missing"),
            quantity = model.quantity?.toInt()
                ?: throw InvalidResponseBodyException("quantity is missing"),
            deliveryType = model.deliveryType?.toInt()
                ?: throw InvalidResponseBodyException("deliveryType is missing"),
            status = model.status?.toInt() ?: throw InvalidResponseBodyException("status is missing")
        )

    }
}
