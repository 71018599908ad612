/*
 * Navigation directions from the video room to the PrinoTro received dialog, carrying two
 * BattleMember values: a sender and me. The constructor requires both. getArguments writes each to
 * a Bundle as Parcelable or Serializable, depending on the declared class. equals, hashCode and
 * toString read the two values back through the getters.
 */
package app.liveroom.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import helpers.HashCombiner;
import io.garbebex.valtara.domain.entity.battle.BattleMember;

import java.io.Serializable;
import java.util.HashMap;

public final class VideoRoomToPrinoTroDirections implements NavDirections {
    public final HashMap arguments;

    public VideoRoomToPrinoTroDirections(@NonNull BattleMember battleMember, @NonNull BattleMember me) {
        this.arguments = new HashMap();
        // Sender is checked before me, so when both are null the exception names "sender".
        if (battleMember != null) {
            this.arguments.put("sender", battleMember);
            if (me != null) {
                this.arguments.put("me", me);
                return;
            }
            throw new IllegalArgumentException("Argument \"me\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"sender\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        // Fixed resource id for this navigation action, also passed into hashCode.
        return 2131361937;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("sender")) {
            BattleMember battleMember = (BattleMember) this.arguments.get("sender");
            // The Parcelable test runs on the declared class, not the value, so it gives the same
            // answer on every call. A null value also takes putParcelable, and an enum type would
            // take putSerializable.
            if (Parcelable.class.isAssignableFrom(BattleMember.class) || battleMember == null) {
                bundle.putParcelable("sender", (Parcelable) Parcelable.class.cast(battleMember));
            } else if (Serializable.class.isAssignableFrom(BattleMember.class)) {
                bundle.putSerializable("sender", (Serializable) Serializable.class.cast(battleMember));
            } else {
                throw new UnsupportedOperationException(BattleMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("me")) {
            BattleMember battleMember2 = (BattleMember) this.arguments.get("me");
            if (Parcelable.class.isAssignableFrom(BattleMember.class) || battleMember2 == null) {
                bundle.putParcelable("me", (Parcelable) Parcelable.class.cast(battleMember2));
            } else if (Serializable.class.isAssignableFrom(BattleMember.class)) {
                bundle.putSerializable("me", (Serializable) Serializable.class.cast(battleMember2));
            } else {
                throw new UnsupportedOperationException(BattleMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public BattleMember getMe() {
        return (BattleMember) this.arguments.get("me");
    }

    @NonNull
    public BattleMember getSender() {
        return (BattleMember) this.arguments.get("sender");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VideoRoomToPrinoTroDirections videoRoomToPrinoTroDirections = (VideoRoomToPrinoTroDirections) obj;
        // Each field is compared first by key presence and then by equals, with null matching only
        // null. Sender is checked before me.
        if (this.arguments.containsKey("sender") != videoRoomToPrinoTroDirections.arguments.containsKey("sender")) {
            return false;
        }
        if (getSender() != null ? !getSender().equals(videoRoomToPrinoTroDirections.getSender()) : videoRoomToPrinoTroDirections.getSender() != null) {
            return false;
        }
        if (this.arguments.containsKey("me") != videoRoomToPrinoTroDirections.arguments.containsKey("me")) {
            return false;
        }
        return getMe() == null ? videoRoomToPrinoTroDirections.getMe() == null : getMe().equals(videoRoomToPrinoTroDirections.getMe());

    }

    public int hashCode() {
        // Example with a sender hash of 7: (7 + 31) * 31 = 1178. That goes to HashCombiner.combine
        // with the hash of me, 31 and the action id. A null member contributes 0.
        return HashCombiner.combine(((getSender() != null ? getSender().hashCode() : 0) + 31) * 31, getMe() != null ? getMe().hashCode() : 0, 31, 2131361937);

    }

    public String toString() {
        return "ActionVideoRoomFragmentToPrinoTroReceivedDialog(actionId=" + getActionId() + "){sender=" + getSender() + ", me=" + getMe() + "}";
    }
}
