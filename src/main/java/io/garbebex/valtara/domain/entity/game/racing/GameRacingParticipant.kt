/*
 * Racing participant with a nested Effect; both are flattened into a Parcel field by field and
 * restored by GameRacingParticipantCreator and GameRacingEffectCreator in the same order. The
 * Effect is written inline between diamonds and isMe, so its reader is called directly at that
 * point rather than through a class-tagged parcelable read. equals and hashCode cover every
 * property, which keeps equal objects with equal hashes.
 */
package io.garbebex.valtara.domain.entity.game.racing

import android.os.Parcel
import android.os.Parcelable

data class GameRacingParticipant(
    val userId: String,
    val username: String,
    val name: String,
    val avatar: String,
    val carPosition: Float,
    val diamonds: Int,
    val effect: Effect,
    val isMe: Boolean
) : Parcelable {

    data class Effect(val id: String, val isLocal: Boolean) : Parcelable {
        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is Effect) return false
            if (id != other.id) return false
            if (isLocal != other.isLocal) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + isLocal.hashCode()
            return result
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            // Booleans are stored as 1 or 0 because the reader decodes them with != 0.
            dest.writeInt(if (isLocal) 1 else 0)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Effect> = GameRacingEffectCreator()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is GameRacingParticipant) return false
        if (userId != other.userId) return false
        if (username != other.username) return false
        if (name != other.name) return false
        if (avatar != other.avatar) return false
        // compareTo rather than == makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches
        // Float.hashCode below, since that hashes by bit pattern.
        if (carPosition.compareTo(other.carPosition) != 0) return false
        if (diamonds != other.diamonds) return false
        if (effect != other.effect) return false
        if (isMe != other.isMe) return false
        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + carPosition.hashCode()
        // Int fields are folded in directly as their own hash.
        result = 31 * result + diamonds
        result = 31 * result + effect.hashCode()
        result = 31 * result + isMe.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(username)
        dest.writeString(name)
        dest.writeString(avatar)
        dest.writeFloat(carPosition)
        dest.writeInt(diamonds)
        // Written inline with no null marker, so effect must be present and the reader must
        // consume its two values before isMe.
        effect.writeToParcel(dest, flags)
        dest.writeInt(if (isMe) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GameRacingParticipant> = GameRacingParticipantCreator()
    }
}
