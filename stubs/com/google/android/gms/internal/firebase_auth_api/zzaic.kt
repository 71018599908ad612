// Stand-in for firebase-auth's shrunk class zzaic (firebase-auth is not served): a web sign-in
// credential carried as a safe-parcel object; its fields are not kept, the reader steps over them.
package com.google.android.gms.internal.firebase_auth_api

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

class zzaic : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<zzaic> = object : Parcelable.Creator<zzaic> {
            override fun createFromParcel(parcel: Parcel): zzaic {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < end) SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel))
                SafeParcelReader.ensureAtEnd(parcel, end)
                return zzaic()
            }

            override fun newArray(size: Int): Array<zzaic?> = arrayOfNulls(size)
        }
    }
}
