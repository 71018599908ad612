/*
 * Holds one purchasable diamonds offer as an immutable value that can be shown as view state and
 * sent through a Parcel. A short constructor fills the many optional fields with fixed defaults
 * and forwards to the full constructor, which only assigns. Identity and content are split: equals
 * and hashCode look only at the offer id, while isContentEqual compares every field. writeToParcel
 * writes the fields in a fixed order, and the shared creator in the companion must read them back
 * in that same order.
 */
package io.diamonds.domain.entity

import android.os.Parcel
import android.os.Parcelable
import matching.Matcher
import app.parcel.ParcelCreator
import state.ViewState

class DiamondsOffer : ViewState, Parcelable {

    /**
     * Backs both equals and hashCode, so two offers with the same offerId count as one in sets and
     * map keys.
     */
    val offerId: String

    /** The offer's id (offerId), under the name that the purchase helpers read. */
    val id: String get() = offerId
    val planId: String
    val offerName: String
    val title: String
    val description: String
    val diamondsCount: Int
    val availableOn: String?
    val sku: String
    val price: DiamondsOfferPrice
    val planImage: String
    val planHighlight: Boolean
    val planHighlightCopy: String?
    val startTime: String?
    val endTime: String?
    val status: OfferStatus
    val currentTime: String?
    val gariUiAmount: Double
    val gariUiAmountString: String?
    val supportOnmetaPayment: Boolean
    val popular: Boolean

    /**
     * Builds an active offer with a regular price: sku and planImage become empty strings, every
     * nullable text field becomes null, and planHighlight, supportOnmetaPayment and popular become
     * false.
     */
    constructor(
        id: String,
        planId: String,
        name: String,
        title: String,
        description: String,
        diamondsCount: Int,
        price: DiamondsOfferPrice.Regular,
        gariUiAmount: Double
    ) : this(
        id = id,
        planId = planId,
        name = name,
        title = title,
        description = description,
        diamondsCount = diamondsCount,
        availableOn = null,
        sku = "",
        price = price,
        planImage = "",
        planHighlight = false,
        planHighlightCopy = null,
        startTime = null,
        endTime = null,
        status = OfferStatus.ACTIVE,
        currentTime = null,
        gariUiAmount = gariUiAmount,
        gariUiAmountString = null,
        supportOnmetaPayment = false,
        popular = false
    )

    /**
     * The full constructor; the parameter id is stored as offerId and name as offerName, so
     * callers using named arguments pass the short names.
     */
    constructor(
        id: String,
        planId: String,
        name: String,
        title: String,
        description: String,
        diamondsCount: Int,
        availableOn: String?,
        sku: String,
        price: DiamondsOfferPrice,
        planImage: String,
        planHighlight: Boolean,
        planHighlightCopy: String?,
        startTime: String?,
        endTime: String?,
        status: OfferStatus,
        currentTime: String?,
        gariUiAmount: Double,
        gariUiAmountString: String?,
        supportOnmetaPayment: Boolean,
        popular: Boolean
    ) {
        this.offerId = id
        this.planId = planId
        this.offerName = name
        this.title = title
        this.description = description
        this.diamondsCount = diamondsCount
        this.availableOn = availableOn
        this.sku = sku
        this.price = price
        this.planImage = planImage
        this.planHighlight = planHighlight
        this.planHighlightCopy = planHighlightCopy
        this.startTime = startTime
        this.endTime = endTime
        this.status = status
        this.currentTime = currentTime
        this.gariUiAmount = gariUiAmount
        this.gariUiAmountString = gariUiAmountString
        this.supportOnmetaPayment = supportOnmetaPayment
        this.popular = popular
    }

    /**
     * Compares all twenty fields, unlike equals, and gives false for any other Matcher type; two
     * offers with the same id but a different title are equal yet not content-equal.
     */
    override fun isContentEqual(other: Matcher): Boolean = when (other) {
        is DiamondsOffer ->
            offerId == other.offerId &&
                planId == other.planId &&
                offerName == other.offerName &&
                title == other.title &&
                description == other.description &&
                diamondsCount == other.diamondsCount &&
                availableOn == other.availableOn &&
                sku == other.sku &&
                price == other.price &&
                planImage == other.planImage &&
                planHighlight == other.planHighlight &&
                planHighlightCopy == other.planHighlightCopy &&
                startTime == other.startTime &&
                endTime == other.endTime &&
                status == other.status &&
                currentTime == other.currentTime &&
                gariUiAmount == other.gariUiAmount &&
                gariUiAmountString == other.gariUiAmountString &&
                supportOnmetaPayment == other.supportOnmetaPayment &&
                popular == other.popular
        else -> false
    }

    /**
     * Equality rests on offerId alone, and every other field is ignored, which keeps it consistent
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiamondsOffer) {
            return false
        }
        if (offerId != other.offerId) {
            return false
        }

        return true
    }

    /**
     * Derived from offerId only, so equal offers always share a hash.
     */
    override fun hashCode(): Int {
        return offerId.hashCode()
    }

    /**
     * Prints offerId under the label id and offerName under name, which mirrors the constructor's
     * parameter names.
     */
    override fun toString(): String {
        return "DiamondsOffer(" +
            "id=$offerId, " +
            "planId=$planId, " +
            "name=$offerName, " +
            "title=$title, " +
            "description=$description, " +
            "diamondsCount=$diamondsCount, " +
            "availableOn=$availableOn, " +
            "sku=$sku, " +
            "price=$price, " +
            "planImage=$planImage, " +
            "planHighlight=$planHighlight, " +
            "planHighlightCopy=$planHighlightCopy, " +
            "startTime=$startTime, " +
            "endTime=$endTime, " +
            "status=$status, " +
            "currentTime=$currentTime, " +
            "gariUiAmount=$gariUiAmount, " +
            "gariUiAmountString=$gariUiAmountString, " +
            "supportOnmetaPayment=$supportOnmetaPayment, " +
            "popular=$popular)"
    }

    companion object {

        // Shared creator; 7 selects this type.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DiamondsOffer> = ParcelCreator(7) as Parcelable.Creator<DiamondsOffer>
    }

    /**
     * Returns 0, so no file descriptors are flagged in the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes twenty values in declaration order; because a Parcel carries no field names, whatever
     * reads them back must follow this exact sequence.
     */
    override fun writeToParcel(
        target: Parcel,
        flags: Int
    ) = target.run {
        writeString(offerId)
        writeString(planId)
        writeString(offerName)
        writeString(title)
        writeString(description)
        writeInt(diamondsCount)
        writeString(availableOn)
        writeString(sku)
        // Nested as its own Parcelable, so the concrete subclass decides the layout: one int for
        // Regular, four for Discount.
        writeParcelable(price, flags)
        writeString(planImage)
        // Booleans go out as 1 or 0, the same encoding used for supportOnmetaPayment and popular
        // below.
        writeInt(if (planHighlight) 1 else 0)
        writeString(planHighlightCopy)
        writeString(startTime)
        writeString(endTime)
        // Stored as the enum constant's name, not its ordinal, so reordering the constants doesn't
        // change what is written.
        writeString(status.name)
        writeString(currentTime)
        writeDouble(gariUiAmount)
        writeString(gariUiAmountString)
        writeInt(if (supportOnmetaPayment) 1 else 0)
        writeInt(if (popular) 1 else 0)
    }
}
