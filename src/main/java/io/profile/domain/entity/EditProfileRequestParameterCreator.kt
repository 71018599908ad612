/*
 * Rebuilds the single EditProfileParameter.ByRequest object from a parcel.
 */
package io.profile.domain.entity

import android.os.Parcel
import android.os.Parcelable

class EditProfileRequestParameterCreator : Parcelable.Creator<EditProfileParameter.ByRequest> {
    override fun createFromParcel(source: Parcel): EditProfileParameter.ByRequest {
        // Reads the 1 that ByRequest.writeToParcel wrote, which keeps the parcel position aligned.
        source.readInt()
        return EditProfileParameter.ByRequest
    }

    override fun newArray(size: Int): Array<EditProfileParameter.ByRequest?> {
        return arrayOfNulls(size)
    }
}
