/*
 * Defines the events the call screen reacts to as a sealed hierarchy, so a when over them can be
 * exhaustive. Only Rating is Parcelable. It writes its own fields and the fields of its nested
 * UserInfo and SessionInfo into one parcel in a fixed order. RatingCreator, UserInfoCreator and
 * SessionInfoCreator rebuild them by reading that order back.
 */
package io.garbebex.valtara.ui.oto.event

import android.os.Parcel
import android.os.Parcelable
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.dm.VelveTraThread
import io.valtara.domain.entity.dm.VelveTraThreadSession

sealed class CallUIEvent {

    data class Rating(
        val opponent: RoomMember,
        val userInfo: UserInfo,
        val sessionInfo: SessionInfo,
        val roomId: String,
        val thread: VelveTraThread?,
        val sessionThread: VelveTraThreadSession?
    ) : CallUIEvent(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here is the wire format. RatingCreator reads opponent, UserInfo,
         * SessionInfo, roomId, thread and sessionThread in this sequence, so adding or reordering
         * a field means changing both sides.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(opponent, flags)
            // The nested info is written through writeToParcel directly, with no class name before
            // it, so the reader must call UserInfo.CREATOR and SessionInfo.CREATOR itself instead
            // of readParcelable.
            userInfo.writeToParcel(dest, flags)
            sessionInfo.writeToParcel(dest, flags)
            dest.writeString(roomId)
            dest.writeParcelable(thread, flags)
            dest.writeParcelable(sessionThread, flags)
        }


        data class UserInfo(
            val isOwner: Boolean,
            val sessionAmount: Int,
            val giftAmount: Int,
            val sessionAmountInInr: Float,
            val giftAmountInInr: Float
        ) : android.os.Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // isOwner is stored as 1 or 0, and UserInfoCreator turns any nonzero int back into
                // true.
                dest.writeInt(if (isOwner) 1 else 0)
                dest.writeInt(sessionAmount)
                dest.writeInt(giftAmount)
                dest.writeFloat(sessionAmountInInr)
                dest.writeFloat(giftAmountInInr)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<UserInfo> = UserInfoCreator()
            }
        }


        data class SessionInfo(
            val callDuration: Int,
            val joinedTime: Long,
            val leaveTime: Long,
            val bufferExpireAt: Long,
            val receiverId: String
        ) : android.os.Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Written as one int, three longs, then a string, and SessionInfoCreator reads
                // them by position in this order.
                dest.writeInt(callDuration)
                dest.writeLong(joinedTime)
                dest.writeLong(leaveTime)
                dest.writeLong(bufferExpireAt)
                dest.writeString(receiverId)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SessionInfo> = SessionInfoCreator()
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Rating> = RatingCreator()
        }
    }

    /** The call closes in [seconds]: the screen offers to rate before it does. */
    data class CountdownTick(val seconds: Int) : CallUIEvent()

    /** The other side joined the call. */
    data class OpponentJoined(val member: RoomMember) : CallUIEvent()

    /** Nothing for the screen to do. */
    object RoomEventNone : CallUIEvent()
}
