/*
 * Racing game state with its participant list. It is written to a Parcel as type, timestamp,
 * duration and limit, then a participant count followed by each participant in list order. equals
 * and hashCode cover the same five fields, so two races holding equal participants in the same
 * order are equal and hash alike.
 */
package io.garbebex.valtara.domain.entity.game.racing

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator

data class GameRacing(
    val type: String,
    val timestamp: Long,
    val duration: Long,
    val limit: Int,
    val participants: ArrayList<GameRacingParticipant>
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is GameRacing) {
            return false
        } else {
            if (type != other.type) return false
            if (timestamp != other.timestamp) return false
            if (duration != other.duration) return false
            if (limit != other.limit) return false
            // ArrayList equality checks the size and then each element in order with
            // GameRacingParticipant.equals.
            if (participants != other.participants) return false
            return true
        }
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + limit
        result = 31 * result + participants.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeLong(timestamp)
        dest.writeLong(duration)
        dest.writeInt(limit)
        // The count comes before the participants so a reader knows how many to read. Each
        // participant is written inline without a class marker.
        dest.writeInt(participants.size)
        participants.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        // Shared creator; the argument selects the GameRacing variant.
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<GameRacing> = ParcelCreator(4)
    }
}
