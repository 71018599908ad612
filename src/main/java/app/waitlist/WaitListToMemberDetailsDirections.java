/*
 * Describes one navigation action, from the wait list dialog to the member details dialog, with
 * three arguments in a name-keyed map: participant, me and type. The constructor checks
 * participant and me for null and always sets type to Video. a() gives the action's id and b()
 * turns the map into a Bundle under the same names. equals, hashCode and toString read through the
 * getters.
 */
package app.waitlist;

import M3.s_2;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.valtara.domain.entity.RoomMember;
import io.valtara.domain.entity.room.RoomMediaType;

import java.io.Serializable;
import java.util.HashMap;

import helpers.HashCombiner;

public final class WaitListToMemberDetailsDirections implements s_2 {
    /**
     * Holds each argument under its name; the constructor sets all three keys.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public WaitListToMemberDetailsDirections(RoomMember parcelable, ChatParticipant parcelable2) {
        // The type is not a parameter, so every instance carries Video.
        RoomMediaType roomMediaType = RoomMediaType.Video;
        // participant is checked before me, so when both are null the message names participant.
        if (parcelable == null) {
            throw new IllegalArgumentException("Argument \"participant\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("participant", parcelable);
        if (parcelable2 == null) {
            throw new IllegalArgumentException("Argument \"me\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("me", parcelable2);
        this.arguments.put("type", roomMediaType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int a() {
        // The same constant is shown as actionId in toString and passed into hashCode.
        return 2131361921;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle b() {
        // Each key is written only if present; because the constructor always stores all three,
        // all three normally reach the Bundle.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("participant")) {
            RoomMember roomMember = (RoomMember) this.arguments.get("participant");
            // This tests the declared class, not the value, so every call takes the same branch; a
            // null value is routed to putParcelable.
            if (Parcelable.class.isAssignableFrom(RoomMember.class) || roomMember == null) {
                bundle.putParcelable("participant", (Parcelable) Parcelable.class.cast(roomMember));
            } else if (Serializable.class.isAssignableFrom(RoomMember.class)) {
                bundle.putSerializable("participant", (Serializable) Serializable.class.cast(roomMember));
            } else {
                throw new UnsupportedOperationException(RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("me")) {
            RoomMember roomMember = (RoomMember) this.arguments.get("me");
            if (Parcelable.class.isAssignableFrom(RoomMember.class) || roomMember == null) {
                bundle.putParcelable("me", (Parcelable) Parcelable.class.cast(roomMember));
            } else if (Serializable.class.isAssignableFrom(RoomMember.class)) {
                bundle.putSerializable("me", (Serializable) Serializable.class.cast(roomMember));
            } else {
                throw new UnsupportedOperationException(RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("type")) {
            RoomMediaType roomMediaType = (RoomMediaType) this.arguments.get("type");
            // type follows the same pattern as participant: Parcelable first, then Serializable,
            // else UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(RoomMediaType.class) || roomMediaType == null) {
                bundle.putParcelable("type", (Parcelable) Parcelable.class.cast(roomMediaType));
            } else if (Serializable.class.isAssignableFrom(RoomMediaType.class)) {
                bundle.putSerializable("type", (Serializable) Serializable.class.cast(roomMediaType));
            } else {
                throw new UnsupportedOperationException(RoomMediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    public RoomMember getMe() {
        return (RoomMember) this.arguments.get("me");
    }


    @SuppressWarnings("unchecked")
    public RoomMember getParticipant() {
        return (RoomMember) this.arguments.get("participant");
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public RoomMediaType getType() {
        return (RoomMediaType) this.arguments.get("type");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WaitListToMemberDetailsDirections.class != obj.getClass()) {
            return false;
        }
        WaitListToMemberDetailsDirections other = (WaitListToMemberDetailsDirections) obj;
        // Presence of each key is compared before its value, so an instance missing a key never
        // equals one that has it.
        if (this.arguments.containsKey("participant") != other.arguments.containsKey("participant")) {
            return false;
        }
        if (getParticipant() == null ? other.getParticipant() != null : !getParticipant().equals(other.getParticipant())) {
            return false;
        }
        if (this.arguments.containsKey("me") != other.arguments.containsKey("me")) {
            return false;
        }
        if (getMe() == null ? other.getMe() != null : !getMe().equals(other.getMe())) {
            return false;
        }
        if (this.arguments.containsKey("type") != other.arguments.containsKey("type")) {
            return false;
        }
        if (getType() == null ? other.getType() != null : !getType().equals(other.getType())) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Folds participant and me with multiplier 31 (for example, both null gives (0 + 31) * 31
        // + 0 = 961, times 31 is 29791), then passes that, the type's hash, 31 and the action id
        // to HashCombiner.combine.
        return HashCombiner.combine((((getParticipant() != null ? getParticipant().hashCode() : 0) + 31) * 31 + (getMe() != null ? getMe().hashCode() : 0)) * 31,
                getType() != null ? getType().hashCode() : 0, 31, 2131361921);
    }


    @Override
    public String toString() {
        // The action id in this string is written as a literal, not read from a().
        return "ActionLiveWaitListDialogToLiveMemberDetailsDialog(actionId=2131361921){participant=" + getParticipant() + ", me=" + getMe() + ", type=" + getType() + "}";
    }
}
