/*
 * Rebuilds a VelveTraSessionOptions from a Parcel by reading its values in one fixed order and
 * passing them to the constructor by position. The read order must match the order the writer
 * used, because a Parcel holds no field names; any shift misaligns every value after it.
 */
package app.jalvirex

import android.os.Parcel
import android.os.Parcelable
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.dm.VelveTraPaymentType
import io.valtara.domain.entity.dm.VelveTraSessionOptions

class VelveTraSessionOptionsCreator : Parcelable.Creator<VelveTraSessionOptions?> {
    override fun createFromParcel(parcel: Parcel): VelveTraSessionOptions? {
        val debitingPolicy = parcel.readString()!!
        val deductionPerUnitTime = parcel.readLong()
        val minimumBalanceReq = parcel.readLong()
        val gracePeriod = parcel.readLong()
        // A leading int flags presence: 0 means null, and any other value means a currency enum
        // name string follows.
        val billingCurrency: CallFeature.CurrencyType? = if (parcel.readInt() == 0) null
        else CallFeature.CurrencyType.valueOf(parcel.readString()!!)
        // The !! throws if the string is missing, and valueOf throws if the name matches no
        // constant.
        val debitingPolicy_converted = VelveTraPaymentType.valueOf(parcel.readString()!!)
        val unitsPerSpend = parcel.readInt()
        val percentageOfSpentPerPayer = parcel.readFloat()
        val unitsPerEarn = parcel.readInt()
        val percentageOfEarnPerReceiver = parcel.readFloat()
        val zeroCreditPolicyDuration = parcel.readLong()
        val minLimitBillingUnitReq = parcel.readLong()
        val maxLimitBillingUnitAllowed = parcel.readLong()
        return VelveTraSessionOptions(
            debitingPolicy,
            deductionPerUnitTime,
            minimumBalanceReq,
            gracePeriod,
            billingCurrency,
            debitingPolicy_converted,
            unitsPerSpend,
            percentageOfSpentPerPayer,
            unitsPerEarn,
            percentageOfEarnPerReceiver,
            zeroCreditPolicyDuration,
            minLimitBillingUnitReq,
            maxLimitBillingUnitAllowed
        )
    }

    override fun newArray(i: Int): Array<VelveTraSessionOptions?>? {
        return arrayOfNulls(i)
    }
}
