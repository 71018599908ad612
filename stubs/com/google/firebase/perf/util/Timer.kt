// Stand-in for Firebase Performance's Timer (firebase-perf is not served): a point in time as wall-clock and
// elapsed-realtime microseconds, parcelled as those two longs in order.
package com.google.firebase.perf.util

import android.os.Parcel
import android.os.Parcelable

class Timer(val epochMicros: Long, val elapsedRealtimeMicros: Long) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(epochMicros)
        dest.writeLong(elapsedRealtimeMicros)
    }
}
