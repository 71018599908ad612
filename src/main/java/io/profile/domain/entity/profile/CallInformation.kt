package io.profile.domain.entity.profile

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Which paid calls (video, audio, chat) a profile takes, at what price, and whether the profile
 * is eligible for a free call. The parcel layout is the one CallInformationCreator reads.
 */
class CallInformation(
    val profileTypeState: ProfileTypeState,
    val isFree: Boolean,
    val isStreamerMarkedByAdmin: Boolean,
    val calls: List<Call>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(profileTypeState.name)
        dest.writeInt(if (isFree) 1 else 0)
        dest.writeInt(if (isStreamerMarkedByAdmin) 1 else 0)
        dest.writeInt(calls.size)
        calls.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallInformation> = CallInformationCreator()
    }

    /** Whether the profile can be called now: [Status.On] when one of its calls has status On. */
    val availability: Status get() = if (calls.any { it.status == Status.On }) Status.On else Status.Off

    /** The call the profile offers first: its first enabled call (the call-info row's icon). */
    val call: Call? get() = calls.firstOrNull { it.isEnabled }

    /** The profile takes video calls: its video call is switched on. */
    fun isVideoEnabled(): Boolean = calls.any { it.type == Type.Video && it.isEnabled }

    /** The profile takes voice calls: its audio call is switched on. */
    fun isVoiceEnabled(): Boolean = calls.any { it.type == Type.Audio && it.isEnabled }

    /** The profile takes paid chats: its chat call is switched on. */
    fun isChatEnabled(): Boolean = calls.any { it.type == Type.Chat && it.isEnabled }

    /** No call kind is offered, so the profile shows no call card. */
    fun isHidden(): Boolean = calls.none { it.isEnabled }

    /** A copy with the free-call eligibility and/or the calls replaced (the room's attribute updates). */
    fun copy(isEligibleForFreeCall: Boolean = isFree, calls: List<Call> = this.calls): CallInformation =
        CallInformation(profileTypeState, isEligibleForFreeCall, isStreamerMarkedByAdmin, calls)

    /**
     * One kind of call: whether it is enabled, its status, the price the caller pays and what the
     * profile earns. The parcel layout is the one CallCreator reads.
     */
    class Call(
        val isEnabled: Boolean,
        val type: Type,
        val status: Status,
        val isFreeCall: Boolean,
        val price: Price,
        val earning: Price
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isEnabled) 1 else 0)
            dest.writeString(type.name)
            dest.writeString(status.name)
            dest.writeInt(if (isFreeCall) 1 else 0)
            price.writeToParcel(dest, flags)
            earning.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Call> = CallCreator()
        }

        /** A copy with the call's status replaced (the room's attribute updates send it as the call's flag). */
        fun copy(isAllowed: Status = status): Call = Call(isEnabled, type, isAllowed, isFreeCall, price, earning)
    }

    /**
     * A per-minute amount, the same in rupees, and the rupee amount with extras when known.
     */
    class Price(
        val amount: Number,
        val amountInInr: Number,
        val amountInInrExtra: Number?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(amount as Serializable)
            dest.writeSerializable(amountInInr as Serializable)
            dest.writeSerializable(amountInInrExtra as Serializable?)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Price> = PriceCreator()
        }
    }

    enum class Type {
        Video,
        Audio,
        Chat
    }

    enum class Status {
        On,
        Off,
        GrayedOut;

        fun isAvailable(): Boolean = this == On
    }
}
