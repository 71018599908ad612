/*
 * Rebuilds a ReportTarget.Comment from a parcel, serving as Comment's CREATOR.
 */
package io.report.api.launcher

import android.os.Parcel
import android.os.Parcelable
import io.report.api.launcher.ReportTarget.Comment

class CommentCreator : Parcelable.Creator<Comment> {
    override fun createFromParcel(parcel: Parcel): Comment {
        // Reads the id that Comment.writeToParcel wrote; a null string throws
        // NullPointerException.
        return Comment(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Comment?> {
        return arrayOfNulls(size)
    }
}
