// Stand-in for the Truecaller SDK's PartnerInformationV2 (the SDK is not served): the OAuth flow's partner
// details. It carries no fields here, so it parcels as nothing and reads nothing back.
package com.truecaller.android.sdk.oAuth.clients

import android.os.Parcel
import android.os.Parcelable

class PartnerInformationV2() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
