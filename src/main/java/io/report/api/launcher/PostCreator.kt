/*
 * Rebuilds a ReportTarget.Post from a parcel, serving as Post's CREATOR.
 */
package io.report.api.launcher

import android.os.Parcel
import android.os.Parcelable

class PostCreator : Parcelable.Creator<io.report.api.launcher.ReportTarget.Post> {
    override fun createFromParcel(parcel: Parcel): io.report.api.launcher.ReportTarget.Post {
        // Reads the single id that Post.writeToParcel wrote; a null string throws
        // NullPointerException.
        return io.report.api.launcher.ReportTarget.Post(parcel.readString()!!)
    }

    /**
     * Every slot of the returned array starts as null.
     */
    override fun newArray(size: Int): Array<io.report.api.launcher.ReportTarget.Post?> {
        return arrayOfNulls(size)
    }
}
