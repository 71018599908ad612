/*
 * Carries the phone number, selected country and login type to the OTP screen as a Parcelable.
 * writeToParcel writes them in a fixed order, and the CREATOR rebuilds the object.
 */
package io.garbebex.auth.presentation.ui.otp.model

import android.os.Parcel
import android.os.Parcelable
import io.auth.domain.LoginByPhoneType
import io.auth.domain.entity.CountryCode
import app.room.serializer.EffectParcelCreator

data class OtpArgumentModel(
    val phone: String,
    val countryCode: CountryCode,
    val loginType: LoginByPhoneType
): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order here is phone, then country code, then login type, and whatever reads this
        // parcel must use the same sequence.
        dest.writeString(this.phone)
        dest.writeParcelable(this.countryCode, flags)
        dest.writeParcelable(this.loginType, flags)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtpArgumentModel> = EffectParcelCreator(14)
    }
}
