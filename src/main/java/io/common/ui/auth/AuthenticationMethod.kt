/*
 * Models sign-in credentials as a closed set of variants, each with a userId plus its own fields,
 * serializable with kotlinx.serialization and parcelable for Android bundles.
 */
package io.common.ui.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class AuthenticationMethod : Parcelable {
    /**
     * Every variant supplies this, so callers can read it without a when on the type.
     */
    abstract val userId: String

    @Serializable
    @Parcelize
    data class Phone(
        override val userId: String,
        val countryCode: String,
        val phoneNumber: String,
        val otp: String
    ) : AuthenticationMethod()

    @Serializable
    @Parcelize
    data class Google(
        override val userId: String,
        val token: String
    ) : AuthenticationMethod()

    @Serializable
    @Parcelize
    data class TrueCaller(
        override val userId: String,
        val countryCode: String,
        val phoneNumber: String
    ) : AuthenticationMethod()
}
