/*
 * Holds a country's name, code and dialCode, parceled as three strings in declaration order.
 */
package io.auth.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class CountryCode(
    val name: String,
    val code: String,
    val dialCode: String
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes, so each value lands in its own field. A null
     * read becomes an empty string, which keeps every non-null property filled.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(dialCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryCode> {
        override fun createFromParcel(parcel: Parcel): CountryCode {
            return CountryCode(parcel)
        }

        override fun newArray(size: Int): Array<CountryCode?> {
            return arrayOfNulls(size)
        }
    }

}
