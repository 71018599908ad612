/*
 * Converts a payment order response into an entity that always carries an Order and Notes. Each
 * missing numeric field is filled with 0 and each missing string with an empty string; only
 * offerId may stay null. The raw meta object is kept as text rather than mapped field by field,
 * and nothing here throws on missing data.
 */
package network.mapper

import app.upload.Converter
import io.garbebex.network.entity.diamonds.ApiRazorPay
import io.components.billing.domain.entity.razor.RazorPayEntity

class RazorPayMapper() : Converter<ApiRazorPay, RazorPayEntity> {
    fun toRazorPayEntity(from: ApiRazorPay): RazorPayEntity{
        val order = from.order
        // The order is never null: a missing order becomes an Order of zeros and empty strings, so
        // id "" is the only sign of absence.
        val orderEntity = if(order != null){
                val notes = order.notes
                // Notes are always present too: a missing notes object gives empty txnId and
                // userId, the same result as a notes object whose fields are all null.
                val notesEntity = if(notes != null){
                    RazorPayEntity.Notes(
                        txnId = notes.txnId ?: "",
                        userId = notes.userId ?: ""
                    )
                }else{
                    RazorPayEntity.Notes(
                        txnId = "",
                        userId = ""
                    )
                }
                RazorPayEntity.Order(
                    amount = order.amount ?: 0,
                    amountDue = order.amountDue ?: 0,
                    amountPaid = order.amountPaid ?: 0,
                    attempts = order.attempts ?: 0,
                    createdAt = order.createdAt ?: 0,
                    currency = order.currency ?: "",
                    entity = order.entity ?: "",
                    id = order.id ?: "",
                    notes = notesEntity,
                    offerId = order.offerId,
                    receipt = order.receipt ?: "",
                    status = order.status ?: ""
                )
        }else{
            // Identical to mapping an order whose every field is null, so callers can't tell the
            // two cases apart.
            RazorPayEntity.Order(
                amount = 0,
                amountDue = 0,
                amountPaid = 0,
                attempts = 0,
                createdAt = 0,
                currency = "",
                entity = "",
                id = "",
                notes = RazorPayEntity.Notes(txnId = "",userId = ""),
                offerId = null,
                receipt = "",
                status = ""
            )
        }
        // metaRawJson holds meta's toString text, or an empty string when meta is null.
        return RazorPayEntity(
            order = orderEntity,
            metaRawJson = from.meta?.toString() ?: ""
        )
    }

    override fun convert(from: ApiRazorPay): RazorPayEntity = toRazorPayEntity(from)
}
