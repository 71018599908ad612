/*
 * Carries a room member's user id, member id, name and avatar URL, and flattens them into a Parcel
 * as four strings in that order; the creator must read them back in the same order.
 */
package io.garbebex.valtara.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.di.definitions.MultiTypeParcelCreator
import io.valtara.domain.entity.RoomMember

class Member(override val userId: String,
             override val memberId: String,
             override val name: String,
             override val avatarUrl: String): RoomMember {

    override fun isNotEmpty(): Boolean {
        return super.isNotEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(memberId)
        dest.writeString(name)
        dest.writeString(avatarUrl)
    }
    // Shared creator; the index selects this class.
    companion object CREATOR : Parcelable.Creator<Member> by MultiTypeParcelCreator(12)
}
