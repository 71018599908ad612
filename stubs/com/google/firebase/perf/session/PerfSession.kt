// Stand-in for Firebase Performance's PerfSession (firebase-perf is not in the build: its served version pulls in firebase-config, which the Remote Config stand-ins stand for): a session id, parcelled as
// that one string; the app's merged Parcelable creator builds it from a Parcel.
package com.google.firebase.perf.session

import android.os.Parcel
import android.os.Parcelable

class PerfSession(val sessionId: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionId)
    }
}
