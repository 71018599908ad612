// Stand-in for the Truecaller SDK's CustomDataBundle (the SDK is not served): the sign-in screen's
// customisation bundle. It carries no fields here, so it parcels as nothing and reads nothing back.
package com.truecaller.android.sdk.legacy.clients

import android.os.Parcel
import android.os.Parcelable

class CustomDataBundle() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
