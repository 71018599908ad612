/*
 * Models pairing states for a battle as a sealed class: idle, matching, match expired, found or
 * rejected, invited, invite declined or expired, pending and accepted. Each state parcels its
 * members in BattleMember's layout, with me before opponent. Every class exposes a static CREATOR,
 * either as a companion object named CREATOR or as a @JvmField pointing to a separate creator
 * class, and Android looks this up when unparcelling.
 */
package io.garbebex.valtara.domain.entity.battle

import android.os.Parcel
import android.os.Parcelable

sealed class BattlePairingState : Parcelable {
    /**
     * Idle holds no data but still writes one int, so its creator must consume exactly one int to
     * keep any following parcel data aligned.
     */
    class Idle : BattlePairingState() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Placeholder value; IdleStateCreator reads and discards it.
            parcel.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Idle> = IdleStateCreator()
        }
    }

    class Matching(val me: BattleMember) : BattlePairingState() {
        private constructor(parcel: Parcel) : this(BattleMember.CREATOR.createFromParcel(parcel))

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            me.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Matching> {
            override fun createFromParcel(parcel: Parcel) = Matching(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Matching>(size)
        }
    }

    /**
     * Uses the same single-member layout as Matching, and only the class tells them apart, so the
     * reader must use the CREATOR of the class that was written.
     */
    class MatchExpired(val me: BattleMember) : BattlePairingState() {
        private constructor(parcel: Parcel) : this(BattleMember.CREATOR.createFromParcel(parcel))

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            me.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<MatchExpired> {
            override fun createFromParcel(parcel: Parcel) = MatchExpired(parcel)

            override fun newArray(size: Int) = arrayOfNulls<MatchExpired>(size)
        }
    }

    /**
     * Parcels me then opponent. MatchRejected, Accepted, Invited, InviteDeclined and InviteExpired
     * use this same two-member layout.
     */
    class MatchFound(val me: BattleMember, val opponent: BattleMember) : BattlePairingState() {
        private constructor(parcel: Parcel) : this(
            BattleMember.CREATOR.createFromParcel(parcel),
            BattleMember.CREATOR.createFromParcel(parcel))

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            me.writeToParcel(parcel, flags)
            opponent.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<MatchFound> {
            override fun createFromParcel(parcel: Parcel) = MatchFound(parcel)

            override fun newArray(size: Int) = arrayOfNulls<MatchFound>(size)
        }
    }

    class MatchRejected(val me: BattleMember, val opponent: BattleMember) : BattlePairingState() {
        private constructor(parcel: Parcel) : this(
            BattleMember.CREATOR.createFromParcel(parcel),
            BattleMember.CREATOR.createFromParcel(parcel))

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            me.writeToParcel(parcel, flags)
            opponent.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<MatchRejected> {
            override fun createFromParcel(parcel: Parcel) = MatchRejected(parcel)

            override fun newArray(size: Int) = arrayOfNulls<MatchRejected>(size)
        }
    }

    /**
     * Adds timeoutSeconds after the two members, so its parcel is one int longer than
     * MatchFound's, and that int is read last.
     */
    class Pending(val me: BattleMember, val opponent: BattleMember, val timeoutSeconds: Int) : BattlePairingState() {
        private constructor(parcel: Parcel) : this(
            BattleMember.CREATOR.createFromParcel(parcel),
            BattleMember.CREATOR.createFromParcel(parcel),
            parcel.readInt())

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            me.writeToParcel(parcel, flags)
            opponent.writeToParcel(parcel, flags)
            parcel.writeInt(timeoutSeconds)
        }

        companion object CREATOR : Parcelable.Creator<Pending> {
            override fun createFromParcel(parcel: Parcel) = Pending(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Pending>(size)
        }
    }

    /**
     * Accepted has no parcel constructor; AcceptedStateCreator rebuilds it by reading two members
     * in the order written here.
     */
    class Accepted(val me: BattleMember, val opponent: BattleMember) : BattlePairingState() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            me.writeToParcel(parcel, flags)
            opponent.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Accepted> = AcceptedStateCreator()
        }
    }

    /**
     * Parcelled by InvitedStateCreator, which reads me then opponent to mirror this writeToParcel.
     */
    class Invited(val me: BattleMember, val opponent: BattleMember) : BattlePairingState() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            me.writeToParcel(parcel, flags)
            opponent.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Invited> = InvitedStateCreator()
        }
    }

    /**
     * Parcelled by InviteDeclinedStateCreator with the same two-member order.
     */
    class InviteDeclined(val me: BattleMember, val opponent: BattleMember) : BattlePairingState() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            me.writeToParcel(parcel, flags)
            opponent.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InviteDeclined> = InviteDeclinedStateCreator()
        }
    }

    /**
     * Parcelled by InviteExpiredStateCreator, so a change to the write order here needs the same
     * change there.
     */
    class InviteExpired(val me: BattleMember, val opponent: BattleMember) : BattlePairingState() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            me.writeToParcel(parcel, flags)
            opponent.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InviteExpired> = InviteExpiredStateCreator()
        }
    }
}
