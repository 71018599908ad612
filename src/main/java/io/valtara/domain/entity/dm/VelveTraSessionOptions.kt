/*
 * Describes a room's session timing and pricing and parcels it in a fixed field order. The
 * constructor fields hold the stored values, and each getter below is another name that returns
 * one of them, with several getters sharing a field. describeContents and writeToParcel are final,
 * so every subclass of this open class is written with this same layout.
 */
package io.valtara.domain.entity.dm

import android.os.Parcel
import android.os.Parcelable

import io.valtara.domain.entity.call.CallFeature

open class VelveTraSessionOptions(
    val roomId: String,
    val startedAtMillis: Long,
    val endedAtMillis: Long,
    val lastUpdatedMillis: Long,
    val currencyType: CallFeature.CurrencyType?,
    val paymentType: VelveTraPaymentType,
    val maxDurationMinutes: Int,
    val pricePerMinute: Float,
    val minimumDurationMinutes: Int,
    val earningsRate: Float,
    val freeTrialMillis: Long,
    val graceMillis: Long,
    val refundWindowMillis: Long
) : Parcelable {
    // The call session's names for the slots, in the order VelveTraSessionMapper fills them from
    // ApiDMCallSession (duration, startTime, offlineDurationMs, beans/min, beans/min in INR,
    // diamonds/min, diamonds/min in INR, ..., timeLeftMs); the call/message pairing follows
    // VelveTraThread's argument order in VelveTraSessionImpl.
    val duration: Long get() = startedAtMillis
    /**
     * startedAt and createdAt both return endedAtMillis, and gracePeriod and expiresAt both return
     * lastUpdatedMillis, so each pair always holds the same value. freeTrialMillis and graceMillis
     * have no alias.
     */
    val startedAt: Long get() = endedAtMillis
    val createdAt: Long get() = endedAtMillis
    val gracePeriod: Long get() = lastUpdatedMillis
    val expiresAt: Long get() = lastUpdatedMillis
    val messageCoins: Int get() = maxDurationMinutes
    val messagePrice: Float get() = pricePerMinute
    val callCoins: Int get() = minimumDurationMinutes
    val callPrice: Float get() = earningsRate
    val remainingDuration: Long get() = refundWindowMillis

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VelveTraSessionOptions> =
            object : Parcelable.Creator<VelveTraSessionOptions> {
                // Reads the fields in the order writeToParcel writes them
                override fun createFromParcel(parcel: Parcel): VelveTraSessionOptions {
                    // currencyType comes back null after a 0 flag. Otherwise its name is looked up
                    // with valueOf, which throws IllegalArgumentException if the name is not a
                    // constant of the enum, and the same applies to paymentType.
                    return VelveTraSessionOptions(
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readLong(),
                        if (parcel.readInt() == 0) null else CallFeature.CurrencyType.valueOf(parcel.readString()!!),
                        VelveTraPaymentType.valueOf(parcel.readString()!!),
                        parcel.readInt(),
                        parcel.readFloat(),
                        parcel.readInt(),
                        parcel.readFloat(),
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readLong(),
                    )
                }

                override fun newArray(size: Int): Array<VelveTraSessionOptions?> {
                    return arrayOfNulls(size)
                }
            }
    }

    final override fun describeContents() = 0

    final override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
        dest.writeLong(startedAtMillis)
        dest.writeLong(endedAtMillis)
        dest.writeLong(lastUpdatedMillis)
        // Enums are written by name, so renaming a constant stops older parcels from being read,
        // while reordering constants does not.
        if (currencyType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(currencyType.name)
        }
        dest.writeString(paymentType.name)
        // The ints, floats and longs follow in constructor order with no presence flag, since none
        // of them is nullable.
        dest.writeInt(maxDurationMinutes)
        dest.writeFloat(pricePerMinute)
        dest.writeInt(minimumDurationMinutes)
        dest.writeFloat(earningsRate)
        dest.writeLong(freeTrialMillis)
        dest.writeLong(graceMillis)
        dest.writeLong(refundWindowMillis)
    }
}
