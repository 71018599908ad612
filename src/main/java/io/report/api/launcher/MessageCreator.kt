/*
 * Rebuilds a ReportTarget.Message from a parcel, serving as Message's CREATOR.
 */
package io.report.api.launcher

import android.os.Parcel
import android.os.Parcelable
import io.report.api.launcher.ReportTarget.Message

class MessageCreator : Parcelable.Creator<Message> {
    override fun createFromParcel(parcel: Parcel): Message {
        // Reads the id that Message.writeToParcel wrote; a null string throws
        // NullPointerException.
        return Message(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Message?> {
        return arrayOfNulls(size)
    }
}
