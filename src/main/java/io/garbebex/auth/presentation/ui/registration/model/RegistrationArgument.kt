/*
 * Carries the data a registration screen needs for each sign-in route: Social and TrueCaller hold
 * a firebaseID and a provider user, while Whatsapp and Phone hold a number, an OTP and a country
 * code. Each variant flattens its fields in writeToParcel and names a separate creator class as
 * its CREATOR, which reads the same fields back in the same order. describeContents returns 0 for
 * all four, so none is marked as carrying file descriptors.
 */
package io.garbebex.auth.presentation.ui.registration.model

import android.os.Parcel
import android.os.Parcelable

import io.auth.domain.entity.CountryCode
import io.auth.domain.entity.authorization.AuthorizationProviderUser

sealed class RegistrationArgument : Parcelable {

    data class Social(val firebaseID: String, val user: AuthorizationProviderUser) : RegistrationArgument() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Social> = RegistrationSocialCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order is firebaseID, then user; RegistrationSocialCreator reads in that order,
         * so reordering either side corrupts every later field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(firebaseID)
            dest.writeParcelable(user, flags)
        }
    }

    data class Whatsapp(val phone: String, val otp: String, val countryCode: CountryCode) : RegistrationArgument() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Whatsapp> = RegistrationWhatsappCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Whatsapp and Phone write identical layouts; only their separate CREATOR classes decide
         * which variant is rebuilt.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(phone)
            dest.writeString(otp)
            dest.writeParcelable(countryCode, flags)
        }
    }

    data class Phone(val phone: String, val otp: String, val countryCode: CountryCode) : RegistrationArgument() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Phone> = RegistrationPhoneCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(phone)
            dest.writeString(otp)
            dest.writeParcelable(countryCode, flags)
        }
    }

    data class TrueCaller(val firebaseID: String,
                          val user: AuthorizationProviderUser,
                          val truecallerId: String) : RegistrationArgument() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TrueCaller> = RegistrationTrueCallerCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * truecallerId comes after the nested user, so the reader must consume the whole user
         * before it can read this string.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(firebaseID)
            dest.writeParcelable(user, flags)
            dest.writeString(truecallerId)
        }
    }

}
