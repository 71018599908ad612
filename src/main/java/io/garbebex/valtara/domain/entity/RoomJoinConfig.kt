/*
 * Holds a request to join a room, given either a room summary or a bare roomId, along with its
 * source, media type, feed options, sandbox flag and extra. The resolve methods prefer the
 * summary's values, contentHash and areContentsTheSame serve list diffing, and the Parcelable side
 * is written by hand.
 */
package io.garbebex.valtara.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.di.definitions.MultiTypeParcelCreator
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.join.JoinRoomExtra
import diff.DiffItem

class RoomJoinConfig(
    val room: RoomShort? = null,
    val roomId: String? = null,
    val source: String,
    val mediaType: RoomMediaType,
    val feedOptions: FeedOptions,
    val withSandbox: Boolean = false,
    val extra: JoinRoomExtra
): Parcelable, DiffItem {
    /**
     * Falls back to an empty string when both room and roomId are null.
     */
    fun resolveRoomId() = this.room?.id ?: this.roomId ?: ""
    fun resolveMediaType() = this.room?.mediaType ?: this.mediaType

    override fun toString(): String =
        "RoomJoinConfig(room=$room, roomId=$roomId, source='$source', mediaType=$mediaType, withSandbox=$withSandbox, feedOptions=$feedOptions, extra=$extra"

    /**
     * An Int string hash widened to Long, so it stays in Int range; with no room and no roomId the
     * id part is the text "null".
     */
    fun contentHash(): Long {
        return "${room?.id ?: roomId}${resolveMediaType()}$source${withSandbox}${feedOptions}${extra}".hashCode()
            .toLong()
    }

    /**
     * One side without a room gives false, either through the early return or through the null
     * safe call; mediaType is compared as the raw field, not as resolved.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is RoomJoinConfig) return false
        // Two configs with no room (a link's or a push's, by id) have the same room contents.
        return (this.room == null && other.room == null || this.room?.areContentsTheSame(other.room ?: return false) == true)
                && this.roomId == other.roomId
                && this.source == other.source
                && this.mediaType == other.mediaType
                && this.extra == other.extra
                && this.feedOptions == other.feedOptions
                && this.withSandbox == other.withSandbox
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order and encoding (mediaType by name, withSandbox as 1 or 0) must match whatever reads
     * the parcel back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(room, flags)
        dest.writeString(roomId)
        dest.writeString(source)
        dest.writeString(mediaType.name)
        dest.writeParcelable(feedOptions, flags)
        dest.writeInt(if (withSandbox) 1 else 0)
        dest.writeParcelable(extra, flags)
    }

    /**
     * Naming the companion CREATOR puts the static CREATOR field that Parcelable looks up on the
     * class.
     */
    companion object CREATOR : Parcelable.Creator<RoomJoinConfig> by MultiTypeParcelCreator(16)
}
