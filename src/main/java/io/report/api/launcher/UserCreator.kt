/*
 * Rebuilds a ReportTarget.User from a parcel, serving as User's CREATOR.
 */
package io.report.api.launcher

import android.os.Parcel
import android.os.Parcelable
import io.report.api.launcher.ReportTarget.User

class UserCreator : Parcelable.Creator<User> {
    override fun createFromParcel(parcel: Parcel): User {
        // Reads userId, displayName and reason in writeToParcel's order; only a null userId
        // throws.
        return User(parcel.readString()!!, parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<User?> {
        return arrayOfNulls(size)
    }
}
