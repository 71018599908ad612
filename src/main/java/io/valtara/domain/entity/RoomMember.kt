package io.valtara.domain.entity

import android.os.Parcelable

/**
 * A person in a room or call, as the room screens see them. Parcelable, so navigation arguments
 * can carry any member.
 */
interface RoomMember : Parcelable {
    val userId: String
    val memberId: String
    val name: String
    val avatarUrl: String?

    /**
     * False for a placeholder member that stands for nobody (no user id).
     */
    fun isNotEmpty(): Boolean = userId.isNotEmpty()
}
