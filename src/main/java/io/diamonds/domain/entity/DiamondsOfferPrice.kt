/*
 * Models an offer price as either a plain amount or a discounted amount that carries its original
 * price, percent and badge flag, with each subtype writing its own ints to a Parcel.
 */
package io.diamonds.domain.entity

import android.os.Parcel
import android.os.Parcelable

sealed class DiamondsOfferPrice : Parcelable {

    abstract val amount: Int

    /** The price before any discount. */
    open val originalAmount: Int get() = amount

    /**
     * Keeps the default originalAmount, so Regular(500) reports 500 for both amount and
     * originalAmount.
     */
    class Regular(override val amount: Int) : DiamondsOfferPrice() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            target: Parcel,
            flags: Int
        ) = target.run {
            writeInt(amount)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Regular> = DiamondsOfferPriceRegularCreator()
        }
    }

    class Discount(
        override val amount: Int,
        override val originalAmount: Int,
        val discountPercent: Int,
        val hasBadge: Boolean
    ) : DiamondsOfferPrice() {

        /**
         * Alias for amount, the price after the discount; originalAmount holds the price before
         * it.
         */
        val discountedAmount: Int get() = amount

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            target: Parcel,
            flags: Int
        ) = target.run {
            writeInt(amount)
            writeInt(originalAmount)
            writeInt(discountPercent)
            writeInt(if (hasBadge) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Discount> = DiamondsOfferPriceDiscountCreator()
        }
    }
}
