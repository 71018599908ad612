/*
 * Three error cases share one sealed type, and each writes a single value to a Parcel and pairs
 * with a separate creator class that reads it back.
 */
package io.components.billing.domain.entity.razor

import android.os.Parcel
import android.os.Parcelable

sealed class RazorPayError() : Parcelable {
    data object Cancel : RazorPayError() {
        override fun describeContents(): Int = 0
        /**
         * Cancel carries no data, and the int written here only fills the slot that
         * RazorPayErrorCancelCreator reads and discards.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<RazorPayError.Cancel> = RazorPayErrorCancelCreator()
    }

    data class Any(val json: String) : RazorPayError() {
        override fun describeContents(): Int = 0
        /**
         * Any and Exception each write one string, which their creators read back with a non-null
         * assertion.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(json)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RazorPayError.Any> = RazorPayErrorAnyCreator()
        }
    }

    data class Exception(val message: String) : RazorPayError() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(message)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RazorPayError.Exception> = RazorPayErrorExceptionCreator()
        }
    }
}
