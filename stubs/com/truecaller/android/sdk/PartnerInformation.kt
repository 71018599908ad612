// Stand-in for the Truecaller SDK's PartnerInformation (the SDK is not served by Maven Central): the
// partner app's identity handed to the sign-in flow, parcelled as its four strings in order.
package com.truecaller.android.sdk

import android.os.Parcel
import android.os.Parcelable

class PartnerInformation(
    val sdkVersion: String?,
    val partnerKey: String?,
    val appFingerprint: String?,
    val packageName: String?,
) : Parcelable {
    /** Reads what writeToParcel wrote; the shrunk callers pass a leading marker that is not used. */
    constructor(marker: Int, source: Parcel) : this(source.readString(), source.readString(), source.readString(), source.readString())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sdkVersion)
        dest.writeString(partnerKey)
        dest.writeString(appFingerprint)
        dest.writeString(packageName)
    }
}
