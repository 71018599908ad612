/*
 * Carries an order and a raw metadata JSON string across an Android Parcel as one flat run of
 * values. The entity writes the order's fields inline, and the order writes its notes inline. Each
 * matching creator reads the same run back, so the outer creator must call Order.CREATOR before
 * reading metaRawJson. Reordering, adding or removing a write in any writeToParcel without the
 * same change in its creator shifts every later read.
 */
package io.components.billing.domain.entity.razor

import android.os.Parcel
import android.os.Parcelable

data class RazorPayEntity(
    val order: Order,
    val metaRawJson: String,
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Calls the order's writeToParcel directly rather than writeParcelable, so no class name
        // goes ahead of its fields in the parcel.
        order.writeToParcel(this, flags)
        writeString(metaRawJson)
    }

    data class Order(
        val amount: Int,
        val amountDue: Int,
        val amountPaid: Int,
        val attempts: Int,
        val createdAt: Long,
        val currency: String,
        val entity: String,
        val id: String,
        val notes: Notes,
        val offerId: String?,
        val receipt: String,
        val status: String,
    ) : Parcelable {

        override fun describeContents(): Int = 0
        /**
         * The layout is four ints, a long, three strings, the two notes strings, then offerId,
         * receipt and status, and the creator below reads them in exactly this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(amount)
            writeInt(amountDue)
            writeInt(amountPaid)
            writeInt(attempts)
            writeLong(createdAt)
            writeString(currency)
            writeString(entity)
            writeString(id)
            notes.writeToParcel(this, flags)
            writeString(offerId)
            writeString(receipt)
            writeString(status)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Order> = object : Parcelable.Creator<Order> {
                override fun createFromParcel(dest: Parcel): Order =
                    Order(
                        amount = dest.readInt(),
                        amountDue = dest.readInt(),
                        amountPaid = dest.readInt(),
                        attempts = dest.readInt(),
                        createdAt = dest.readLong(),
                        currency = dest.readString()!!,
                        entity = dest.readString()!!,
                        id = dest.readString()!!,
                        notes = Notes.CREATOR.createFromParcel(dest),
                        offerId = dest.readString(),
                        receipt = dest.readString()!!,
                        status = dest.readString()!!,
                    )

                override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
            }
        }
    }

    data class Notes(
        val txnId: String,
        val userId: String
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(txnId)
            dest.writeString(userId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Notes> = NotesCreator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RazorPayEntity> = RazorPayEntityCreator()
    }
}
